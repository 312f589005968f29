/*
 * Gives typed access to the voucher-codes settings layout: an update button, an add card, a back
 * icon, a loading container with a Lottie animation view, and a RecyclerView for the codes. The
 * inflate overloads build the tree from the layout resource and pass it to bind, which looks up
 * six children by ID in declaration order and stops at the first absent one. The instance stores
 * those children, the root, and llMainLayout, which is the root itself.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.R;

public final class FragmentSettingsVoucherCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialCardView cvAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field act on one
   * view.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvVoucherCodes;

  private FragmentSettingsVoucherCodesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView cvAdd, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llMainLayout,
      @NonNull LottieAnimationView lodingView, @NonNull RecyclerView rvVoucherCodes) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvAdd = cvAdd;
    this.ivBack = ivBack;
    this.llLoading = llLoading;
    this.llMainLayout = llMainLayout;
    this.lodingView = lodingView;
    this.rvVoucherCodes = rvVoucherCodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsVoucherCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsVoucherCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_voucher_codes, parent, false);
    // Taken only when the caller asks to attach; with a null parent this call fails, so a true
    // flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsVoucherCodesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cvAdd;
      MaterialCardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so no null check or id update is needed, and the
      // lookups continue with lodingView.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.lodingView;
      LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      id = R.id.rvVoucherCodes;
      RecyclerView rvVoucherCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherCodes == null) {
        break missingId;
      }

      // rootView is cast to the same LinearLayout twice, here and for llMainLayout. A root that is
      // not a LinearLayout fails with a ClassCastException at the earlier cast, before lodingView
      // is looked up.
      return new FragmentSettingsVoucherCodesBinding((LinearLayout) rootView, btnUpdate, cvAdd,
          ivBack, llLoading, llMainLayout, lodingView, rvVoucherCodes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name, for example that of
    // R.id.rvVoucherCodes if only the RecyclerView is missing from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
