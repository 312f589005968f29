/*
 * Lists the cards of one wallet. manageIntents reads the wallet id; initViews hides the date
 * filter, sets an adapter whose three card listeners do nothing, and starts the fetch. The GET
 * sends the wallet id and the saved business id, and the answer replaces the list and shows or
 * hides the no-card text. A 401 or 403 clears both the merchant and the restaurant session; any
 * other error shows the server's message when it parses.
 */
package com.alrovik.partner1.activities;

import android.view.View;

import com.alrovik.partner1.adapters.CaxTonCardListAdapter;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.databinding.ActivityCaxTonCardListBinding;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.CaxTonCardResponseModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import java.util.ArrayList;

/**
 * All cards of one pouch wallet (extra "wallet_id"), opened by "view all" on the wallet screens.
 */
public class CaxTonCardListActivity extends BaseActivity {
    private ActivityCaxTonCardListBinding binding;
    /**
     * Empty unless the extra is given; an empty id is still sent as the query value.
     */
    private String walletId = "";
    private CaxTonCardListAdapter caxTonCardListAdapter;

    @Override
    protected void setXML() {
        super.setXML();
        binding = ActivityCaxTonCardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        // A missing extra keeps the empty default instead of null.
        if (getIntent().getStringExtra("wallet_id") != null) walletId = getIntent().getStringExtra("wallet_id");
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivBack.setOnClickListener(view -> finish());
        binding.cvCalender.setVisibility(View.GONE);
        // All three listeners are empty, so card actions do nothing on this screen.
        caxTonCardListAdapter = new CaxTonCardListAdapter(false, new ArrayList<>(), (position, item) -> {
        }, (position, item) -> {
        }, (position, item) -> {
        });
        binding.rvCardList.setAdapter(caxTonCardListAdapter);
        fetchCards();
    }

    private void fetchCards() {
        // Shown before the request and dismissed on both outcomes.
        progressDialog.show();
        AndroidNetworking.get(ApiEndPoints.CARDS_LIST)
                .addQueryParameter("wallet_id", walletId)
                .addQueryParameter("business_id", myApp.getMyPreferences().getBusinessId())
                .build()
                .getAsObject(CaxTonCardResponseModel.class, new ParsedRequestListener<CaxTonCardResponseModel>() {
                    @Override
                    public void onResponse(CaxTonCardResponseModel response) {
                        progressDialog.dismiss();
                        caxTonCardListAdapter.notifyList(response.caxTonCardListModels);
                        // The no-card text shows only when the returned list is empty.
                        binding.txtNoCard.setVisibility(response.caxTonCardListModels.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        // These codes mean the sessions are no longer accepted: both are cleared
                        // and a toast shown, and no other screen is started from here.
                        if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(CaxTonCardListActivity.this, "Session expired");
                        } else {
                            // Null when the body doesn't parse as ApiError, which gives the
                            // generic text.
                            ApiError apiError = anError.getErrorAsObject(ApiError.class);
                            ToastUtils.makeSnackToast(CaxTonCardListActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                        }
                    }
                });
    }
}
