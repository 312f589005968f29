/*
 * Gives each screen fragment the logged-in merchant, restaurant and businesses as read from
 * preferences when the object is built, plus a busy dialog made in onCreate. The sessions are read
 * once per instance, so a later login change reaches a fragment only when it is created again.
 * Subclasses fill the two empty hooks and may show progressDialog from onCreate onward.
 */
package com.alrovik.partner1.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.models.Merchant;
import com.alrovik.partner1.models.MerchantBusinesses;
import com.alrovik.partner1.models.RestaurantUser;

/**
 * Base of the screens shown inside HomeActivity: once the view exists, manageIntents() (read the
 * arguments) and initViews(view) run, in that order. myApp and the stored sessions are ready from
 * construction.
 */
public class BaseFragment extends Fragment {
    /**
     * Field initialisers run in declaration order, so myApp is set before the session fields below
     * call it.
     */
    public MyApp myApp = MyApp.getInstance();
    protected Merchant loggedInMerchant = myApp.getMyPreferences().getLoggedInMerchant();
    protected RestaurantUser loggedInRestaurant = myApp.getMyPreferences().getLoggedInRestaurant();
    protected MerchantBusinesses merchantBusiness = myApp.getMyPreferences().getMerchantBusinesses();
    public Dialog progressDialog;

    public BaseFragment() {
        super();
    }

    /**
     * With a layout id, Fragment's default onCreateView inflates that layout, so the subclass need
     * not override it.
     */
    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here and not in a field initialiser, because requireContext throws until the
        // fragment is attached.
        progressDialog = CommonFunctions.customProgressDialog(requireContext(), "Loading...");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including after returning from the back stack, so these
        // hooks may run more than once for one instance.
        manageIntents();
        initViews(view);
    }

    protected void manageIntents() {
    }

    protected void initViews(View view) {
    }
}
