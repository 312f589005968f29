/*
 * Binds the thirty-nine required children of the dialog_view_transaction layout to typed, final
 * fields, so code that fills the dialog can reach each view directly. Both inflate methods build
 * the layout and hand its root to bind; bind can also be called alone on a tree already inflated
 * from the same layout. bind looks up every child in a fixed order, stops at the first one that is
 * absent and throws with that view's resource name. Otherwise it passes all thirty-nine views,
 * plus the root cast to ConstraintLayout, to the private constructor, so no instance ever holds a
 * null field.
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

public final class DialogViewTransactionBinding implements ViewBinding {
  /**
   * The root that bind received. It is exposed only through getRoot, and its type is guaranteed by
   * the ConstraintLayout cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDownloadReceipt;

  @NonNull
  public final CardView cardReceipt;

  @NonNull
  public final CardView cardRefund;

  /**
   * A ConstraintLayout nested inside the root and separate from rootView. The lookups in bind
   * search through it, so views placed inside it are still found under their own ids.
   */
  @NonNull
  public final ConstraintLayout constFrom;

  /**
   * The payee dialog binding also looks up img_close and progress_trasnaction. Because each bind
   * searches only the tree it is given, the same ids in the two layouts never resolve to each
   * other's views.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFromAccount;

  @NonNull
  public final ImageView imgToAccount;

  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final TextView labelPrint;

  @NonNull
  public final TextView labelReceipt;

  @NonNull
  public final ProgressBar progressTrasnaction;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtAccountNumberValue;

  @NonNull
  public final TextView txtCardPresentDetail;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCountryValue;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionValue;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailTitle;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtPaymentMethodValue;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtRefund;

  @NonNull
  public final TextView txtSortCode;

  @NonNull
  public final TextView txtSortCodeValue;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtSourceValue;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToTitle;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtTransactionIdValue;

  /**
   * Declared as plain View, so whatever widget class carries this id satisfies the lookup, and no
   * narrower cast can fail here.
   */
  @NonNull
  public final View viewCountry;

  /**
   * Private, so bind is the only caller; it supplies these arguments in the same order as the
   * fields, after each has been checked for null.
   */
  private DialogViewTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardDownloadReceipt, @NonNull CardView cardReceipt,
      @NonNull CardView cardRefund, @NonNull ConstraintLayout constFrom,
      @NonNull ImageView imgClose, @NonNull ImageView imgFromAccount,
      @NonNull ImageView imgToAccount, @NonNull ImageView imgTransaction,
      @NonNull TextView labelPrint, @NonNull TextView labelReceipt,
      @NonNull ProgressBar progressTrasnaction, @NonNull TextView tvFromAccount,
      @NonNull TextView tvToValue, @NonNull TextView txtAccountNumber,
      @NonNull TextView txtAccountNumberValue, @NonNull TextView txtCardPresentDetail,
      @NonNull TextView txtCountry, @NonNull TextView txtCountryValue, @NonNull TextView txtDate,
      @NonNull TextView txtDateValue, @NonNull TextView txtDescription,
      @NonNull TextView txtDescriptionValue, @NonNull TextView txtEmail,
      @NonNull TextView txtEmailTitle, @NonNull TextView txtFrom,
      @NonNull TextView txtPaymentMethodValue, @NonNull TextView txtPaymentType,
      @NonNull TextView txtRefund, @NonNull TextView txtSortCode,
      @NonNull TextView txtSortCodeValue, @NonNull TextView txtSource,
      @NonNull TextView txtSourceValue, @NonNull TextView txtStatus,
      @NonNull TextView txtStatusValue, @NonNull TextView txtTitle,
      @NonNull TextView txtToTitle, @NonNull TextView txtTransactionId,
      @NonNull TextView txtTransactionIdValue, @NonNull View viewCountry) {
    this.rootView = rootView;
    this.cardDownloadReceipt = cardDownloadReceipt;
    this.cardReceipt = cardReceipt;
    this.cardRefund = cardRefund;
    this.constFrom = constFrom;
    this.imgClose = imgClose;
    this.imgFromAccount = imgFromAccount;
    this.imgToAccount = imgToAccount;
    this.imgTransaction = imgTransaction;
    this.labelPrint = labelPrint;
    this.labelReceipt = labelReceipt;
    this.progressTrasnaction = progressTrasnaction;
    this.tvFromAccount = tvFromAccount;
    this.tvToValue = tvToValue;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountNumberValue = txtAccountNumberValue;
    this.txtCardPresentDetail = txtCardPresentDetail;
    this.txtCountry = txtCountry;
    this.txtCountryValue = txtCountryValue;
    this.txtDate = txtDate;
    this.txtDateValue = txtDateValue;
    this.txtDescription = txtDescription;
    this.txtDescriptionValue = txtDescriptionValue;
    this.txtEmail = txtEmail;
    this.txtEmailTitle = txtEmailTitle;
    this.txtFrom = txtFrom;
    this.txtPaymentMethodValue = txtPaymentMethodValue;
    this.txtPaymentType = txtPaymentType;
    this.txtRefund = txtRefund;
    this.txtSortCode = txtSortCode;
    this.txtSortCodeValue = txtSortCodeValue;
    this.txtSource = txtSource;
    this.txtSourceValue = txtSourceValue;
    this.txtStatus = txtStatus;
    this.txtStatusValue = txtStatusValue;
    this.txtTitle = txtTitle;
    this.txtToTitle = txtToTitle;
    this.txtTransactionId = txtTransactionId;
    this.txtTransactionIdValue = txtTransactionIdValue;
    this.viewCountry = viewCountry;
  }

  /**
   * Returns the same root object on every call, typed as ConstraintLayout because bind cast it
   * once at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from any container and is
   * attached nowhere until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogViewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static DialogViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes LayoutInflater return the layout's own root instead of the parent it
    // would return when attaching. bind therefore always receives the dialog's root; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_view_transaction, parent, false);
    // Attaching happens only after inflation and before bind. If bind then throws because a view
    // is missing, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree inflated from dialog_view_transaction, whichever code inflated it. A root
   * that is not a ConstraintLayout passes every lookup and then fails at the cast with
   * ClassCastException.
   */
  @NonNull
  public static DialogViewTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its search, so breaking out leaves id holding the id of the view
    // that came back null. Only the first absent view in this order is named: if both card_refund
    // and txtTitle are missing, the message names card_refund and txtTitle is never searched.
    missingId: {
      id = R.id.cardDownloadReceipt;
      // findChildViewById infers its return type from this assignment. A view that has the right
      // id but the wrong class throws ClassCastException here, not the missing-view exception
      // below.
      CardView cardDownloadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadReceipt == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next letter capitalised:
      // card_receipt becomes cardReceipt and txt_payment_method_value becomes
      // txtPaymentMethodValue. Renaming an id in the layout therefore renames the R.id constant
      // used here and the matching field.
      id = R.id.card_receipt;
      CardView cardReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardReceipt == null) {
        break missingId;
      }

      id = R.id.card_refund;
      CardView cardRefund = ViewBindings.findChildViewById(rootView, id);
      if (cardRefund == null) {
        break missingId;
      }

      id = R.id.constFrom;
      // The search starts below rootView, so it can reach constFrom and also views nested inside
      // constFrom. A view whose id matches only the root itself would not be found.
      ConstraintLayout constFrom = ViewBindings.findChildViewById(rootView, id);
      if (constFrom == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFromAccount;
      ImageView imgFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgFromAccount == null) {
        break missingId;
      }

      id = R.id.imgToAccount;
      ImageView imgToAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgToAccount == null) {
        break missingId;
      }

      id = R.id.img_transaction;
      ImageView imgTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imgTransaction == null) {
        break missingId;
      }

      id = R.id.label_print;
      TextView labelPrint = ViewBindings.findChildViewById(rootView, id);
      if (labelPrint == null) {
        break missingId;
      }

      id = R.id.label_receipt;
      TextView labelReceipt = ViewBindings.findChildViewById(rootView, id);
      if (labelReceipt == null) {
        break missingId;
      }

      id = R.id.progress_trasnaction;
      ProgressBar progressTrasnaction = ViewBindings.findChildViewById(rootView, id);
      if (progressTrasnaction == null) {
        break missingId;
      }

      id = R.id.tvFromAccount;
      TextView tvFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAccount == null) {
        break missingId;
      }

      id = R.id.tvToValue;
      TextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountNumberValue;
      TextView txtAccountNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumberValue == null) {
        break missingId;
      }

      id = R.id.txtCardPresentDetail;
      TextView txtCardPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCardPresentDetail == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtCountryValue;
      TextView txtCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryValue == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescriptionValue;
      TextView txtDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionValue == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_title;
      TextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      id = R.id.txtFrom;
      TextView txtFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFrom == null) {
        break missingId;
      }

      id = R.id.txt_payment_method_value;
      TextView txtPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txt_refund;
      TextView txtRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtRefund == null) {
        break missingId;
      }

      id = R.id.txtSortCode;
      TextView txtSortCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCode == null) {
        break missingId;
      }

      id = R.id.txtSortCodeValue;
      TextView txtSortCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCodeValue == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtSourceValue;
      TextView txtSourceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceValue == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtToTitle;
      TextView txtToTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToTitle == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.txtTransactionIdValue;
      TextView txtTransactionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionIdValue == null) {
        break missingId;
      }

      id = R.id.viewCountry;
      // The last of the thirty-nine lookups. Adding a required view to the layout means adding a
      // step in this chain, a field, a constructor parameter and an argument in the call below,
      // all in matching order.
      View viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all thirty-nine fields of the new
      // binding are non-null. Arguments are positional, so their order must match the
      // constructor's parameter list exactly.
      return new DialogViewTransactionBinding((ConstraintLayout) rootView, cardDownloadReceipt,
          cardReceipt, cardRefund, constFrom, imgClose, imgFromAccount, imgToAccount,
          imgTransaction, labelPrint, labelReceipt, progressTrasnaction, tvFromAccount, tvToValue,
          txtAccountNumber, txtAccountNumberValue, txtCardPresentDetail, txtCountry,
          txtCountryValue, txtDate, txtDateValue, txtDescription, txtDescriptionValue, txtEmail,
          txtEmailTitle, txtFrom, txtPaymentMethodValue, txtPaymentType, txtRefund, txtSortCode,
          txtSortCodeValue, txtSource, txtSourceValue, txtStatus, txtStatusValue, txtTitle,
          txtToTitle, txtTransactionId, txtTransactionIdValue, viewCountry);
    }
    // getResourceName renders the integer id as package:type/entry, so the message names the
    // missing view, such as one ending in id/viewCountry, instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
