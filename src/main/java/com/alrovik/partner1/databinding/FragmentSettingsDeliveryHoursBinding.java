/*
 * Gives typed access to the views of the fragment_settings_delivery_hours layout. It has the same
 * shape as the collection-hours binding, down to the same two nested binding types for the morning
 * and evening sections. inflate builds the tree from this layout and calls bind. bind resolves
 * each child by id, wraps the two included sections in their own bindings, and throws with the
 * resource name of the first view it cannot find.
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

public final class FragmentSettingsDeliveryHoursBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnUpdate;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llEveningTab;

  @NonNull
  public final android.widget.LinearLayout llMorningTab;

  /**
   * Built by LayoutOpeningHoursEveningBinding.bind from the included view; the view itself is not
   * kept as a separate field.
   */
  @NonNull
  public final LayoutOpeningHoursEveningBinding llOpeningHoursEvening;

  @NonNull
  public final LayoutOpeningHoursMorningBinding llOpeningHoursMorning;

  /**
   * Plain View, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View vEvening;

  @NonNull
  public final View vMorning;

  private FragmentSettingsDeliveryHoursBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton btnUpdate,
      @NonNull android.widget.ImageView ivBack, @NonNull android.widget.LinearLayout llEveningTab,
      @NonNull android.widget.LinearLayout llMorningTab,
      @NonNull LayoutOpeningHoursEveningBinding llOpeningHoursEvening,
      @NonNull LayoutOpeningHoursMorningBinding llOpeningHoursMorning, @NonNull View vEvening,
      @NonNull View vMorning) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivBack = ivBack;
    this.llEveningTab = llEveningTab;
    this.llMorningTab = llMorningTab;
    this.llOpeningHoursEvening = llOpeningHoursEvening;
    this.llOpeningHoursMorning = llOpeningHoursMorning;
    this.vEvening = vEvening;
    this.vMorning = vMorning;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDeliveryHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is detached and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDeliveryHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because true would make inflate return
    // parent, and bind would then search and cast parent instead of the layout's root.
    View root = inflater.inflate(R.layout.fragment_settings_delivery_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsDeliveryHoursBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the error path below; id holds whichever lookup ran last.
    missingId: {
      id = R.id.btnUpdate;
      com.google.android.material.button.MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEveningTab;
      android.widget.LinearLayout llEveningTab = ViewBindings.findChildViewById(rootView, id);
      if (llEveningTab == null) {
        break missingId;
      }

      id = R.id.llMorningTab;
      android.widget.LinearLayout llMorningTab = ViewBindings.findChildViewById(rootView, id);
      if (llMorningTab == null) {
        break missingId;
      }

      id = R.id.llOpeningHoursEvening;
      View llOpeningHoursEvening = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningHoursEvening == null) {
        break missingId;
      }
      // The nested binding is made immediately, while the morning view is still unsearched; the
      // raw included view is dropped after this line.
      LayoutOpeningHoursEveningBinding binding_llOpeningHoursEvening = LayoutOpeningHoursEveningBinding.bind(llOpeningHoursEvening);

      id = R.id.llOpeningHoursMorning;
      View llOpeningHoursMorning = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningHoursMorning == null) {
        break missingId;
      }
      LayoutOpeningHoursMorningBinding binding_llOpeningHoursMorning = LayoutOpeningHoursMorningBinding.bind(llOpeningHoursMorning);

      id = R.id.vEvening;
      View vEvening = ViewBindings.findChildViewById(rootView, id);
      if (vEvening == null) {
        break missingId;
      }

      id = R.id.vMorning;
      View vMorning = ViewBindings.findChildViewById(rootView, id);
      if (vMorning == null) {
        break missingId;
      }

      // The cast of the root happens only here, once every lookup has succeeded.
      return new FragmentSettingsDeliveryHoursBinding((android.widget.LinearLayout) rootView,
          btnUpdate, ivBack, llEveningTab, llMorningTab, binding_llOpeningHoursEvening,
          binding_llOpeningHoursMorning, vEvening, vMorning);
    }
    // getResourceName turns the int id into package:type/entry form; for example, a missing
    // llEveningTab gives com.alrovik.partner1:id/llEveningTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
