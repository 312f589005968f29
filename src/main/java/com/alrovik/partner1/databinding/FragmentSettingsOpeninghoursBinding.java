/*
 * Gives typed access to the three required children of the fragment_settings_openinghours layout:
 * inflate builds the tree and bind finds each child by id, throwing with the first missing view's
 * resource name and otherwise building the binding.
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

public final class FragmentSettingsOpeninghoursBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llCollectionHours;

  @NonNull
  public final android.widget.LinearLayout llDeliveryHours;

  private FragmentSettingsOpeninghoursBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.ImageView ivBack,
      @NonNull android.widget.LinearLayout llCollectionHours,
      @NonNull android.widget.LinearLayout llDeliveryHours) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCollectionHours = llCollectionHours;
    this.llDeliveryHours = llDeliveryHours;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOpeninghoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOpeninghoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, so bind searches and casts that root and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_settings_openinghours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsOpeninghoursBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the view not found.
    missingId: {
      id = R.id.ivBack;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCollectionHours;
      android.widget.LinearLayout llCollectionHours = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionHours == null) {
        break missingId;
      }

      id = R.id.llDeliveryHours;
      android.widget.LinearLayout llDeliveryHours = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryHours == null) {
        break missingId;
      }

      // Unlike the other settings bindings here, this one keeps no field for the root beyond
      // getRoot; the cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSettingsOpeninghoursBinding((android.widget.LinearLayout) rootView, ivBack,
          llCollectionHours, llDeliveryHours);
    }
    // Example: without llDeliveryHours the message is Missing required view with ID:
    // com.alrovik.partner1:id/llDeliveryHours.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
