/*
 * Holds typed references into the raw_amount_selection_medium layout, which carries the same five
 * IDs and view types as raw_amount_selection, so both bindings expose identical fields. inflate
 * produces the view tree and delegates to bind. bind resolves each child in a fixed order and
 * either returns the holder or throws for the first absent ID. getRoot hands back the
 * ConstraintLayout root.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class RawAmountSelectionMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardNumber;

  @NonNull
  public final ConstraintLayout constDelete;

  @NonNull
  public final ConstraintLayout constDouble00;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtDoubleZero;

  private RawAmountSelectionMediumBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardNumber, @NonNull ConstraintLayout constDelete,
      @NonNull ConstraintLayout constDouble00, @NonNull TextView txtCard,
      @NonNull TextView txtDoubleZero) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.constDelete = constDelete;
    this.constDouble00 = constDouble00;
    this.txtCard = txtCard;
    this.txtDoubleZero = txtDoubleZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawAmountSelectionMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAmountSelectionMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call itself never attaches, which keeps the return value the inflated root; the
    // parent only supplies layout parameters. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.raw_amount_selection_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAmountSelectionMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below, skipping
    // the constructor. The order here decides which ID is reported when several are missing, so
    // card_number is reported before txt_double_zero.
    missingId: {
      id = R.id.card_number;
      CardView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.const_delete;
      ConstraintLayout constDelete = ViewBindings.findChildViewById(rootView, id);
      if (constDelete == null) {
        break missingId;
      }

      id = R.id.const_double_00;
      ConstraintLayout constDouble00 = ViewBindings.findChildViewById(rootView, id);
      if (constDouble00 == null) {
        break missingId;
      }

      id = R.id.txt_card;
      TextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txt_double_zero;
      TextView txtDoubleZero = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubleZero == null) {
        break missingId;
      }

      return new RawAmountSelectionMediumBinding((ConstraintLayout) rootView, cardNumber,
          constDelete, constDouble00, txtCard, txtDoubleZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
