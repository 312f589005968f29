/*
 * Runs the sign-in screen, which has two tabs: restaurant and payment service (merchant). It reads
 * the saved merchant from preferences, marks each side that is already signed in, and shows either
 * the phone-number form or an "already logged in" panel for the active tab. A merchant login posts
 * the number and, on success, opens OTP verification. The Done button sends the user to the next
 * setup screen based on what preferences still lack. A NetworkWatcher re-sends connectivity
 * changes as local "NetworkChange" broadcasts, and the receiver registered between onResume and
 * onPause opens NoInternetActivity when the connection drops.
 */
package com.alrovik.partner1.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.alrovik.partner1.R;
import com.alrovik.partner1.base.BaseActivity;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.ActivityLoginBinding;
import com.alrovik.partner1.models.ApiError;
import com.alrovik.partner1.models.Merchant;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.services_receivers.NetworkWatcher;
import com.alrovik.partner1.utils.ExtensionsKt;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.Objects;

/**
 * loggedInRestaurant, loggedInMerchant, myApp and progressDialog are inherited from BaseActivity.
 * Every tab, label and button state below is derived from whether those two login fields are null.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Set in setXML and cleared in onDestroy, so view access is only valid between those two
     * calls.
     */
    private ActivityLoginBinding activityLoginBinding;

    /**
     * Picks the tab and the login call that btnLogin makes. It starts true, can be overridden by
     * the "select_restaurant" extra, and is flipped by the two select methods.
     */
    private boolean restaurantSelected = true;

    /**
     * Listens only to the local "NetworkChange" broadcasts sent from onCreate's watcher, and only
     * while the activity sits between onResume and onPause.
     */
    BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {

                // An intent without the extra defaults to false, so it is treated as
                // "disconnected" and also opens the no-internet screen.
                if (!intent.getBooleanExtra("isConnected", false)) {
                    Intent intent1 = new Intent(LoginActivity.this, NoInternetActivity.class);
                    startActivityForResult(intent1, 67);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void setXML() {
        super.setXML();
        // The binding has to exist before onCreate continues, because onCreate uses
        // activityLoginBinding right after super.onCreate.
        activityLoginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(activityLoginBinding.getRoot());
    }

    @Override
    protected void manageIntents() {
        super.manageIntents();
        if (getIntent() != null) {
            // A missing extra keeps the default true, which selects the restaurant tab.
            restaurantSelected = getIntent().getBooleanExtra("select_restaurant", true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This depends on activityLoginBinding already being inflated by setXML. Otherwise
        // getRoot() would hit a null binding.
        ExtensionsKt.disabledEdgeToEdge(activityLoginBinding.getRoot(), getWindow());

        // Only the merchant is re-read here; loggedInRestaurant keeps whatever value the base
        // class gave it.
        loggedInMerchant = myApp.getMyPreferences().getLoggedInMerchant();

        setListeners();
        updateDoneButton();

        // The checkmark calls come before the tab selection, so a selected tab whose side is not
        // logged in clears that checkmark again through setCompoundDrawablesWithIntrinsicBounds.
        if (loggedInMerchant != null) setMerchantLoggedIn();
        if (loggedInRestaurant != null) setRestaurantLoggedIn();
        if (restaurantSelected) selectRestaurantLogin();
        else selectPaymentService();

        try {
            NetworkWatcher networkWatcher = new NetworkWatcher(this);
            // Both branches send the same broadcast action and differ only in the extra. A true
            // value is ignored by the receiver, and false opens NoInternetActivity.
            networkWatcher.observe(this, isConnected -> {
                if (isConnected) {
                    Intent intent = new Intent("NetworkChange");
                    intent.putExtra("isConnected", true);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("NetworkChange");
                    intent.putExtra("isConnected", false);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The back link is shown only when at least one of the two logins exists.
        if(loggedInRestaurant == null && loggedInMerchant == null){
            activityLoginBinding.tvBack.setVisibility(View.INVISIBLE);
        }else{
            activityLoginBinding.tvBack.setVisibility(View.VISIBLE);
        }

        if (myApp.getMyPreferences().getSelectedCountry() != null) {
            activityLoginBinding.tvCountry.setText(myApp.getMyPreferences().getSelectedCountry());
            // Any saved country other than "IN" (case-insensitive), for example "GB", gets the UK
            // flag.
            if (activityLoginBinding.tvCountry.getText().toString().equalsIgnoreCase("IN")){
                activityLoginBinding.ivCountry.setImageResource(R.drawable.country_india_filled);

            }else {
                activityLoginBinding.ivCountry.setImageResource(R.drawable.country_uk_filled);
            }

        }

        // This hides the tab row and forces the payment-service tab, so the restaurant tab cannot
        // be reached from the UI here.
        activityLoginBinding.llLoginTypeSelection.setVisibility(View.GONE);
        selectPaymentService();
    }

    private void setListeners() {

        // The check order is validation, then connectivity, then a background thread. A failed
        // validation shows a field error and skips the connectivity toast.
        activityLoginBinding.btnLogin.setOnClickListener(view -> {
            if (isValid()) {
                if (CommonFunctions.isConnected(this)) {
                    CommonFunctions.hideKeyboard(activityLoginBinding.etMobileNumber);


                    if (restaurantSelected){
                        // The login calls run on a new thread, which is why performMerchantLogin
                        // moves its progress dialog calls onto the UI thread.
                        new Thread(this::performLogin).start();

                    }
                    else new Thread(this::performMerchantLogin).start();
                } else {
                    ToastUtils.makeToast(LoginActivity.this, "Please check your internet connection.");
                }
            }
        });

        activityLoginBinding.btnForgotPassword.setOnClickListener(view -> {
            // These flags clear the current task, so this screen does not stay on the back stack
            // under the reset screen.
            startActivity(new Intent(this, ForgotPasswordActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });

        activityLoginBinding.llLoginRestaurant.setOnClickListener(view -> selectRestaurantLogin());

        activityLoginBinding.llLoginPaymentService.setOnClickListener(view -> selectPaymentService());

        activityLoginBinding.btnLogout.setOnClickListener(view -> askForLogout());

        // Routing example: with a merchant logged in and getMerchantBusinesses() null, the user
        // goes to restaurant_selection. If businesses exist but there is no default printer, the
        // user goes to printer_selection. If both exist, SplashActivity starts on a cleared task.
        // With no login at all, only a snackbar appears.
        activityLoginBinding.btnDone.setOnClickListener(view -> {

            if (loggedInMerchant == null && loggedInRestaurant == null) {
                CommonFunctions.showSnackBar(this, activityLoginBinding.llMainLayout, "Please login first");
            } else if (loggedInMerchant != null && myApp.getMyPreferences().getMerchantBusinesses() == null) {
                startActivity(new Intent(this, TransportActivity.class).putExtra("destination", "restaurant_selection").putExtra("finish",true));
            } else if (myApp.getMyPreferences().getDefaultPrinter() == null) {
                startActivity(new Intent(this, TransportActivity.class).putExtra("destination", "printer_selection").putExtra("finish",true));
            } else {
                startActivity(new Intent(this, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }

            // The number field is cleared in every branch, including the "Please login first" one.
            activityLoginBinding.etMobileNumber.setText(null);
        });

        activityLoginBinding.tvBack.setOnClickListener(view -> {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        });

        activityLoginBinding.llCountry.setOnClickListener(view -> {
            startActivity(new Intent(this, TransportActivity.class)
                    .putExtra("destination", "select_country")
                    .putExtra("hideToolbar", true));
        });
    }

    /**
     * This mirrors selectPaymentService with the roles swapped. A side that is logged in gets the
     * green label colour whether or not its tab is active, and all other labels get the fixed hex
     * grey.
     */
    private void selectRestaurantLogin() {
        restaurantSelected = true;

        // restaurant
        if (loggedInRestaurant == null)
            activityLoginBinding.tvLoginRestaurant.setTextColor(Color.parseColor("#707070"));
        else
            activityLoginBinding.tvLoginRestaurant.setTextColor(ContextCompat.getColor(this, R.color.persian_green));
        activityLoginBinding.vUnderlineRestaurant.setVisibility(View.VISIBLE);
        // getMeasuredWidth() returns 0 before the first layout pass, so when this is called from
        // onCreate the minimum width adds nothing.
        activityLoginBinding.vUnderlineRestaurant.setMinimumWidth(activityLoginBinding.tvLoginRestaurant.getMeasuredWidth());

        // payment service
        if (loggedInMerchant == null)
            activityLoginBinding.tvLoginPaymentService.setTextColor(Color.parseColor("#707070"));
        else
            activityLoginBinding.tvLoginPaymentService.setTextColor(ContextCompat.getColor(this, R.color.persian_green));

        activityLoginBinding.vUnderlinePaymentService.setVisibility(View.INVISIBLE);

        // Forgot-password is offered only on the restaurant tab; selectPaymentService hides it.
        activityLoginBinding.btnForgotPassword.setVisibility(View.VISIBLE);
        activityLoginBinding.etMobileNumber.setHint("Enter Mobile Number");

        // When this side has no login, the form is shown and any leftover checkmark is removed.
        // When it is logged in, the form is swapped for the logged-in panel and the keyboard is
        // closed.
        if (loggedInRestaurant == null) {
            activityLoginBinding.llLoginForm.setVisibility(View.VISIBLE);
            activityLoginBinding.llAlreadyLoggedIn.setVisibility(View.GONE);
            activityLoginBinding.tvLoginRestaurant.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            CommonFunctions.hideKeyboard(activityLoginBinding.etMobileNumber);
            activityLoginBinding.llLoginForm.setVisibility(View.GONE);
            activityLoginBinding.llAlreadyLoggedIn.setVisibility(View.VISIBLE);
            activityLoginBinding.tvLoggedInMessage.setText("You have logged in");
        }
    }

    /**
     * This is also the tab that initViews and the logout flow fall back to.
     */
    private void selectPaymentService() {
        restaurantSelected = false;

        // payment service
        if (loggedInMerchant == null)
            activityLoginBinding.tvLoginPaymentService.setTextColor(Color.parseColor("#707070"));
        else
            activityLoginBinding.tvLoginPaymentService.setTextColor(ContextCompat.getColor(this, R.color.persian_green));

        activityLoginBinding.vUnderlinePaymentService.setVisibility(View.VISIBLE);
        activityLoginBinding.vUnderlinePaymentService.setMinimumWidth(activityLoginBinding.tvLoginPaymentService.getMeasuredWidth());

        // restaurant
        if (loggedInRestaurant == null)
            activityLoginBinding.tvLoginRestaurant.setTextColor(Color.parseColor("#707070"));
        else
            activityLoginBinding.tvLoginRestaurant.setTextColor(ContextCompat.getColor(this, R.color.persian_green));
        activityLoginBinding.vUnderlineRestaurant.setVisibility(View.INVISIBLE);

        activityLoginBinding.btnForgotPassword.setVisibility(View.GONE);
        activityLoginBinding.etMobileNumber.setHint("Enter Mobile Number");

        // Same form-or-panel choice as the restaurant tab, but keyed on loggedInMerchant.
        if (loggedInMerchant == null) {
            activityLoginBinding.llLoginForm.setVisibility(View.VISIBLE);
            activityLoginBinding.llAlreadyLoggedIn.setVisibility(View.GONE);
            activityLoginBinding.tvLoginPaymentService.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            CommonFunctions.hideKeyboard(activityLoginBinding.etMobileNumber);
            activityLoginBinding.llLoginForm.setVisibility(View.GONE);
            activityLoginBinding.llAlreadyLoggedIn.setVisibility(View.VISIBLE);
            activityLoginBinding.tvLoggedInMessage.setText("You have logged in");
        }
    }

    /**
     * Adds a green done icon at the end of the label; the select methods remove it when this side
     * has no login.
     */
    private void setRestaurantLoggedIn() {
        activityLoginBinding.tvLoginRestaurant.setTextColor(ContextCompat.getColor(this, R.color.persian_green));
        activityLoginBinding.tvLoginRestaurant.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_baseline_green_done_24), null);
    }

    private void setMerchantLoggedIn() {
        activityLoginBinding.tvLoginPaymentService.setTextColor(ContextCompat.getColor(this, R.color.persian_green));
        activityLoginBinding.tvLoginPaymentService.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_baseline_green_done_24), null);
    }

    /**
     * Must be called again after any change to the two login fields, as askForLogout does.
     * Otherwise Done keeps its old enabled state.
     */
    private void updateDoneButton() {
        activityLoginBinding.btnDone.setEnabled(loggedInRestaurant != null || loggedInMerchant != null);
    }

    private boolean isValid() {
        // Clearing the old error first means a passing second attempt leaves no stale message on
        // the field.
        activityLoginBinding.etMobileNumber.setError(null);

        // Objects.requireNonNull throws if the field returns null text. Empty input fails on both
        // tabs, and only the restaurant tab also requires the value to match Validators.isEmail.
        if (Validators.isNullOrEmpty(Objects.requireNonNull(activityLoginBinding.etMobileNumber.getText()).toString())) {
            if(restaurantSelected){
                activityLoginBinding.etMobileNumber.setError("Please Enter Mobile Number");
            }else activityLoginBinding.etMobileNumber.setError("Please Enter Mobile Number");

            activityLoginBinding.etMobileNumber.requestFocus();
            return false;
        } else if (restaurantSelected && !Validators.isEmail(activityLoginBinding.etMobileNumber.getText().toString())) {
            activityLoginBinding.etMobileNumber.setError("Please enter valid email");
            activityLoginBinding.etMobileNumber.requestFocus();
            return false;
        }
        return true;
    }

    private void performLogin() {
    }

    private void performMerchantLogin() {
        // The method runs off the UI thread, so the progress dialog calls are posted back with
        // runOnUiThread.
        runOnUiThread(() -> progressDialog.show());
        // The typed text is sent as the only body field "phone_number", and the response is parsed
        // into Merchant.
        AndroidNetworking.post(ApiEndPoints.MERCHANT_LOGIN)
                .addBodyParameter("phone_number", activityLoginBinding.etMobileNumber.getText().toString())
                .build().getAsObject(Merchant.class, new ParsedRequestListener<Merchant>() {
                    @Override
                    public void onResponse(Merchant response) {
                        // The parsed Merchant is not stored here; only the typed number is passed
                        // to OtpVerificationActivity as "mobileNumber".
                        runOnUiThread(() -> progressDialog.dismiss());
                        Intent i = new Intent(LoginActivity.this, OtpVerificationActivity.class);
                        i.putExtra("mobileNumber", activityLoginBinding.etMobileNumber.getText().toString());

                        startActivity(i);
                    }

                    @Override
                    public void onError(ANError anError) {
                        runOnUiThread(() -> progressDialog.dismiss());
                        anError.printStackTrace();
                        Log.e("anErroranError", "anError " + anError.getErrorCode() + " errormsg " + anError.getMessage() + " errorbody " + anError.getErrorBody());
                        // Only a 400 response has its body parsed as ApiError to show the server
                        // message. A null parse result and every other code show "Unknown Error".
                        if (anError.getErrorCode() == 400) {
                            ApiError apiError = anError.getErrorAsObject(ApiError.class);
                            CommonFunctions.showSnackBar(LoginActivity.this, activityLoginBinding.llMainLayout, apiError != null ? apiError.getMessage() : "Unknown Error");
                        } else {
                            CommonFunctions.showSnackBar(LoginActivity.this, activityLoginBinding.llMainLayout, "Unknown Error");
                        }
                    }
                });
    }

    private void askForLogout() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        // A transparent window background lets the rounded shape of dialog_logout show through,
        // and setCancelable(false) below means only the two buttons close it.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_logout, null);

        TextView etCancel = view.findViewById(R.id.tvCancel);
        TextView etDone = view.findViewById(R.id.tvConfirm);

        etDone.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            myApp.stopOrderSound();
            myApp.stopDelayedOrderSound();
            myApp.stopNewMessageSound();
            // Both sessions are ended, one after the other, after the three sounds are stopped.
            myApp.logoutMerchant(this, false);
            myApp.restaurantLogout(this, false);
            // The fields are re-read from preferences instead of being set to null, so they match
            // whatever the logout calls left stored.
            loggedInRestaurant = myApp.getMyPreferences().getLoggedInRestaurant();
            loggedInMerchant = myApp.getMyPreferences().getLoggedInMerchant();
            // The UI falls back to the payment tab, and the Done button is re-evaluated against
            // the refreshed fields.
            selectPaymentService();
            updateDoneButton();

        });

        etCancel.setOnClickListener(view12 -> alertDialog.dismiss());
        alertDialog.setView(view);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    @Override
    protected void onStop() {
        CommonFunctions.hideKeyboard(activityLoginBinding.etMobileNumber);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is tied to onResume and removal to onPause, so a disconnect broadcast that
        // arrives while paused is not received.
        LocalBroadcastManager.getInstance(LoginActivity.this).registerReceiver(networkChangeReceiver, new
                IntentFilter("NetworkChange"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is assigned at construction and never reassigned, so this check is always true
        // in practice.
        if (networkChangeReceiver != null) {
            LocalBroadcastManager.getInstance(LoginActivity.this).unregisterReceiver(networkChangeReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view hierarchy held by the binding. Any later callback that touches
        // activityLoginBinding would hit null.
        activityLoginBinding = null;
    }
}
