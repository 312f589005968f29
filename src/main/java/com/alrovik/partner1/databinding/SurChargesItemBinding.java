/*
 * Binds the sur_charges_item layout, whose LinearLayout root doubles as the llSubTotal field, plus
 * two text views for a charge title and value. inflate passes the inflated root to bind. bind
 * casts the root and looks up the two text views by ID, throwing for the first absent one.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class SurChargesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvChargeValue;

  private SurChargesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSubTotal,
      @NonNull TextView tvChargeTitle, @NonNull TextView tvChargeValue) {
    this.rootView = rootView;
    this.llSubTotal = llSubTotal;
    this.tvChargeTitle = tvChargeTitle;
    this.tvChargeValue = tvChargeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurChargesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurChargesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps inflate returning the root; the parent only contributes
    // LayoutParams, and attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.sur_charges_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurChargesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for this field, so it cannot trigger the missing-ID path. A root that
      // is not a LinearLayout fails here with ClassCastException before any ID is checked.
      LinearLayout llSubTotal = (LinearLayout) rootView;

      id = R.id.tvChargeTitle;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvChargeValue;
      TextView tvChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeValue == null) {
        break missingId;
      }

      return new SurChargesItemBinding((LinearLayout) rootView, llSubTotal, tvChargeTitle,
          tvChargeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
