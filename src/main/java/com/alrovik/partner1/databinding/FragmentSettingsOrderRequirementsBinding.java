/*
 * Gives typed access to the order-requirements settings layout: an order-value card with its value
 * and edit texts, a back icon and a delivery-fee row. The inflate overloads build the tree from
 * the layout resource and call bind, which finds each child by ID in a fixed order and stops at
 * the first absent one. The resulting instance keeps the root and the children, with llMainLayout
 * being the root itself rather than a looked-up child.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.R;

public final class FragmentSettingsOrderRequirementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvOrderValue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDeliveryFee;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvEditOrderValue;

  @NonNull
  public final TextView tvOrderValue;

  private FragmentSettingsOrderRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvOrderValue, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDeliveryFee, @NonNull LinearLayout llMainLayout,
      @NonNull TextView tvEditOrderValue, @NonNull TextView tvOrderValue) {
    this.rootView = rootView;
    this.cvOrderValue = cvOrderValue;
    this.ivBack = ivBack;
    this.llDeliveryFee = llDeliveryFee;
    this.llMainLayout = llMainLayout;
    this.tvEditOrderValue = tvEditOrderValue;
    this.tvOrderValue = tvOrderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOrderRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOrderRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_order_requirements, parent, false);
    // Attaching here, after an unattached inflate, lets the caller still receive the binding for
    // the layout's own root rather than for the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsOrderRequirementsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cvOrderValue;
      MaterialCardView cvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderValue == null) {
        break missingId;
      }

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

      // No lookup happens for llMainLayout: it is the root cast to LinearLayout, so id is not
      // reassigned and a failure is never reported under its name. It refers to the same object as
      // rootView.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.tvEditOrderValue;
      TextView tvEditOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOrderValue == null) {
        break missingId;
      }

      id = R.id.tvOrderValue;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      return new FragmentSettingsOrderRequirementsBinding((LinearLayout) rootView, cvOrderValue,
          ivBack, llDeliveryFee, llMainLayout, tvEditOrderValue, tvOrderValue);
    }
    // getResourceName gives the package, type and entry name of the missed ID, so the message
    // points at the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
