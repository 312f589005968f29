/*
 * Gives typed access to the reservation-options settings layout, which needs only a back icon and
 * a reservations switch. Inflating passes the new tree to bind, which finds the two children by ID
 * and fails on the first missing one. Otherwise it wraps them with the root that getRoot returns.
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

public final class FragmentSettingsReservationOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat switchReservations;

  private FragmentSettingsReservationOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull SwitchCompat switchReservations) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.switchReservations = switchReservations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsReservationOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsReservationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding to it is left to the next
    // step so that the returned view is this layout's root.
    View root = inflater.inflate(R.layout.fragment_settings_reservation_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsReservationOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switchReservations;
      // Checked second, so if both children were absent the error names ivBack, not
      // switchReservations.
      SwitchCompat switchReservations = ViewBindings.findChildViewById(rootView, id);
      if (switchReservations == null) {
        break missingId;
      }

      return new FragmentSettingsReservationOptionsBinding((LinearLayout) rootView, ivBack,
          switchReservations);
    }
    // id is read only after a break, at which point it holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
