/*
 * Lets a merchant name this device and send it for approval for the current business, showing the
 * stored registration state until the server approves it. initViews shows whatever registration is
 * already stored, then wires Submit, which checks the name and calls registerDevice.
 * registerDevice posts the registration and stores each answer in preferences, so the launcher and
 * other screens read the same state. An approved answer closes the screen. Any other answer only
 * refreshes the message. A 401 or 403 ends both sessions and restarts the program.
 */
package com.alrovik.partner1.activities;

import android.content.Intent;
import android.view.View;

import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.DialogRegisterDeviceBinding;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.DeviceRegistration;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.ToastUtils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/**
 * Opened by HomeActivity while this device is not approved for the business. Submit sends the
 * device's name with its registration; once the server answers "approved" the screen closes and
 * the home screen's items open.
 */
public class RegisterDeviceActivity extends BaseActivity {
    /**
     * Assigned in setXML; initViews and the callbacks read it, so setXML must have run before
     * them.
     */
    private DialogRegisterDeviceBinding binding;

    @Override
    protected void setXML() {
        super.setXML();
        binding = DialogRegisterDeviceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts from the registration saved by an earlier request, which may be null on a device
        // that never registered.
        showStatus(myApp.getMyPreferences().getDeviceRegistration());
        binding.btnSubmit.setOnClickListener(view -> {
            // Clears the error from an earlier failed attempt, so only a new empty-name check can
            // show it again.
            binding.etDeviceName.setError(null);
            // The name is trimmed once for the check and again for the request, so surrounding
            // spaces are never sent.
            if (Validators.isNullOrEmpty(binding.etDeviceName.getText().toString().trim())) {
                binding.etDeviceName.setError("Please enter device name");
                binding.etDeviceName.requestFocus();
            } else {
                registerDevice(binding.etDeviceName.getText().toString().trim());
            }
        });
    }

    private void showStatus(DeviceRegistration registration) {
        // A null registration and one with no status get the same "not registered" text; any other
        // status is shown as it stands, e.g. status "pending" gives "This device is pending for
        // <business>…".
        if (registration == null || Validators.isNullOrEmpty(registration.status)) {
            binding.tvMessage.setText("This device is not registered for " + businessName() + ". Name it and submit to ask for approval.");
        } else {
            binding.tvMessage.setText("This device is " + registration.status + " for " + businessName() + ". It can be used once the business approves it.");
        }
        binding.tvMessage.setVisibility(View.VISIBLE);
    }

    private String businessName() {
        // Falls back to the words "this business" when no business or business name is loaded, so
        // the message never shows "null".
        return merchantBusinesses != null && merchantBusinesses.name != null ? merchantBusinesses.name : "this business";
    }

    private void registerDevice(String deviceName) {
        // The dialog is dismissed at the top of both callbacks, so it closes on success and on
        // failure.
        progressDialog.show();
        // The business id goes into both the URL path and the form body.
        AndroidNetworking.post(ApiEndPoints.MERCHANT_DEVICE_REGISTRATION)
                .addPathParameter("business_id", myApp.getMyPreferences().getBusinessId())
                .addBodyParameter("business_id", myApp.getMyPreferences().getBusinessId())
                .addBodyParameter("device_id", myApp.getMyPreferences().getAndroidDeviceId())
                .addBodyParameter("device_name", deviceName)
                .addBodyParameter("device_type", "Android")
                .addBodyParameter("service_type", "Merchant")
                .addBodyParameter("device_token", myApp.getMyPreferences().getUserFCMToken())
                .build()
                .getAsObject(DeviceRegistration.class, new ParsedRequestListener<DeviceRegistration>() {
                    @Override
                    public void onResponse(DeviceRegistration response) {
                        progressDialog.dismiss();
                        // The answer is stored whatever its status, so a refused or pending result
                        // replaces the earlier stored one too.
                        myApp.getMyPreferences().saveDeviceRegistration(response);
                        // The status match ignores case, so "Approved" also closes the screen; a
                        // null answer falls through to showStatus, which shows the not-registered
                        // text.
                        if (response != null && "approved".equalsIgnoreCase(response.status)) {
                            ToastUtils.makeToast(RegisterDeviceActivity.this, "Device approved");
                            finish();
                        } else {
                            showStatus(response);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        // An unauthorised or forbidden reply clears the merchant and the general
                        // login, then starts the launcher on a fresh task so no screen of the old
                        // session stays behind it.
                        if (anError.getErrorCode() == 401 || anError.getErrorCode() == 403) {
                            myApp.getMyPreferences().logoutMerchant();
                            myApp.getMyPreferences().logout();
                            ToastUtils.makeLongToast(RegisterDeviceActivity.this, "Session expired");
                            startActivity(new Intent(RegisterDeviceActivity.this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        } else {
                            // Other failures parse the error body as ApiError and show its
                            // message, or a fixed text when it cannot be parsed.
                            ApiError apiError = anError.getErrorAsObject(ApiError.class);
                            ToastUtils.makeSnackToast(RegisterDeviceActivity.this, apiError != null ? apiError.getMessage() : "Something went wrong!!");
                        }
                    }
                });
    }
}
