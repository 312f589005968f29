/*
 * Gives typed, final references to the views of the raw_amount_selection layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required child by ID
 * and builds the holder, or throws naming the first ID it cannot find. Callers use getRoot to
 * place the ConstraintLayout root on screen.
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

public final class RawAmountSelectionBinding implements ViewBinding {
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

  private RawAmountSelectionBinding(@NonNull ConstraintLayout rootView,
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
  public static RawAmountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawAmountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can supply LayoutParams for the root; with attach set to false,
    // inflate returns the root rather than the parent. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.raw_amount_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawAmountSelectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the missing view. For example, if
    // txt_card is absent, id ends as R.id.txt_card and the message gives that resource name.
    int id;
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RawAmountSelectionBinding((ConstraintLayout) rootView, cardNumber, constDelete,
          constDouble00, txtCard, txtDoubleZero);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
