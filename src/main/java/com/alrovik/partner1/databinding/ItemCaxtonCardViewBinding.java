/*
 * Binds a ConstraintLayout layout containing a CardView, two FrameLayouts, an ImageView and ten
 * TextViews, fourteen children in all. Both inflate overloads produce the root and pass it to
 * bind. bind resolves each child by id in a fixed order and then builds the binding through the
 * private constructor. Any child that cannot be found stops bind with a NullPointerException
 * naming that id, so every public field of a returned binding is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemCaxtonCardViewBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout, so getRoot returns it without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBank;

  @NonNull
  public final FrameLayout frameCard;

  @NonNull
  public final FrameLayout frameViewBalance;

  @NonNull
  public final ImageView imgChips;

  @NonNull
  public final TextView tvActiveInActive;

  @NonNull
  public final TextView tvBlock1;

  @NonNull
  public final TextView tvCardExpiry;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvGetPin;

  @NonNull
  public final TextView tvLabelCardHolder;

  @NonNull
  public final TextView tvLabelExpiry;

  @NonNull
  public final TextView txtAvaialbleBalance;

  @NonNull
  public final TextView txtAvaialbleBalanceValue;

  /**
   * Private, so instances come only from bind, where each of the fourteen children was already
   * checked for null.
   */
  private ItemCaxtonCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBank,
      @NonNull FrameLayout frameCard, @NonNull FrameLayout frameViewBalance,
      @NonNull ImageView imgChips, @NonNull TextView tvActiveInActive, @NonNull TextView tvBlock1,
      @NonNull TextView tvCardExpiry, @NonNull TextView tvCardName, @NonNull TextView tvCardNumber,
      @NonNull TextView tvGetPin, @NonNull TextView tvLabelCardHolder,
      @NonNull TextView tvLabelExpiry, @NonNull TextView txtAvaialbleBalance,
      @NonNull TextView txtAvaialbleBalanceValue) {
    this.rootView = rootView;
    this.cardBank = cardBank;
    this.frameCard = frameCard;
    this.frameViewBalance = frameViewBalance;
    this.imgChips = imgChips;
    this.tvActiveInActive = tvActiveInActive;
    this.tvBlock1 = tvBlock1;
    this.tvCardExpiry = tvCardExpiry;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvGetPin = tvGetPin;
    this.tvLabelCardHolder = tvLabelCardHolder;
    this.tvLabelExpiry = tvLabelExpiry;
    this.txtAvaialbleBalance = txtAvaialbleBalance;
    this.txtAvaialbleBalanceValue = txtAvaialbleBalanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaxtonCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; adding getRoot() to a container is then left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaxtonCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, which is what
    // bind expects; attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_caxton_card_view, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaxtonCardViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception.
    int id;
    // Every lookup assigns id first, so a break from any check leaves id pointing at the child
    // that was missing. The statements after the block are reached only through such a break.
    missingId: {
      // The id is spelled card_bank here while the field is cardBank, so searching the layout for
      // this view needs the id spelling.
      id = R.id.card_bank;
      CardView cardBank = ViewBindings.findChildViewById(rootView, id);
      if (cardBank == null) {
        break missingId;
      }

      id = R.id.frameCard;
      FrameLayout frameCard = ViewBindings.findChildViewById(rootView, id);
      if (frameCard == null) {
        break missingId;
      }

      id = R.id.frameViewBalance;
      FrameLayout frameViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (frameViewBalance == null) {
        break missingId;
      }

      // As with card_bank, the id img_chips differs in spelling from its field imgChips.
      id = R.id.img_chips;
      ImageView imgChips = ViewBindings.findChildViewById(rootView, id);
      if (imgChips == null) {
        break missingId;
      }

      id = R.id.tvActiveInActive;
      TextView tvActiveInActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveInActive == null) {
        break missingId;
      }

      id = R.id.tvBlock1;
      TextView tvBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock1 == null) {
        break missingId;
      }

      id = R.id.tvCardExpiry;
      TextView tvCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpiry == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvGetPin;
      TextView tvGetPin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPin == null) {
        break missingId;
      }

      id = R.id.tvLabelCardHolder;
      TextView tvLabelCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCardHolder == null) {
        break missingId;
      }

      id = R.id.tvLabelExpiry;
      TextView tvLabelExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExpiry == null) {
        break missingId;
      }

      id = R.id.txtAvaialbleBalance;
      TextView txtAvaialbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvaialbleBalance == null) {
        break missingId;
      }

      id = R.id.txtAvaialbleBalanceValue;
      TextView txtAvaialbleBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAvaialbleBalanceValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even with all
      // fourteen children found.
      return new ItemCaxtonCardViewBinding((ConstraintLayout) rootView, cardBank, frameCard,
          frameViewBalance, imgChips, tvActiveInActive, tvBlock1, tvCardExpiry, tvCardName,
          tvCardNumber, tvGetPin, tvLabelCardHolder, tvLabelExpiry, txtAvaialbleBalance,
          txtAvaialbleBalanceValue);
    }
    // Example: if only tvLabelExpiry and txtAvaialbleBalanceValue are absent, the checks stop at
    // tvLabelExpiry, the earlier one in order, and its resource name is the only one in the
    // message; getResourceName itself throws Resources.NotFoundException for an id these resources
    // don't define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
