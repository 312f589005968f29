/*
 * Binds a CardView item holding a FrameLayout, an ImageView, a SwitchCompat and four TextViews.
 * The inflate overloads inflate the layout unattached, optionally add it to the parent, and pass
 * the root to bind. bind checks each child by id before the private constructor stores them. Any
 * missing child aborts with a NullPointerException naming the first absent id, so a returned
 * binding never holds a null field.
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

public final class ItemCaxtonCardBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the concrete type; the cast in bind is what guarantees
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flActiveCard;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final SwitchCompat switchActiveCard;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvGetPin;

  /**
   * Only called from bind, after every argument was checked for null.
   */
  private ItemCaxtonCardBinding(@NonNull CardView rootView, @NonNull FrameLayout flActiveCard,
      @NonNull ImageView imgMore, @NonNull SwitchCompat switchActiveCard, @NonNull TextView tvBlock,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull TextView tvGetPin) {
    this.rootView = rootView;
    this.flActiveCard = flActiveCard;
    this.imgMore = imgMore;
    this.switchActiveCard = switchActiveCard;
    this.tvBlock = tvBlock;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvGetPin = tvGetPin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaxtonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes have no container to build LayoutParams against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaxtonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_caxton_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaxtonCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception.
    int id;
    // The block gives every failed lookup a single exit. id is updated before each lookup, so the
    // error path knows which one failed.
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

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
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

      // If rootView is not a CardView this cast throws ClassCastException, even though every child
      // was found.
      return new ItemCaxtonCardBinding((CardView) rootView, flActiveCard, imgMore, switchActiveCard,
          tvBlock, tvCardName, tvCardNumber, tvGetPin);
    }
    // getResourceName can throw Resources.NotFoundException if the id is not defined in the root's
    // resources, and that exception then replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
