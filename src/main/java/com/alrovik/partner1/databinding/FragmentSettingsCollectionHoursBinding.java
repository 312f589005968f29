/*
 * Gives typed access to the views of the fragment_settings_collection_hours layout. inflate builds
 * the tree and bind resolves each required view by id. bind turns the two included hour sections
 * into nested bindings by handing their views to LayoutOpeningHoursEveningBinding.bind and
 * LayoutOpeningHoursMorningBinding.bind. A missing view stops bind with an exception naming it;
 * otherwise the private constructor stores everything once.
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

public final class FragmentSettingsCollectionHoursBinding implements ViewBinding {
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
   * A nested binding rather than a raw view; the included section's views are reached through this
   * object.
   */
  @NonNull
  public final LayoutOpeningHoursEveningBinding llOpeningHoursEvening;

  @NonNull
  public final LayoutOpeningHoursMorningBinding llOpeningHoursMorning;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View vEvening;

  @NonNull
  public final View vMorning;

  private FragmentSettingsCollectionHoursBinding(@NonNull android.widget.LinearLayout rootView,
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
  public static FragmentSettingsCollectionHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCollectionHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root, not parent; parent is used
    // only for layout params until the optional addView.
    View root = inflater.inflate(R.layout.fragment_settings_collection_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCollectionHoursBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on break, it names the view that was not found.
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
      // Converted right after it is found, so the nested binding exists before the morning section
      // is looked up; the raw view is not kept.
      LayoutOpeningHoursEveningBinding binding_llOpeningHoursEvening = LayoutOpeningHoursEveningBinding.bind(llOpeningHoursEvening);

      id = R.id.llOpeningHoursMorning;
      View llOpeningHoursMorning = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningHoursMorning == null) {
        break missingId;
      }
      LayoutOpeningHoursMorningBinding binding_llOpeningHoursMorning = LayoutOpeningHoursMorningBinding.bind(llOpeningHoursMorning);

      // vEvening and vMorning are checked last; missing either still aborts the whole bind even
      // though the tabs and nested sections were found.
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

      // The root is cast here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child was found.
      return new FragmentSettingsCollectionHoursBinding((android.widget.LinearLayout) rootView,
          btnUpdate, ivBack, llEveningTab, llMorningTab, binding_llOpeningHoursEvening,
          binding_llOpeningHoursMorning, vEvening, vMorning);
    }
    // Example: without vMorning in the layout, id still equals R.id.vMorning, and the
    // NullPointerException message names com.alrovik.partner1:id/vMorning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
