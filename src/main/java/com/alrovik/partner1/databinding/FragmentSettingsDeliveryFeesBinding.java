/*
 * Gives typed access to the views of the fragment_settings_delivery_fees layout. inflate creates
 * the tree from that layout and passes its root to bind. bind looks up each required child by id,
 * one after another, and throws at the first that is absent, so a returned binding has every field
 * set. The list and switch come back as plain widget references, and this class sets no adapter or
 * listener on them.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentSettingsDeliveryFeesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnUpdate;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvAdd;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvFreeDel;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llFreeDelivery;

  /**
   * Assigned the root itself by bind, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout llMainLayout;

  /**
   * This class sets no adapter on it; until one is set elsewhere, the list shows nothing.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDeliveryFees;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchFreeDel;

  @NonNull
  public final android.widget.TextView tvFreeDelMiles;

  private FragmentSettingsDeliveryFeesBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton btnUpdate,
      @NonNull com.google.android.material.card.MaterialCardView cvAdd,
      @NonNull com.google.android.material.card.MaterialCardView cvFreeDel,
      @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llFreeDelivery,
      @NonNull android.widget.LinearLayout llMainLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView rvDeliveryFees,
      @NonNull androidx.appcompat.widget.SwitchCompat switchFreeDel,
      @NonNull android.widget.TextView tvFreeDelMiles) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvAdd = cvAdd;
    this.cvFreeDel = cvFreeDel;
    this.ivBack = ivBack;
    this.llFreeDelivery = llFreeDelivery;
    this.llMainLayout = llMainLayout;
    this.rvDeliveryFees = rvDeliveryFees;
    this.switchFreeDel = switchFreeDel;
    this.tvFreeDelMiles = tvFreeDelMiles;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDeliveryFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDeliveryFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of parent, which bind needs;
    // attaching is done explicitly just after.
    View root = inflater.inflate(R.layout.fragment_settings_delivery_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDeliveryFeesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id still set
    // to the view that failed.
    missingId: {
      id = R.id.btnUpdate;
      com.google.android.material.button.MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cvAdd;
      com.google.android.material.card.MaterialCardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.cvFreeDel;
      com.google.android.material.card.MaterialCardView cvFreeDel = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeDel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llFreeDelivery;
      android.widget.LinearLayout llFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llFreeDelivery == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, and a non-LinearLayout root throws ClassCastException
      // here, before rvDeliveryFees is searched.
      android.widget.LinearLayout llMainLayout = (android.widget.LinearLayout) rootView;

      id = R.id.rvDeliveryFees;
      androidx.recyclerview.widget.RecyclerView rvDeliveryFees = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryFees == null) {
        break missingId;
      }

      // The result is assigned as SwitchCompat, so a view with this id that is not a SwitchCompat
      // fails the cast on assignment rather than yielding null.
      id = R.id.switchFreeDel;
      androidx.appcompat.widget.SwitchCompat switchFreeDel = ViewBindings.findChildViewById(rootView, id);
      if (switchFreeDel == null) {
        break missingId;
      }

      id = R.id.tvFreeDelMiles;
      android.widget.TextView tvFreeDelMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDelMiles == null) {
        break missingId;
      }

      // All eight lookups and the root cast passed, so every constructor argument is non-null.
      return new FragmentSettingsDeliveryFeesBinding((android.widget.LinearLayout) rootView,
          btnUpdate, cvAdd, cvFreeDel, ivBack, llFreeDelivery, llMainLayout, rvDeliveryFees,
          switchFreeDel, tvFreeDelMiles);
    }
    // Example: if cvFreeDel were missing, the exception would read Missing required view with ID:
    // com.alrovik.partner1:id/cvFreeDel, since id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
