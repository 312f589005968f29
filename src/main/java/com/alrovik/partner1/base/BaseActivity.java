package com.alrovik.partner1.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.models.Merchant;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.RestaurantUser;

/**
 * Base of every screen: onCreate runs setXML() (set the content view), manageIntents() (read the
 * extras) and initViews(), in that order. myApp and the stored sessions are ready from
 * construction, so subclasses may use them in field initialisers.
 */
public class BaseActivity extends AppCompatActivity {
    protected MyApp myApp = MyApp.getInstance();
    protected Merchant loggedInMerchant = myApp.getMyPreferences().getLoggedInMerchant();
    protected RestaurantUser loggedInRestaurant = myApp.getMyPreferences().getLoggedInRestaurant();
    protected MerchantBusinesses merchantBusinesses = myApp.getMyPreferences().getMerchantBusinesses();
    protected Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = CommonFunctions.customProgressDialog(this, "Loading...");
        setXML();
        manageIntents();
        initViews();
    }

    protected void setXML() {
    }

    protected void manageIntents() {
    }

    protected void initViews() {
    }
}
