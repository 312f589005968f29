package com.alrovik.partner1.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.CommonFunctions;
import com.alrovik.partner1.models.RestaurantUser;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the bottom sheets: the arguments are in intentExtrasData; once the view exists,
 * manageIntents(), initViews(view) and setListeners() run, in that order.
 */
public class BaseBottomSheet extends BottomSheetDialogFragment {
    protected MyApp myApp = MyApp.getInstance();
    protected RestaurantUser loggedInRestaurant = myApp.getMyPreferences().getLoggedInRestaurant();
    protected Dialog progressDialog;
    protected Bundle intentExtrasData = new Bundle();
    /** The close icon of the sheet, if it has one: set in initViews, it dismisses the sheet. */
    protected View ivClose;

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) intentExtrasData = getArguments();
        progressDialog = CommonFunctions.customProgressDialog(requireContext(), "Loading...");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        manageIntents();
        initViews(view);
        setListeners();
    }

    protected void manageIntents() {
    }

    protected void initViews(View view) {
    }

    protected void setListeners() {
        if (ivClose != null) ivClose.setOnClickListener(v -> dismiss());
    }
}
