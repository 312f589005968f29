/*
 * Drives the code entry. Six one-character fields move focus forward on input and back on delete,
 * and verify joins them, checks for six digits and a connection, then posts the phone number and
 * code. Success saves the returned merchant and picks the next screen from what the preferences
 * still lack; failure empties the fields. A one-minute timer keeps resend disabled, resend posts
 * the number to the log in endpoint again and restarts it, and onDestroy cancels it.
 */
package com.alrovik.partner1.activities;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.databinding.FragmentOtpVerificationBinding;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.Merchant;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

import java.util.Locale;

/**
 * Second step of the merchant log in: the 6-digit code sent to the number given on LoginActivity
 * (extra "mobileNumber"). A valid code stores the merchant (the token pair comes with the answer)
 * and goes on to business selection, printer selection or the start screen, whichever is due.
 */
public class OtpVerificationActivity extends BaseActivity {
    /**
     * One minute, in milliseconds, before resend is enabled again.
     */
    private static final long RESEND_WAIT = 60_000;
    private FragmentOtpVerificationBinding binding;
    private String mobileNumber = "";
    private EditText[] otpFields;
    private CountDownTimer resendTimer;

    @Override
    protected void setXML() {
        super.setXML();
        binding = FragmentOtpVerificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (getIntent() != null && getIntent().getStringExtra("mobileNumber") != null) {
            mobileNumber = getIntent().getStringExtra("mobileNumber");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvInstruction.setText("Enter the 6 digit code sent to " + mobileNumber);
        otpFields = new EditText[]{binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4, binding.etOtp5, binding.etOtp6};
        for (int i = 0; i < otpFields.length; i++) {
            final int index = i;
            otpFields[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Moves on when a field holds one character; the last field keeps focus.
                    if (s.length() == 1 && index < otpFields.length - 1) otpFields[index + 1].requestFocus();
                }
            });
            otpFields[i].setOnKeyListener((view, keyCode, event) -> {
                // Delete in an empty field clears the previous field and moves there; otherwise
                // false leaves the key to the EditText, which deletes as usual.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && otpFields[index].getText().length() == 0 && index > 0) {
                    otpFields[index - 1].setText(null);
                    otpFields[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
        }
        binding.imgBack.setOnClickListener(view -> finish());
        binding.tvResendLink.setOnClickListener(view -> resendOtp());
        binding.btnVerify.setOnClickListener(view -> {
            String otp = enteredOtp();
            // The code is checked before the connection, so a short code never reaches the network
            // check.
            if (!isValidOtp(otp)) {
                ToastUtils.makeToast(this, "Please enter the 6 digit OTP");
            } else if (!CommonFunctions.isConnected(this)) {
                ToastUtils.makeToast(this, "Please check your internet connection.");
            } else {
                CommonFunctions.hideKeyboard(binding.etOtp6);
                verifyOtp(otp);
            }
        });
        startResendTimer();
    }

    private String enteredOtp() {
        StringBuilder otp = new StringBuilder();
        // Trimmed text of each field in order; an empty field makes the result shorter, so it
        // fails the length check.
        for (EditText field : otpFields) otp.append(field.getText().toString().trim());
        return otp.toString();
    }

    /** A code is exactly six digits. */
    static boolean isValidOtp(String otp) {
        // isDigitsOnly tests each character, so "12345a" fails, and "12345" fails on length.
        return otp != null && otp.length() == 6 && TextUtils.isDigitsOnly(otp);
    }

    private void startResendTimer() {
        binding.tvResendLink.setEnabled(false);
        binding.tvResendLink.setAlpha(0.5f);
        binding.tvTimer.setVisibility(View.VISIBLE);
        // A running timer is cancelled so a resend during the countdown doesn't leave two timers
        // writing the label.
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CountDownTimer(RESEND_WAIT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example 59 500 ms left gives 59 seconds, shown as 00:59, and 125 000 ms
                // would give 02:05.
                long seconds = millisUntilFinished / 1000;
                binding.tvTimer.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                binding.tvTimer.setVisibility(View.INVISIBLE);
                binding.tvResendLink.setEnabled(true);
                binding.tvResendLink.setAlpha(1f);
            }
        }.start();
    }

    private void resendOtp() {
        progressDialog.show();
        AndroidNetworking.post(ApiEndPoints.MERCHANT_LOGIN)
                .addBodyParameter("phone_number", mobileNumber)
                .build().getAsObject(Merchant.class, new ParsedRequestListener<Merchant>() {
                    @Override
                    public void onResponse(Merchant response) {
                        progressDialog.dismiss();
                        ToastUtils.makeToast(OtpVerificationActivity.this, "OTP sent again");
                        startResendTimer();
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        showError(anError);
                    }
                });
    }

    private void verifyOtp(String otp) {
        progressDialog.show();
        AndroidNetworking.post(ApiEndPoints.MERCHANT_BASE_URL() + "verify-otp")
                .addBodyParameter("phone_number", mobileNumber)
                .addBodyParameter("otp", otp)
                .build().getAsObject(Merchant.class, new ParsedRequestListener<Merchant>() {
                    @Override
                    public void onResponse(Merchant response) {
                        progressDialog.dismiss();
                        // Saved before the next screen is chosen, because openNextStep decides
                        // from the preferences.
                        myApp.getMyPreferences().saveLoggedInMerchant(response);
                        openNextStep();
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        // All six fields are emptied and focus goes to the first, so a new code is
                        // typed from the start.
                        for (EditText field : otpFields) field.setText(null);
                        otpFields[0].requestFocus();
                        showError(anError);
                    }
                });
    }

    private void showError(ANError anError) {
        // Only a 400 body is read as ApiError; any other status, or a body that doesn't parse,
        // shows "Unknown Error".
        ApiError apiError = anError.getErrorCode() == 400 ? anError.getErrorAsObject(ApiError.class) : null;
        CommonFunctions.showSnackBar(this, binding.getRoot(), apiError != null ? apiError.getMessage() : "Unknown Error");
    }

    private void openNextStep() {
        Intent intent;
        // Business first, then printer: without a saved business, business selection comes first
        // even when a printer is set.
        if (myApp.getMyPreferences().getMerchantBusinesses() == null) {
            intent = new Intent(this, TransportActivity.class).putExtra("destination", "restaurant_selection");
        } else if (myApp.getMyPreferences().getDefaultPrinter() == null) {
            intent = new Intent(this, TransportActivity.class).putExtra("destination", "printer_selection");
        } else {
            // The flags clear the log in screens from the task, so back can't return to them.
            intent = new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks once the screen is gone, so they no longer write to its views.
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroy();
    }
}
