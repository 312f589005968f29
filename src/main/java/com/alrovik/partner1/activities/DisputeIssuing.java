/*
 * Lets the user dispute one card authorization. manageIntents turns the JSON extra back into the
 * model and reads the card id, and initViews shows the merchant name over the card number and
 * checks the reason. Save sends the business id, card id, transaction id and reason in one POST.
 * Success shows the server's message and closes; failure keeps the screen open with the error.
 */
package com.alrovik.partner1.activities;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alrovik.partner1.R;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.IssuingAuthorizationModel;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Dispute of one card authorization (extras "issuing_authorization_model" as JSON, "cardId",
 * "card_number"), opened from ViewIssuingTransaction: the reason is sent with the transaction.
 */
public class DisputeIssuing extends BaseActivity {
    private IssuingAuthorizationModel authorization;
    private String cardId = "";

    @Override
    protected void setXML() {
        super.setXML();
        setContentView(R.layout.activity_dispute_issuing);
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        // Gson returns null for a missing extra, and the null checks in initViews depend on that.
        authorization = new Gson().fromJson(getIntent().getStringExtra("issuing_authorization_model"), IssuingAuthorizationModel.class);
        if (getIntent().getStringExtra("cardId") != null) cardId = getIntent().getStringExtra("cardId");
    }

    @Override
    protected void initViews() {
        super.initViews();
        ImageView ivBack = findViewById(R.id.ivBack);
        TextView tvDescription = findViewById(R.id.tvDescription);
        EditText etDescription = findViewById(R.id.etDescription);
        ivBack.setOnClickListener(view -> finish());
        if (authorization != null) {
            // Merchant name on the first line, card number from the extra on the second.
            tvDescription.setText(authorization.merchant_name + "\n" + getIntent().getStringExtra("card_number"));
        }
        findViewById(R.id.btnSave).setOnClickListener(view -> {
            String reason = etDescription.getText().toString().trim();
            // A reason that is blank after trimming counts as empty, so "   " shows the error.
            if (Validators.isNullOrEmpty(reason)) {
                etDescription.setError("Please enter the reason");
            } else if (authorization != null && authorization.transaction != null) {
                submitDispute(reason);
            }
        });
    }

    private void submitDispute(String reason) {
        progressDialog.show();
        AndroidNetworking.post(ApiEndPoints.ISSUING_LOAD)
                .addBodyParameter("business_id", myApp.getMyPreferences().getBusinessId())
                .addBodyParameter("card_id", cardId)
                .addBodyParameter("transaction", authorization.transaction.txn_id)
                .addBodyParameter("reason", reason)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        ToastUtils.makeLongToast(DisputeIssuing.this, response.optString("message", "Dispute submitted"));
                        // Closes only on success, going back to the screen below.
                        finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        ToastUtils.makeSnackToast(DisputeIssuing.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                    }
                });
    }
}
