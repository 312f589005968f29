package com.alrovik.partner1.activities;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alrovik.partner1.R;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.databinding.ActivityTransportBinding;
import com.alrovik.partner1.fragments.MerchantPrintersFragment;
import com.alrovik.partner1.fragments.MerchantRestaurantsFragment;
import com.alrovik.partner1.fragments.SelectCountryFragment;

/**
 * Host of one setup step, chosen by the extra "destination": "restaurant_selection" (the business),
 * "printer_selection" (the receipt printer) or "select_country". When the step's fragment reports
 * SELECTION_DONE: with "is_from_business_change" the program starts again with the new business;
 * the country goes back to a new Login, which shows it; with "finish" this screen just closes (back
 * to the screen that asked); otherwise it goes on to the next step still to do, then to the start
 * screen.
 */
public class TransportActivity extends BaseActivity {
    /** Fragment result key the step fragments set when their choice is stored. */
    public static final String SELECTION_DONE = "selection_done";

    private ActivityTransportBinding activityTransportBinding;
    private String destination = "";
    private boolean finishWhenDone;
    private boolean isFromBusinessChange;
    private boolean hideToolbar;

    @Override
    protected void setXML() {
        super.setXML();
        activityTransportBinding = ActivityTransportBinding.inflate(getLayoutInflater());
        setContentView(activityTransportBinding.getRoot());
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("destination") != null) destination = intent.getStringExtra("destination");
            finishWhenDone = intent.getBooleanExtra("finish", false);
            isFromBusinessChange = intent.getBooleanExtra("is_from_business_change", false);
            hideToolbar = intent.getBooleanExtra("hideToolbar", false);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        Fragment fragment;
        String title;
        switch (destination) {
            case "printer_selection":
                fragment = MerchantPrintersFragment.getInstance();
                title = "Select Printer";
                break;
            case "select_country":
                fragment = new SelectCountryFragment();
                title = "Select Country";
                break;
            default:
                fragment = new MerchantRestaurantsFragment();
                title = "Select Business";
                break;
        }
        if (getSupportActionBar() != null) {
            if (hideToolbar) getSupportActionBar().hide();
            else getSupportActionBar().setTitle(title);
        }
        getSupportFragmentManager().setFragmentResultListener(SELECTION_DONE, this, (key, result) -> onSelectionDone());
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    private void onSelectionDone() {
        if (isFromBusinessChange) {
            startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (destination.equals("select_country")) {
            // Back to a Login that reads the chosen country anew.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else if (!finishWhenDone) {
            if (destination.equals("restaurant_selection") && myApp.getMyPreferences().getDefaultPrinter() == null) {
                startActivity(new Intent(this, TransportActivity.class).putExtra("destination", "printer_selection"));
            } else {
                startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        }
        finish();
    }
}
