/*
 * Waits a short delay after launch, then opens the first setup step still missing. openNext checks
 * the steps in order: login, business, printer, then device registration for merchants. It opens
 * the matching screen and closes this one. When a logged-in merchant has no stored registration,
 * the launcher first posts one and opens the home screen once that call returns, whether it
 * succeeds or fails. The delayed Runnable is one shared instance, so onDestroy can cancel it if
 * the launcher closes before the delay ends.
 */
package com.alrovik.partner1.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.databinding.ActivitySplashBinding;
import com.alrovik.partner1.models.DeviceRegistration;
import com.alrovik.partner1.network.ApiEndPoints;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;

/**
 * The launcher. After a moment it opens the first step still to do: log in, choose the business,
 * choose the printer, or the home screen (the same order as LoginActivity's Done). The home screen
 * reads this device's registration for the business as it opens: a device without one stored asks
 * for it first (the call the home screen's items make).
 */
public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before openNext runs.
     */
    private static final long SPLASH_DELAY = 1500;
    /**
     * Bound to the main looper, so openNext runs on the UI thread and can start activities.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so onDestroy removes exactly the callback that initViews posted.
     */
    private final Runnable openNext = this::openNext;

    @Override
    protected void setXML() {
        super.setXML();
        ActivitySplashBinding activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(activitySplashBinding.getRoot());
    }

    @Override
    protected void initViews() {
        super.initViews();
        handler.postDelayed(openNext, SPLASH_DELAY);
    }

    private void openNext() {
        Intent intent;
        // The first missing step wins. For example, a merchant with a business and printer but no
        // stored registration reaches the registration branch. A restaurant login skips both
        // merchant-only checks and needs only a printer before home.
        if (loggedInMerchant == null && loggedInRestaurant == null) {
            intent = new Intent(this, LoginActivity.class);
        } else if (loggedInMerchant != null && myApp.getMyPreferences().getMerchantBusinesses() == null) {
            intent = new Intent(this, TransportActivity.class).putExtra("destination", "restaurant_selection");
        } else if (myApp.getMyPreferences().getDefaultPrinter() == null) {
            intent = new Intent(this, TransportActivity.class).putExtra("destination", "printer_selection");
        } else if (loggedInMerchant != null && myApp.getMyPreferences().getDeviceRegistration() == null) {
            // Returns early because the request's callbacks open home themselves; startActivity
            // and finish below must not run now.
            registerDeviceThenOpenHome();
            return;
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        startActivity(intent);
        finish();
    }

    private void registerDeviceThenOpenHome() {
        // Unlike the manual registration screen, no device_name is sent here.
        AndroidNetworking.post(ApiEndPoints.MERCHANT_DEVICE_REGISTRATION)
                .addPathParameter("business_id", myApp.getMyPreferences().getBusinessId())
                .addBodyParameter("business_id", myApp.getMyPreferences().getBusinessId())
                .addBodyParameter("device_id", myApp.getMyPreferences().getAndroidDeviceId())
                .addBodyParameter("device_type", "Android")
                .addBodyParameter("service_type", "Merchant")
                .addBodyParameter("device_token", myApp.getMyPreferences().getUserFCMToken())
                .build()
                .getAsObject(DeviceRegistration.class, new ParsedRequestListener<DeviceRegistration>() {
                    @Override
                    public void onResponse(DeviceRegistration response) {
                        // Stored before opening home, so the home screen can read the fresh
                        // registration.
                        myApp.getMyPreferences().saveDeviceRegistration(response);
                        openHome();
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed call still opens home; nothing is stored, so the next launch
                        // reaches this request again.
                        openHome();
                    }
                });
    }

    private void openHome() {
        // Skips the navigation if the launcher is already closing, for example when the user left
        // while the request was running.
        if (isFinishing()) return;
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a delayed openNext that has not run yet, so it cannot start a screen after this
        // one is destroyed.
        handler.removeCallbacks(openNext);
        super.onDestroy();
    }
}
