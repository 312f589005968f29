/*
 * Binds the dialog_card_detail layout, whose root is a CardView, to typed fields. inflate builds
 * the tree and passes its root to bind, which resolves twenty-six child views by id in a fixed
 * order. Any missing child stops bind at that point with a NullPointerException carrying the id's
 * resource name, so no partly filled binding is returned. The binding only holds references and
 * sets no view content, so filling the texts, images and progress bar is left to the caller.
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

public final class DialogCardDetailBinding implements ViewBinding {
  /**
   * Outer CardView returned by getRoot; it is a different view from cardBank, which is another
   * CardView found beneath it by its own id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Several ids are underscored while their fields are not: card_bank, img_chips, img_close,
   * progress_image and txt_title fill cardBank, imgChips, imgClose, progressImage and txtTitle.
   * Search the layout by the id, not the field name.
   */
  @NonNull
  public final CardView cardBank;

  @NonNull
  public final ConstraintLayout constCard;

  @NonNull
  public final ConstraintLayout constCardNumber;

  @NonNull
  public final ConstraintLayout constExpiryDate;

  @NonNull
  public final ConstraintLayout constSecurityCode;

  @NonNull
  public final ImageView imgChips;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMaster;

  @NonNull
  public final ImageView imgSelected;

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
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardNumberCopy;

  @NonNull
  public final TextView txtExpiryDate;

  @NonNull
  public final TextView txtExpiryDateCopy;

  @NonNull
  public final TextView txtExpiryDateTitle;

  @NonNull
  public final TextView txtHolderName;

  @NonNull
  public final TextView txtSecurityCode;

  @NonNull
  public final TextView txtSecurityCodeCopy;

  @NonNull
  public final TextView txtSecurityCodeTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Held as plain View, so any view class with this id is accepted. The same holds for viewStart.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Private, so bind is the only way in. It takes the root plus all twenty-six children in the
   * same order bind resolves them.
   */
  private DialogCardDetailBinding(@NonNull CardView rootView, @NonNull CardView cardBank,
      @NonNull ConstraintLayout constCard, @NonNull ConstraintLayout constCardNumber,
      @NonNull ConstraintLayout constExpiryDate, @NonNull ConstraintLayout constSecurityCode,
      @NonNull ImageView imgChips, @NonNull ImageView imgClose, @NonNull ImageView imgMaster,
      @NonNull ImageView imgSelected, @NonNull ProgressBar progressImage,
      @NonNull TextView rdWalletName, @NonNull TextView tvBlock, @NonNull TextView tvCardNumber,
      @NonNull TextView tvGetPin, @NonNull TextView txtCardNumber,
      @NonNull TextView txtCardNumberCopy, @NonNull TextView txtExpiryDate,
      @NonNull TextView txtExpiryDateCopy, @NonNull TextView txtExpiryDateTitle,
      @NonNull TextView txtHolderName, @NonNull TextView txtSecurityCode,
      @NonNull TextView txtSecurityCodeCopy, @NonNull TextView txtSecurityCodeTitle,
      @NonNull TextView txtTitle, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.cardBank = cardBank;
    this.constCard = constCard;
    this.constCardNumber = constCardNumber;
    this.constExpiryDate = constExpiryDate;
    this.constSecurityCode = constSecurityCode;
    this.imgChips = imgChips;
    this.imgClose = imgClose;
    this.imgMaster = imgMaster;
    this.imgSelected = imgSelected;
    this.progressImage = progressImage;
    this.rdWalletName = rdWalletName;
    this.tvBlock = tvBlock;
    this.tvCardNumber = tvCardNumber;
    this.tvGetPin = tvGetPin;
    this.txtCardNumber = txtCardNumber;
    this.txtCardNumberCopy = txtCardNumberCopy;
    this.txtExpiryDate = txtExpiryDate;
    this.txtExpiryDateCopy = txtExpiryDateCopy;
    this.txtExpiryDateTitle = txtExpiryDateTitle;
    this.txtHolderName = txtHolderName;
    this.txtSecurityCode = txtSecurityCode;
    this.txtSecurityCodeCopy = txtSecurityCodeCopy;
    this.txtSecurityCodeTitle = txtSecurityCodeTitle;
    this.txtTitle = txtTitle;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root so the caller can set it as dialog content or add it to a parent.
    return rootView;
  }

  @NonNull
  public static DialogCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_card_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this addView call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The fixed order matters for diagnosis: if card_bank and txt_title are both absent, only
      // card_bank is reported. Fixing one missing id can then reveal the next on the following
      // run.
      id = R.id.card_bank;
      CardView cardBank = ViewBindings.findChildViewById(rootView, id);
      if (cardBank == null) {
        break missingId;
      }

      id = R.id.constCard;
      // Typed lookups like this one throw ClassCastException at the assignment if the id exists on
      // a view of another class. That fails at the assignment and is not reported as a missing id.
      ConstraintLayout constCard = ViewBindings.findChildViewById(rootView, id);
      if (constCard == null) {
        break missingId;
      }

      id = R.id.constCardNumber;
      ConstraintLayout constCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (constCardNumber == null) {
        break missingId;
      }

      id = R.id.constExpiryDate;
      ConstraintLayout constExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (constExpiryDate == null) {
        break missingId;
      }

      id = R.id.constSecurityCode;
      ConstraintLayout constSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (constSecurityCode == null) {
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

      id = R.id.imgMaster;
      ImageView imgMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgMaster == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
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

      id = R.id.txtCardNumber;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txtCardNumberCopy;
      // This is a separate required view from txtCardNumber, so a layout that has the first but
      // not the second still fails here.
      TextView txtCardNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumberCopy == null) {
        break missingId;
      }

      id = R.id.txtExpiryDate;
      TextView txtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDate == null) {
        break missingId;
      }

      id = R.id.txtExpiryDateCopy;
      TextView txtExpiryDateCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDateCopy == null) {
        break missingId;
      }

      id = R.id.txtExpiryDateTitle;
      TextView txtExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.txtHolderName;
      TextView txtHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtHolderName == null) {
        break missingId;
      }

      id = R.id.txtSecurityCode;
      TextView txtSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityCode == null) {
        break missingId;
      }

      id = R.id.txtSecurityCodeCopy;
      TextView txtSecurityCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityCodeCopy == null) {
        break missingId;
      }

      id = R.id.txtSecurityCodeTitle;
      TextView txtSecurityCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityCodeTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      // Because the target type is View, this lookup can fail only on absence, never on class.
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups; the cast throws ClassCastException if the
      // layout root is not a CardView. The argument order must match the constructor exactly,
      // because many neighbouring parameters share a type, so a swap would still compile but bind
      // the wrong views.
      return new DialogCardDetailBinding((CardView) rootView, cardBank, constCard, constCardNumber,
          constExpiryDate, constSecurityCode, imgChips, imgClose, imgMaster, imgSelected,
          progressImage, rdWalletName, tvBlock, tvCardNumber, tvGetPin, txtCardNumber,
          txtCardNumberCopy, txtExpiryDate, txtExpiryDateCopy, txtExpiryDateTitle, txtHolderName,
          txtSecurityCode, txtSecurityCodeCopy, txtSecurityCodeTitle, txtTitle, viewEnd, viewStart);
    }
    // Turns the id of the first missing view into its resource name, giving a message such as one
    // ending in id/viewStart when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
