package com.alrovik.partner1.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.databinding.ActivitySplashBinding;

/**
 * The launcher. After a moment it opens the first step still to do: log in, choose the business,
 * choose the printer, or the home screen (the same order as LoginActivity's Done).
 */
public class SplashActivity extends BaseActivity {
    private static final long SPLASH_DELAY = 1500;
    private final Handler handler = new Handler(Looper.getMainLooper());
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
        if (loggedInMerchant == null && loggedInRestaurant == null) {
            intent = new Intent(this, LoginActivity.class);
        } else if (loggedInMerchant != null && myApp.getMyPreferences().getMerchantBusinesses() == null) {
            intent = new Intent(this, TransportActivity.class).putExtra("destination", "restaurant_selection");
        } else if (myApp.getMyPreferences().getDefaultPrinter() == null) {
            intent = new Intent(this, TransportActivity.class).putExtra("destination", "printer_selection");
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openNext);
        super.onDestroy();
    }
}
