/*
 * Binds the dialog_add_edit_beneficiary layout to typed references for its 32 named child views
 * plus the root CardView. Creation always flows through bind: the two inflate overloads build the
 * view tree and hand its root to bind. bind looks up every child by resource ID and builds an
 * instance only when all 32 are present. An instance therefore either holds every reference
 * non-null or is never created, and its final fields are set once and never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogAddEditBeneficiaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the incoming view to CardView, so the layout's top
   * element must be a CardView or binding fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout constSortCode;

  /**
   * Field names follow the layout IDs exactly where those IDs are already camelCase, including
   * etAccountNumner and etsortCode, so renaming an ID in the layout renames the field and breaks
   * every caller that uses it.
   */
  @NonNull
  public final EditText etAccountNumner;

  @NonNull
  public final EditText etAddressLine1;

  @NonNull
  public final EditText etAddressLine2;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIbanNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSwift;

  @NonNull
  public final EditText etsortCode;

  /**
   * Here the ID is img_close; underscored IDs are turned into camelCase field names, the same way
   * rd_company, rd_individual, txt_account_number, txt_sort_code and txt_title become rdCompany,
   * rdIndividual, txtAccountNumber, txtSortCode and txtTitle.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBeneficiary;

  /**
   * rdBeneficiary, rdCompany and rdIndividual are held as three separate references, and bind
   * checks each ID on its own, so all three must exist in the layout for binding to succeed.
   */
  @NonNull
  public final RadioGroup rdBeneficiary;

  @NonNull
  public final RadioButton rdCompany;

  @NonNull
  public final RadioButton rdIndividual;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtAddressLine1;

  @NonNull
  public final TextView txtAddressLine2;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBeneficiaryType;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtIbanNumber;

  @NonNull
  public final TextView txtLookUp;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSortCode;

  @NonNull
  public final TextView txtSwift;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that the only way to get an instance is through bind, after all 32 lookups succeed;
   * the argument order matches the order bind passes them, and the constructor only stores the
   * references without checking them.
   */
  private DialogAddEditBeneficiaryBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnSubmit, @NonNull ConstraintLayout constSortCode,
      @NonNull EditText etAccountNumner, @NonNull EditText etAddressLine1,
      @NonNull EditText etAddressLine2, @NonNull EditText etBankName, @NonNull EditText etEmail,
      @NonNull EditText etIbanNumber, @NonNull EditText etName, @NonNull EditText etNotes,
      @NonNull EditText etPhone, @NonNull EditText etSwift, @NonNull EditText etsortCode,
      @NonNull ImageView imgClose, @NonNull ProgressBar progressBeneficiary,
      @NonNull RadioGroup rdBeneficiary, @NonNull RadioButton rdCompany,
      @NonNull RadioButton rdIndividual, @NonNull TextView txtAccountNumber,
      @NonNull TextView txtAddressLine1, @NonNull TextView txtAddressLine2,
      @NonNull TextView txtBankName, @NonNull TextView txtBeneficiaryType,
      @NonNull TextView txtEmail, @NonNull TextView txtIbanNumber, @NonNull TextView txtLookUp,
      @NonNull TextView txtName, @NonNull TextView txtNotes, @NonNull TextView txtPhone,
      @NonNull TextView txtSortCode, @NonNull TextView txtSwift, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constSortCode = constSortCode;
    this.etAccountNumner = etAccountNumner;
    this.etAddressLine1 = etAddressLine1;
    this.etAddressLine2 = etAddressLine2;
    this.etBankName = etBankName;
    this.etEmail = etEmail;
    this.etIbanNumber = etIbanNumber;
    this.etName = etName;
    this.etNotes = etNotes;
    this.etPhone = etPhone;
    this.etSwift = etSwift;
    this.etsortCode = etsortCode;
    this.imgClose = imgClose;
    this.progressBeneficiary = progressBeneficiary;
    this.rdBeneficiary = rdBeneficiary;
    this.rdCompany = rdCompany;
    this.rdIndividual = rdIndividual;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAddressLine1 = txtAddressLine1;
    this.txtAddressLine2 = txtAddressLine2;
    this.txtBankName = txtBankName;
    this.txtBeneficiaryType = txtBeneficiaryType;
    this.txtEmail = txtEmail;
    this.txtIbanNumber = txtIbanNumber;
    this.txtLookUp = txtLookUp;
    this.txtName = txtName;
    this.txtNotes = txtNotes;
    this.txtPhone = txtPhone;
    this.txtSortCode = txtSortCode;
    this.txtSwift = txtSwift;
    this.txtTitle = txtTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to CardView, so callers can use
   * card-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachment off, so the root gets no layout params from a parent and
   * stays detached until the caller places it.
   */
  @NonNull
  public static DialogAddEditBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment during inflation is always off; when attachToParent is true the root is added with
   * addView afterwards, which needs a non-null parent or it throws a NullPointerException. With a
   * parent but attachToParent false, the parent only shapes the root's layout params.
   */
  @NonNull
  public static DialogAddEditBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent even when not attaching lets the root's layout attributes be
    // resolved into params for that parent type.
    View root = inflater.inflate(R.layout.dialog_add_edit_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a failed lookup throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated root of this layout; rootView must be a CardView containing all 32 IDs,
   * otherwise a ClassCastException at the cast or a NullPointerException naming the first missing
   * view is thrown.
   */
  @NonNull
  public static DialogAddEditBeneficiaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    // The labelled block lets each null lookup break out with id still holding the ID just tried,
    // so the error path knows which view was missing without a separate variable. Lookups run in
    // field order, so with several IDs missing only the earliest in that order is reported.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constSortCode;
      ConstraintLayout constSortCode = ViewBindings.findChildViewById(rootView, id);
      if (constSortCode == null) {
        break missingId;
      }

      id = R.id.etAccountNumner;
      EditText etAccountNumner = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumner == null) {
        break missingId;
      }

      id = R.id.etAddressLine1;
      EditText etAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine1 == null) {
        break missingId;
      }

      id = R.id.etAddressLine2;
      EditText etAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLine2 == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIbanNumber;
      EditText etIbanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIbanNumber == null) {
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

      id = R.id.etSwift;
      EditText etSwift = ViewBindings.findChildViewById(rootView, id);
      if (etSwift == null) {
        break missingId;
      }

      id = R.id.etsortCode;
      EditText etsortCode = ViewBindings.findChildViewById(rootView, id);
      if (etsortCode == null) {
        break missingId;
      }

      // Here and at rd_company, rd_individual, txt_account_number, txt_sort_code and txt_title,
      // the layout ID differs in form from the field name, so a search for the field name alone
      // will not find the layout element.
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

      id = R.id.rdBeneficiary;
      RadioGroup rdBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rdBeneficiary == null) {
        break missingId;
      }

      id = R.id.rd_company;
      RadioButton rdCompany = ViewBindings.findChildViewById(rootView, id);
      if (rdCompany == null) {
        break missingId;
      }

      id = R.id.rd_individual;
      RadioButton rdIndividual = ViewBindings.findChildViewById(rootView, id);
      if (rdIndividual == null) {
        break missingId;
      }

      id = R.id.txt_account_number;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAddressLine1;
      TextView txtAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine1 == null) {
        break missingId;
      }

      id = R.id.txtAddressLine2;
      TextView txtAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressLine2 == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtBeneficiaryType;
      TextView txtBeneficiaryType = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneficiaryType == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtIbanNumber;
      TextView txtIbanNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIbanNumber == null) {
        break missingId;
      }

      id = R.id.txtLookUp;
      TextView txtLookUp = ViewBindings.findChildViewById(rootView, id);
      if (txtLookUp == null) {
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

      id = R.id.txt_sort_code;
      TextView txtSortCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCode == null) {
        break missingId;
      }

      id = R.id.txtSwift;
      TextView txtSwift = ViewBindings.findChildViewById(rootView, id);
      if (txtSwift == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every one of the 32 lookups returned non-null; the single cast to
      // CardView happens here, after all lookups, so a wrong root type surfaces only when every
      // child was found.
      return new DialogAddEditBeneficiaryBinding((CardView) rootView, btnSubmit, constSortCode,
          etAccountNumner, etAddressLine1, etAddressLine2, etBankName, etEmail, etIbanNumber, etName,
          etNotes, etPhone, etSwift, etsortCode, imgClose, progressBeneficiary, rdBeneficiary,
          rdCompany, rdIndividual, txtAccountNumber, txtAddressLine1, txtAddressLine2, txtBankName,
          txtBeneficiaryType, txtEmail, txtIbanNumber, txtLookUp, txtName, txtNotes, txtPhone,
          txtSortCode, txtSwift, txtTitle);
    }
    // getResourceName turns the numeric ID into package:type/entry form, for example
    // com.alrovik.partner1:id/img_close if the close icon is missing, and that name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
