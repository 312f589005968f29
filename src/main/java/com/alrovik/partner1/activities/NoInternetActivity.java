package com.alrovik.partner1.activities;

import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.databinding.ActivityNoInternetBinding;
import com.alrovik.partner1.utils.ToastUtils;

/**
 * Shown when the connection is lost. Refresh returns RESULT_OK to the screen that opened it once
 * the device is online again.
 */
public class NoInternetActivity extends BaseActivity {
    private ActivityNoInternetBinding activityNoInternetBinding;

    @Override
    protected void setXML() {
        super.setXML();
        activityNoInternetBinding = ActivityNoInternetBinding.inflate(getLayoutInflater());
        setContentView(activityNoInternetBinding.getRoot());
    }

    @Override
    protected void initViews() {
        super.initViews();
        activityNoInternetBinding.btnRefresh.setOnClickListener(view -> {
            if (CommonFunctions.isConnected(this)) {
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.makeToast(this, "Please check your internet connection.");
            }
        });
    }
}
