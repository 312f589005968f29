/*
 * Gives typed access to the item_issuing_spending layout: a CardView root holding a FrameLayout,
 * an ImageView, a SwitchCompat and four TextViews. inflate builds the tree and hands its root to
 * bind, which resolves the seven children by ID in field order and throws for the first absent
 * one. The holder stores references only; setting text, switch state or listeners falls to its
 * users.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemIssuingSpendingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A FrameLayout container. Views nested inside it are still found by the root-level searches in
   * bind, because each search covers the whole subtree below the root.
   */
  @NonNull
  public final FrameLayout flActiveCard;

  @NonNull
  public final ImageView imgMore;

  /**
   * Declared SwitchCompat, so a platform Switch with this ID would throw ClassCastException in
   * bind.
   */
  @NonNull
  public final SwitchCompat switchActiveCard;

  @NonNull
  public final TextView tvAmount;

  /**
   * A separate view from tvAmount with its own ID and lookup. The same holds for tvInterval and
   * tvIntervalValue.
   */
  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvIntervalValue;

  private ItemIssuingSpendingBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flActiveCard, @NonNull ImageView imgMore,
      @NonNull SwitchCompat switchActiveCard, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountValue, @NonNull TextView tvInterval,
      @NonNull TextView tvIntervalValue) {
    this.rootView = rootView;
    this.flActiveCard = flActiveCard;
    this.imgMore = imgMore;
    this.switchActiveCard = switchActiveCard;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvInterval = tvInterval;
    this.tvIntervalValue = tvIntervalValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssuingSpendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssuingSpendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent, which must then be non-null. false returns the
    // root unattached, with layout params for parent.
    View root = inflater.inflate(R.layout.item_issuing_spending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssuingSpendingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order of the checks fixes which ID is reported: if imgMore and tvInterval are both
    // absent, the error names imgMore.
    missingId: {
      id = R.id.flActiveCard;
      FrameLayout flActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (flActiveCard == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.switchActiveCard;
      SwitchCompat switchActiveCard = ViewBindings.findChildViewById(rootView, id);
      if (switchActiveCard == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountValue;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tvIntervalValue;
      TextView tvIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalValue == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The cast then needs a CardView or
      // subclass root.
      return new ItemIssuingSpendingBinding((CardView) rootView, flActiveCard, imgMore,
          switchActiveCard, tvAmount, tvAmountValue, tvInterval, tvIntervalValue);
    }
    // For example, a missing switchActiveCard leaves id at R.id.switchActiveCard, and the message
    // ends in id/switchActiveCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
