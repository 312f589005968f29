/*
 * Binds menu_reservation, a RelativeLayout holding an icon, an inner LinearLayout, a reservations
 * label and a reservation-count TextView, to final public fields. Both inflate overloads create
 * the views and end in bind, which looks up the four children by ID in a fixed order. bind also
 * works on an existing tree; it returns a complete holder or throws, naming the first ID that is
 * missing.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class MenuReservationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReservations;

  @NonNull
  public final LinearLayout llReservation;

  @NonNull
  public final TextView tvReservationCount;

  @NonNull
  public final AppCompatTextView tvReservations;

  /**
   * Private: instances come only from bind, after each child has passed its null check.
   */
  private MenuReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReservations, @NonNull LinearLayout llReservation,
      @NonNull TextView tvReservationCount, @NonNull AppCompatTextView tvReservations) {
    this.rootView = rootView;
    this.ivReservations = ivReservations;
    this.llReservation = llReservation;
    this.tvReservationCount = tvReservationCount;
    this.tvReservations = tvReservations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached, so the root's
    // layout_ attributes are not turned into layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuReservationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Four lookups give four possible exits; e.g. with tvReservationCount missing, id is
    // R.id.tvReservationCount, tvReservations is never searched, and that count view is the one
    // named.
    missingId: {
      id = R.id.ivReservations;
      ImageView ivReservations = ViewBindings.findChildViewById(rootView, id);
      if (ivReservations == null) {
        break missingId;
      }

      id = R.id.llReservation;
      LinearLayout llReservation = ViewBindings.findChildViewById(rootView, id);
      if (llReservation == null) {
        break missingId;
      }

      id = R.id.tvReservationCount;
      TextView tvReservationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationCount == null) {
        break missingId;
      }

      id = R.id.tvReservations;
      AppCompatTextView tvReservations = ViewBindings.findChildViewById(rootView, id);
      if (tvReservations == null) {
        break missingId;
      }

      return new MenuReservationBinding((RelativeLayout) rootView, ivReservations, llReservation,
          tvReservationCount, tvReservations);
    }
    // Runs only after a break; id then holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
