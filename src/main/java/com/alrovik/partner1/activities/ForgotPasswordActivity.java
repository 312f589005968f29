/*
 * Collects an email, checks its form on the device and posts it to the reset endpoint. On success
 * the server's message, or a default one, is shown and the restaurant log in opens in a new task.
 * On failure the screen stays with the error. The log in button opens the same screen without any
 * request.
 */
package com.alrovik.partner1.activities;

import android.content.Intent;

import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.ActivityForgotPasswordBinding;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

/**
 * Restaurant log in: asks the server to send a password reset to the given email. Log in goes
 * back to LoginActivity on the restaurant side.
 */
public class ForgotPasswordActivity extends BaseActivity {
    private ActivityForgotPasswordBinding binding;

    @Override
    protected void setXML() {
        super.setXML();
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnLogin.setOnClickListener(view -> openLogin());
        binding.btnConfirm.setOnClickListener(view -> {
            // A null text is treated as empty, which then fails the email check.
            String email = binding.etEmail.getText() == null ? "" : binding.etEmail.getText().toString().trim();
            // Clears the old error first so a corrected address doesn't keep it.
            binding.etEmail.setError(null);
            if (!Validators.isEmail(email)) {
                binding.etEmail.setError("Please enter valid email");
                binding.etEmail.requestFocus();
            } else {
                sendReset(email);
            }
        });
    }

    private void sendReset(String email) {
        // Shown before the request and dismissed on both outcomes.
        progressDialog.show();
        AndroidNetworking.post(ApiEndPoints.forgot_password)
                .addBodyParameter("email", email)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        ToastUtils.makeLongToast(ForgotPasswordActivity.this, response.optString("message", "Please check your email to reset your password"));
                        openLogin();
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        ApiError apiError = anError.getErrorAsObject(ApiError.class);
                        ToastUtils.makeSnackToast(ForgotPasswordActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                    }
                });
    }

    private void openLogin() {
        // select_restaurant true sends LoginActivity to the restaurant side, and CLEAR_TASK with
        // NEW_TASK drops this screen and everything below it, so back can't return here.
        startActivity(new Intent(this, LoginActivity.class).putExtra("select_restaurant", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
