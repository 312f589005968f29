/*
 * Binds the raw_payment_type_selection layout, exposing a ConstraintLayout named cardNumber, an
 * arrow image and a type label beneath a ConstraintLayout root. inflate delegates to bind, which
 * checks the three IDs in order and throws for the first one missing.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class RawPaymentTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the card_number ID with RawAmountSelectionBinding but is a ConstraintLayout here, not a
   * CardView, so code handling both bindings cannot treat the field as one type.
   */
  @NonNull
  public final ConstraintLayout cardNumber;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtType;

  private RawPaymentTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardNumber, @NonNull ImageView imgArrow,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.imgArrow = imgArrow;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's LayoutParams but nothing is attached here, so inflate returns
    // the inflated root. Attachment happens below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.raw_payment_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawPaymentTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_number;
      ConstraintLayout cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new RawPaymentTypeSelectionBinding((ConstraintLayout) rootView, cardNumber, imgArrow,
          txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
