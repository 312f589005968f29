/*
 * Holds typed references to the views of the add-payee dialog layout: the cancel and save buttons,
 * text fields and their input layouts for names, contact, address and bank details, radio groups
 * with their buttons, and the label, title and error texts. The inflate methods build the view
 * tree from R.layout.dialog_add_payee and pass its root to bind, which can also be called on a
 * tree inflated elsewhere. bind looks up each view by ID in a fixed order. It either returns a
 * fully populated instance or throws, naming the first ID it could not find. After construction
 * every reference is final and non-null, so callers can use the fields without checks.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrovik.partner1.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance wraps one view
 * tree and holds references into it for as long as the instance is kept.
 */
public final class DialogAddPayeeBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind sets it from the view it was given, so it is the
   * same object as dialogRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout constAddPayee;

  /**
   * Not found by a lookup: bind casts the root view itself into this field, so this field and
   * getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout dialogRoot;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etAddress1;

  @NonNull
  public final TextInputEditText etAddress2;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCompanyEmail;

  @NonNull
  public final TextInputEditText etContactEmail;

  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final TextInputEditText etGivenName;

  @NonNull
  public final TextInputEditText etHolderName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final TextInputEditText etRegisteredName;

  @NonNull
  public final TextInputEditText etSortCode;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etSurName;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final LinearLayout layoutIndividual;

  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final RadioButton radioCompany;

  @NonNull
  public final RadioGroup radioEntityType;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final RadioButton radioIndividual;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final AutoCompleteTextView spinnerBankAccount;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilAddress1;

  @NonNull
  public final TextInputLayout tilAddress2;

  @NonNull
  public final TextInputLayout tilBankAccount;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompanyEmail;

  @NonNull
  public final TextInputLayout tilContactEmail;

  @NonNull
  public final TextInputLayout tilDisplayName;

  @NonNull
  public final TextInputLayout tilGivenName;

  @NonNull
  public final TextInputLayout tilHolderName;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final TextInputLayout tilRegisteredName;

  @NonNull
  public final TextInputLayout tilSortCode;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilSurName;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtRadioButtonLabel;

  @NonNull
  public final TextView txtRadioGenderLabel;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores its arguments. The non-null guarantee comes from bind, which checks every lookup
   * before calling this, so any new caller must check its arguments the same way.
   */
  private DialogAddPayeeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ConstraintLayout constAddPayee,
      @NonNull ConstraintLayout dialogRoot, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etAddress1, @NonNull TextInputEditText etAddress2,
      @NonNull TextInputEditText etCity, @NonNull TextInputEditText etCompanyEmail,
      @NonNull TextInputEditText etContactEmail, @NonNull TextInputEditText etDisplayName,
      @NonNull TextInputEditText etGivenName, @NonNull TextInputEditText etHolderName,
      @NonNull TextInputEditText etPhone, @NonNull TextInputEditText etPostalCode,
      @NonNull TextInputEditText etRegisteredName, @NonNull TextInputEditText etSortCode,
      @NonNull TextInputEditText etState, @NonNull TextInputEditText etSurName,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutCompany,
      @NonNull LinearLayout layoutIndividual, @NonNull LinearLayout llBankDetails,
      @NonNull RadioButton radioCompany, @NonNull RadioGroup radioEntityType,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGender,
      @NonNull RadioButton radioIndividual, @NonNull RadioButton radioMale,
      @NonNull AutoCompleteTextView spinnerBankAccount, @NonNull TextInputLayout tilAccountNumber,
      @NonNull TextInputLayout tilAddress1, @NonNull TextInputLayout tilAddress2,
      @NonNull TextInputLayout tilBankAccount, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCompanyEmail, @NonNull TextInputLayout tilContactEmail,
      @NonNull TextInputLayout tilDisplayName, @NonNull TextInputLayout tilGivenName,
      @NonNull TextInputLayout tilHolderName, @NonNull TextInputLayout tilPhone,
      @NonNull TextInputLayout tilPostalCode, @NonNull TextInputLayout tilRegisteredName,
      @NonNull TextInputLayout tilSortCode, @NonNull TextInputLayout tilState,
      @NonNull TextInputLayout tilSurName, @NonNull TextView tvError, @NonNull TextView tvTitle,
      @NonNull TextView txtRadioButtonLabel, @NonNull TextView txtRadioGenderLabel,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.constAddPayee = constAddPayee;
    this.dialogRoot = dialogRoot;
    this.etAccountNumber = etAccountNumber;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCompanyEmail = etCompanyEmail;
    this.etContactEmail = etContactEmail;
    this.etDisplayName = etDisplayName;
    this.etGivenName = etGivenName;
    this.etHolderName = etHolderName;
    this.etPhone = etPhone;
    this.etPostalCode = etPostalCode;
    this.etRegisteredName = etRegisteredName;
    this.etSortCode = etSortCode;
    this.etState = etState;
    this.etSurName = etSurName;
    this.layoutButtons = layoutButtons;
    this.layoutCompany = layoutCompany;
    this.layoutIndividual = layoutIndividual;
    this.llBankDetails = llBankDetails;
    this.radioCompany = radioCompany;
    this.radioEntityType = radioEntityType;
    this.radioFemale = radioFemale;
    this.radioGender = radioGender;
    this.radioIndividual = radioIndividual;
    this.radioMale = radioMale;
    this.spinnerBankAccount = spinnerBankAccount;
    this.tilAccountNumber = tilAccountNumber;
    this.tilAddress1 = tilAddress1;
    this.tilAddress2 = tilAddress2;
    this.tilBankAccount = tilBankAccount;
    this.tilCity = tilCity;
    this.tilCompanyEmail = tilCompanyEmail;
    this.tilContactEmail = tilContactEmail;
    this.tilDisplayName = tilDisplayName;
    this.tilGivenName = tilGivenName;
    this.tilHolderName = tilHolderName;
    this.tilPhone = tilPhone;
    this.tilPostalCode = tilPostalCode;
    this.tilRegisteredName = tilRegisteredName;
    this.tilSortCode = tilSortCode;
    this.tilState = tilState;
    this.tilSurName = tilSurName;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.txtRadioButtonLabel = txtRadioButtonLabel;
    this.txtRadioGenderLabel = txtRadioGenderLabel;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind. It is typed narrower than View, so
   * callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Without a parent, the root's layout_ attributes are
   * not turned into LayoutParams, and the caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  public static DialogAddPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called on it. With
   * false, parent is only used to build the root's layout params.
   */
  @NonNull
  public static DialogAddPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked for attachment. With
    // true, LayoutInflater would return the parent rather than the inflated root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.dialog_add_payee, parent, false);
    // Adding the view by hand gives the same attached result while keeping root pointing at the
    // layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attachToParent was true, the root has already been added to parent
    // and stays there when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a ConstraintLayout and that holds every required ID below
   * it; extra views are ignored. Each call returns a new instance, so binding the same tree twice
   * gives two objects that share the same views.
   */
  @NonNull
  public static DialogAddPayeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // A labeled block, not a loop. Each lookup that returns null breaks out, skips the return, and
    // falls through to the throw below, with id still holding the ID of the failed lookup. The
    // label and the later String can share a name because Java keeps labels in a separate
    // namespace.
    missingId: {
      // id is set before each lookup rather than after. That way, wherever the block is left from,
      // id names the view that was just searched for.
      id = R.id.btnCancel;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. The result type is inferred from this declaration. A view with this
      // ID but of another class therefore fails here with a ClassCastException, not with the
      // missing-view message.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Each lookup is an independent search from rootView, so the order only decides which ID is
      // reported when several are missing. For example, if btnSave and etCity are both absent,
      // btnSave is named, because its lookup runs first.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constAddPayee;
      ConstraintLayout constAddPayee = ViewBindings.findChildViewById(rootView, id);
      if (constAddPayee == null) {
        break missingId;
      }

      // The root needs no search, and findChildViewById would not find it anyway since it skips
      // rootView. This cast throws a ClassCastException if the root is not a ConstraintLayout, but
      // only after the three lookups above succeed.
      ConstraintLayout dialogRoot = (ConstraintLayout) rootView;

      // Lookups follow the alphabetical order of the field names, as does the constructor's
      // parameter list. When adding a view, put its lookup and its constructor argument in
      // matching positions.
      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAddress1;
      TextInputEditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      TextInputEditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCompanyEmail;
      TextInputEditText etCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyEmail == null) {
        break missingId;
      }

      id = R.id.etContactEmail;
      TextInputEditText etContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = R.id.etDisplayName;
      TextInputEditText etDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.etGivenName;
      TextInputEditText etGivenName = ViewBindings.findChildViewById(rootView, id);
      if (etGivenName == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      TextInputEditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.etRegisteredName;
      TextInputEditText etRegisteredName = ViewBindings.findChildViewById(rootView, id);
      if (etRegisteredName == null) {
        break missingId;
      }

      id = R.id.etSortCode;
      TextInputEditText etSortCode = ViewBindings.findChildViewById(rootView, id);
      if (etSortCode == null) {
        break missingId;
      }

      id = R.id.etState;
      TextInputEditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etSurName;
      TextInputEditText etSurName = ViewBindings.findChildViewById(rootView, id);
      if (etSurName == null) {
        break missingId;
      }

      // Layouts that group other views are looked up like any leaf view. Their children, such as
      // the text fields above, are found directly by ID, not through these containers.
      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutCompany;
      LinearLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.layoutIndividual;
      LinearLayout layoutIndividual = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndividual == null) {
        break missingId;
      }

      id = R.id.llBankDetails;
      LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      // A radio button and its group are separate lookups. Finding radioCompany does not depend on
      // radioEntityType, since each search starts again from rootView.
      id = R.id.radioCompany;
      RadioButton radioCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioCompany == null) {
        break missingId;
      }

      id = R.id.radioEntityType;
      RadioGroup radioEntityType = ViewBindings.findChildViewById(rootView, id);
      if (radioEntityType == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGender;
      RadioGroup radioGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGender == null) {
        break missingId;
      }

      id = R.id.radioIndividual;
      RadioButton radioIndividual = ViewBindings.findChildViewById(rootView, id);
      if (radioIndividual == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      // The found view must be an AutoCompleteTextView or a subclass of it for the assignment to
      // succeed.
      id = R.id.spinnerBankAccount;
      AutoCompleteTextView spinnerBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankAccount == null) {
        break missingId;
      }

      // TextInputLayout references come from their own lookups. No pairing with the et fields is
      // made here, so code that needs both a layout and its field reads the two fields separately.
      id = R.id.tilAccountNumber;
      TextInputLayout tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilAddress1;
      TextInputLayout tilAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress1 == null) {
        break missingId;
      }

      id = R.id.tilAddress2;
      TextInputLayout tilAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress2 == null) {
        break missingId;
      }

      id = R.id.tilBankAccount;
      TextInputLayout tilBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilBankAccount == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCompanyEmail;
      TextInputLayout tilCompanyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyEmail == null) {
        break missingId;
      }

      id = R.id.tilContactEmail;
      TextInputLayout tilContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilContactEmail == null) {
        break missingId;
      }

      id = R.id.tilDisplayName;
      TextInputLayout tilDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tilDisplayName == null) {
        break missingId;
      }

      id = R.id.tilGivenName;
      TextInputLayout tilGivenName = ViewBindings.findChildViewById(rootView, id);
      if (tilGivenName == null) {
        break missingId;
      }

      id = R.id.tilHolderName;
      TextInputLayout tilHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tilHolderName == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tilPostalCode;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      id = R.id.tilRegisteredName;
      TextInputLayout tilRegisteredName = ViewBindings.findChildViewById(rootView, id);
      if (tilRegisteredName == null) {
        break missingId;
      }

      id = R.id.tilSortCode;
      TextInputLayout tilSortCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSortCode == null) {
        break missingId;
      }

      id = R.id.tilState;
      TextInputLayout tilState = ViewBindings.findChildViewById(rootView, id);
      if (tilState == null) {
        break missingId;
      }

      id = R.id.tilSurName;
      TextInputLayout tilSurName = ViewBindings.findChildViewById(rootView, id);
      if (tilSurName == null) {
        break missingId;
      }

      // Required like every other view, so a layout without a view of this ID cannot be bound at
      // all.
      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtRadioButtonLabel;
      TextView txtRadioButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRadioButtonLabel == null) {
        break missingId;
      }

      id = R.id.txtRadioGenderLabel;
      TextView txtRadioGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRadioGenderLabel == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every lookup in the block found its view.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter, so rootView and dialogRoot end up as
      // one object. Arguments are positional and many share a type, so swapping two of them would
      // still compile but bind fields to the wrong views.
      return new DialogAddPayeeBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          constAddPayee, dialogRoot, etAccountNumber, etAddress1, etAddress2, etCity,
          etCompanyEmail, etContactEmail, etDisplayName, etGivenName, etHolderName, etPhone,
          etPostalCode, etRegisteredName, etSortCode, etState, etSurName, layoutButtons,
          layoutCompany, layoutIndividual, llBankDetails, radioCompany, radioEntityType,
          radioFemale, radioGender, radioIndividual, radioMale, spinnerBankAccount,
          tilAccountNumber, tilAddress1, tilAddress2, tilBankAccount, tilCity, tilCompanyEmail,
          tilContactEmail, tilDisplayName, tilGivenName, tilHolderName, tilPhone, tilPostalCode,
          tilRegisteredName, tilSortCode, tilState, tilSurName, tvError, tvTitle,
          txtRadioButtonLabel, txtRadioGenderLabel, txtTitle);
    }
    // Resolved only on the failure path. The name has the form package:type/entry, for example
    // com.alrovik.partner1:id/etSortCode if that field were the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it. The message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
