/*
 * Gives typed access to the views of the manage-card dialog layout, so callers do not need their
 * own lookups. Both inflate methods end in bind, and callers can also pass an already inflated
 * root to bind directly. bind looks up each required id in a fixed order and builds the binding
 * only once every lookup succeeds. The first absent id stops the search and is reported by its
 * resource name in a NullPointerException. The root must be a CardView, and every field is final,
 * so a binding keeps the views it was built with.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Each public field is one of the views that bind found, so holding a binding keeps the whole
 * inflated tree reachable for as long as the binding is kept.
 */
public final class DialogManageCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to CardView before storing
   * it, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the id card_bank, so the field name and the layout id differ. imgChips,
   * imgClose, progressImage and txtTitle also map to underscored ids, and renaming a field does
   * not rename its id.
   */
  @NonNull
  public final CardView cardBank;

  @NonNull
  public final ConstraintLayout constATMLimit;

  @NonNull
  public final ConstraintLayout constCard;

  @NonNull
  public final ConstraintLayout constFreezeCard;

  @NonNull
  public final ConstraintLayout constReportLostCard;

  @NonNull
  public final ConstraintLayout constSpendingLimit;

  @NonNull
  public final ImageView imgATMLimit;

  @NonNull
  public final ImageView imgATMLimitArrow;

  @NonNull
  public final ImageView imgChips;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFreezeCard;

  @NonNull
  public final ImageView imgFreezeCardArrow;

  @NonNull
  public final ImageView imgMaster;

  @NonNull
  public final ImageView imgReportLostArrow;

  @NonNull
  public final ImageView imgReportLostCard;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgSpendingLimit;

  @NonNull
  public final ImageView imgimgSpendingLimitArrow;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView rdWalletName;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvGetPin;

  @NonNull
  public final TextView txtATMLimit;

  @NonNull
  public final TextView txtFreezeCard;

  @NonNull
  public final TextView txtReportLostCard;

  @NonNull
  public final TextView txtSpendingLimit;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so only View methods are available without a cast. The lookup in bind
   * accepts any view class under this id, and the same holds for viewStart.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Private, so a binding can only be built through bind, which passes only views it has found.
   * The argument order must match the call at the end of bind, because many parameters share a
   * type and a swap would still compile but wire the wrong view to a field.
   */
  private DialogManageCardBinding(@NonNull CardView rootView, @NonNull CardView cardBank,
      @NonNull ConstraintLayout constATMLimit, @NonNull ConstraintLayout constCard,
      @NonNull ConstraintLayout constFreezeCard, @NonNull ConstraintLayout constReportLostCard,
      @NonNull ConstraintLayout constSpendingLimit, @NonNull ImageView imgATMLimit,
      @NonNull ImageView imgATMLimitArrow, @NonNull ImageView imgChips, @NonNull ImageView imgClose,
      @NonNull ImageView imgFreezeCard, @NonNull ImageView imgFreezeCardArrow,
      @NonNull ImageView imgMaster, @NonNull ImageView imgReportLostArrow,
      @NonNull ImageView imgReportLostCard, @NonNull ImageView imgSelected,
      @NonNull ImageView imgSpendingLimit, @NonNull ImageView imgimgSpendingLimitArrow,
      @NonNull ProgressBar progressImage, @NonNull TextView rdWalletName, @NonNull TextView tvBlock,
      @NonNull TextView tvCardNumber, @NonNull TextView tvGetPin, @NonNull TextView txtATMLimit,
      @NonNull TextView txtFreezeCard, @NonNull TextView txtReportLostCard,
      @NonNull TextView txtSpendingLimit, @NonNull TextView txtTitle, @NonNull View viewEnd,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.cardBank = cardBank;
    this.constATMLimit = constATMLimit;
    this.constCard = constCard;
    this.constFreezeCard = constFreezeCard;
    this.constReportLostCard = constReportLostCard;
    this.constSpendingLimit = constSpendingLimit;
    this.imgATMLimit = imgATMLimit;
    this.imgATMLimitArrow = imgATMLimitArrow;
    this.imgChips = imgChips;
    this.imgClose = imgClose;
    this.imgFreezeCard = imgFreezeCard;
    this.imgFreezeCardArrow = imgFreezeCardArrow;
    this.imgMaster = imgMaster;
    this.imgReportLostArrow = imgReportLostArrow;
    this.imgReportLostCard = imgReportLostCard;
    this.imgSelected = imgSelected;
    this.imgSpendingLimit = imgSpendingLimit;
    this.imgimgSpendingLimitArrow = imgimgSpendingLimitArrow;
    this.progressImage = progressImage;
    this.rdWalletName = rdWalletName;
    this.tvBlock = tvBlock;
    this.tvCardNumber = tvCardNumber;
    this.tvGetPin = tvGetPin;
    this.txtATMLimit = txtATMLimit;
    this.txtFreezeCard = txtFreezeCard;
    this.txtReportLostCard = txtReportLostCard;
    this.txtSpendingLimit = txtSpendingLimit;
    this.txtTitle = txtTitle;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  /**
   * Returns the root narrowed from the View type declared by ViewBinding to CardView, so callers
   * can use CardView methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * to anything; the caller has to place it.
   */
  @NonNull
  public static DialogManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, a null
   * parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static DialogManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams from the
    // parent's type without adding the view. Adding happens on the next lines, so the root reaches
    // bind whether or not it was attached.
    View root = inflater.inflate(R.layout.dialog_manage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout fails here, with the NullPointerException
    // that bind throws.
    return bind(root);
  }

  /**
   * Works on any inflated view tree whose root is a CardView. The binding is built only after all
   * 30 lookups succeed, so a caller never receives an object with some views unset.
   */
  @NonNull
  public static DialogManageCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it holds the id that
    // failed. The lookups run top to bottom: if both imgClose and txtTitle were absent, only
    // imgClose would be reported.
    missingId: {
      id = R.id.card_bank;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // is assigned to the declared type, so a view of another class under this id throws a
      // ClassCastException instead of returning null.
      CardView cardBank = ViewBindings.findChildViewById(rootView, id);
      if (cardBank == null) {
        break missingId;
      }

      id = R.id.constATMLimit;
      ConstraintLayout constATMLimit = ViewBindings.findChildViewById(rootView, id);
      if (constATMLimit == null) {
        break missingId;
      }

      id = R.id.constCard;
      ConstraintLayout constCard = ViewBindings.findChildViewById(rootView, id);
      if (constCard == null) {
        break missingId;
      }

      id = R.id.constFreezeCard;
      ConstraintLayout constFreezeCard = ViewBindings.findChildViewById(rootView, id);
      if (constFreezeCard == null) {
        break missingId;
      }

      id = R.id.constReportLostCard;
      ConstraintLayout constReportLostCard = ViewBindings.findChildViewById(rootView, id);
      if (constReportLostCard == null) {
        break missingId;
      }

      id = R.id.constSpendingLimit;
      ConstraintLayout constSpendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (constSpendingLimit == null) {
        break missingId;
      }

      id = R.id.imgATMLimit;
      ImageView imgATMLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgATMLimit == null) {
        break missingId;
      }

      id = R.id.imgATMLimitArrow;
      ImageView imgATMLimitArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgATMLimitArrow == null) {
        break missingId;
      }

      id = R.id.img_chips;
      ImageView imgChips = ViewBindings.findChildViewById(rootView, id);
      if (imgChips == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFreezeCard;
      ImageView imgFreezeCard = ViewBindings.findChildViewById(rootView, id);
      if (imgFreezeCard == null) {
        break missingId;
      }

      id = R.id.imgFreezeCardArrow;
      ImageView imgFreezeCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFreezeCardArrow == null) {
        break missingId;
      }

      id = R.id.imgMaster;
      ImageView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      id = R.id.imgReportLostArrow;
      ImageView imgReportLostArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgReportLostArrow == null) {
        break missingId;
      }

      id = R.id.imgReportLostCard;
      ImageView imgReportLostCard = ViewBindings.findChildViewById(rootView, id);
      if (imgReportLostCard == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgSpendingLimit;
      ImageView imgSpendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (imgSpendingLimit == null) {
        break missingId;
      }

      id = R.id.imgimgSpendingLimitArrow;
      ImageView imgimgSpendingLimitArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgimgSpendingLimitArrow == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.rdWalletName;
      TextView rdWalletName = ViewBindings.findChildViewById(rootView, id);
      if (rdWalletName == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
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

      id = R.id.txtATMLimit;
      TextView txtATMLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtATMLimit == null) {
        break missingId;
      }

      id = R.id.txtFreezeCard;
      TextView txtFreezeCard = ViewBindings.findChildViewById(rootView, id);
      if (txtFreezeCard == null) {
        break missingId;
      }

      id = R.id.txtReportLostCard;
      TextView txtReportLostCard = ViewBindings.findChildViewById(rootView, id);
      if (txtReportLostCard == null) {
        break missingId;
      }

      id = R.id.txtSpendingLimit;
      TextView txtSpendingLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtSpendingLimit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView happens only at
      // this point, so a root that is not a CardView is detected after all 30 lookups have passed.
      return new DialogManageCardBinding((CardView) rootView, cardBank, constATMLimit, constCard,
          constFreezeCard, constReportLostCard, constSpendingLimit, imgATMLimit, imgATMLimitArrow,
          imgChips, imgClose, imgFreezeCard, imgFreezeCardArrow, imgMaster, imgReportLostArrow,
          imgReportLostCard, imgSelected, imgSpendingLimit, imgimgSpendingLimitArrow, progressImage,
          rdWalletName, tvBlock, tvCardNumber, tvGetPin, txtATMLimit, txtFreezeCard,
          txtReportLostCard, txtSpendingLimit, txtTitle, viewEnd, viewStart);
    }
    // Reached only through a break, so id is always the one lookup that failed. getResourceName
    // turns it into the package:type/entry form for the message, and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException that nothing here catches, so it reaches
    // whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
