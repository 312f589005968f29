/*
 * Gives typed access to the order-options settings layout: a back icon, two row containers and an
 * orders switch. Either inflate overload builds the view tree from the layout resource and passes
 * it to bind, which looks up each child by ID and stores it with the root. bind can also wrap a
 * tree inflated elsewhere, and getRoot hands the root to the caller for display.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentSettingsOrderOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llOrderRequirements;

  @NonNull
  public final SwitchCompat switchOrders;

  private FragmentSettingsOrderOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDeliveryFee,
      @NonNull LinearLayout llOrderRequirements, @NonNull SwitchCompat switchOrders) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDeliveryFee = llDeliveryFee;
    this.llOrderRequirements = llOrderRequirements;
    this.switchOrders = switchOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOrderOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOrderOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true, LayoutInflater
    // returns the parent instead, and bind would search the wrong tree. So attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings_order_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsOrderOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDeliveryFee;
      LinearLayout llDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryFee == null) {
        break missingId;
      }

      id = R.id.llOrderRequirements;
      LinearLayout llOrderRequirements = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRequirements == null) {
        break missingId;
      }

      id = R.id.switchOrders;
      SwitchCompat switchOrders = ViewBindings.findChildViewById(rootView, id);
      if (switchOrders == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentSettingsOrderOptionsBinding((LinearLayout) rootView, ivBack, llDeliveryFee,
          llOrderRequirements, switchOrders);
    }
    // Reached only by a break, so id still holds the failed lookup: if switchOrders is absent, id
    // stays at R.id.switchOrders and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
