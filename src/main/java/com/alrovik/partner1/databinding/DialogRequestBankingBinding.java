/*
 * Binds the views of the banking-request dialog layout to seventeen public final fields; its root
 * is a CardView rather than the LinearLayout used by the other dialogs. inflate builds the layout
 * and forwards its root to bind. bind looks up each child by ID in a fixed order, returns a new
 * instance only if every lookup succeeds, and otherwise throws naming the first missing ID. Two
 * fields are named differently from their IDs: imgClose comes from img_close and txtTitle from
 * txt_title.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogRequestBankingBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClose;

  /**
   * Required like every other child; nothing here changes its visibility, so it starts as the
   * layout defines it.
   */
  @NonNull
  public final ProgressBar progressBeneficiary;

  /**
   * rdBank, rdBoth and rdCard are each checked separately by bind, so a layout missing any one of
   * them fails with that button's ID even when rdInterest is present.
   */
  @NonNull
  public final RadioButton rdBank;

  @NonNull
  public final RadioButton rdBoth;

  @NonNull
  public final RadioButton rdCard;

  @NonNull
  public final RadioGroup rdInterest;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtInterest;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances exist only after bind has found every view; the constructor just stores
   * the references it is given.
   */
  private DialogRequestBankingBinding(@NonNull CardView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etEmail, @NonNull EditText etName, @NonNull EditText etNotes,
      @NonNull EditText etPhone, @NonNull ImageView imgClose,
      @NonNull ProgressBar progressBeneficiary, @NonNull RadioButton rdBank,
      @NonNull RadioButton rdBoth, @NonNull RadioButton rdCard, @NonNull RadioGroup rdInterest,
      @NonNull TextView txtEmail, @NonNull TextView txtInterest, @NonNull TextView txtName,
      @NonNull TextView txtNotes, @NonNull TextView txtPhone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.imgClose = imgClose;
    this.progressBeneficiary = progressBeneficiary;
    this.rdBank = rdBank;
    this.rdBoth = rdBoth;
    this.rdCard = rdCard;
    this.rdInterest = rdInterest;
    this.txtEmail = txtEmail;
    this.txtInterest = txtInterest;
    this.txtName = txtName;
    this.txtNotes = txtNotes;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is this layout's CardView rather than the
   * parent, then attaches by hand; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogRequestBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestBankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a lookup returns null the break leaves id naming
    // that view for the error below.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The resource ID is img_close, not imgClose, so a missing close icon is reported under the
      // snake-case name.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressBeneficiary;
      ProgressBar progressBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (progressBeneficiary == null) {
        break missingId;
      }

      id = R.id.rdBank;
      RadioButton rdBank = ViewBindings.findChildViewById(rootView, id);
      if (rdBank == null) {
        break missingId;
      }

      id = R.id.rdBoth;
      RadioButton rdBoth = ViewBindings.findChildViewById(rootView, id);
      if (rdBoth == null) {
        break missingId;
      }

      id = R.id.rdCard;
      RadioButton rdCard = ViewBindings.findChildViewById(rootView, id);
      if (rdCard == null) {
        break missingId;
      }

      id = R.id.rdInterest;
      RadioGroup rdInterest = ViewBindings.findChildViewById(rootView, id);
      if (rdInterest == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtInterest;
      TextView txtInterest = ViewBindings.findChildViewById(rootView, id);
      if (txtInterest == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Looked up as txt_title while the field is txtTitle; renaming the ID in the layout requires
      // changing this line too.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogRequestBankingBinding((CardView) rootView, btnSubmit, etEmail, etName,
          etNotes, etPhone, imgClose, progressBeneficiary, rdBank, rdBoth, rdCard, rdInterest,
          txtEmail, txtInterest, txtName, txtNotes, txtPhone, txtTitle);
    }
    // If every view up to rdBoth is found but rdCard is not, id equals R.id.rdCard at the break.
    // The message then ends with its full resource name, and later views such as rdInterest are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
