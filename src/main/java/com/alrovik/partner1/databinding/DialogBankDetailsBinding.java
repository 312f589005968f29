/*
 * Binds the dialog_bank_details layout to typed fields for its buttons, text inputs, input layouts
 * and text views. inflate builds the tree and passes its root to bind. bind looks up twelve child
 * ids in a fixed order and stops at the first one that is missing, throwing a NullPointerException
 * that carries that id's resource name. The root must be a LinearLayout and is held twice, as the
 * private rootView and as the public llBankDetails. Callers therefore get either a fully populated
 * binding or an exception, never a binding with null fields.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrovik.partner1.R;

public final class DialogBankDetailsBinding implements ViewBinding {
  /**
   * Same object as llBankDetails; both are set from the one view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etHolderName;

  @NonNull
  public final TextInputEditText etSortCode;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llBankDetails;

  @NonNull
  public final AutoCompleteTextView spinnerBankAccount;

  @NonNull
  public final TextInputLayout tilAccountNumber;

  @NonNull
  public final TextInputLayout tilBankAccount;

  @NonNull
  public final TextInputLayout tilHolderName;

  @NonNull
  public final TextInputLayout tilSortCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  private DialogBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etHolderName, @NonNull TextInputEditText etSortCode,
      @NonNull LinearLayout llBankDetails, @NonNull AutoCompleteTextView spinnerBankAccount,
      @NonNull TextInputLayout tilAccountNumber, @NonNull TextInputLayout tilBankAccount,
      @NonNull TextInputLayout tilHolderName, @NonNull TextInputLayout tilSortCode,
      @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAccountNumber = etAccountNumber;
    this.etHolderName = etHolderName;
    this.etSortCode = etSortCode;
    this.llBankDetails = llBankDetails;
    this.spinnerBankAccount = spinnerBankAccount;
    this.tilAccountNumber = tilAccountNumber;
    this.tilBankAccount = tilBankAccount;
    this.tilHolderName = tilHolderName;
    this.tilSortCode = tilSortCode;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root at inflation time; attachment
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_bank_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Lookups run in this fixed order and the block is left at the first null. For example, if
      // both btnSave and tvError are absent, only btnSave is reported.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      TextInputEditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.etSortCode;
      TextInputEditText etSortCode = ViewBindings.findChildViewById(rootView, id);
      if (etSortCode == null) {
        break missingId;
      }

      // The root doubles as llBankDetails, so it needs no lookup or null check. This cast runs
      // before the remaining lookups, so a non-LinearLayout root throws ClassCastException here
      // even when later views are also missing.
      LinearLayout llBankDetails = (LinearLayout) rootView;

      id = R.id.spinnerBankAccount;
      AutoCompleteTextView spinnerBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankAccount == null) {
        break missingId;
      }

      id = R.id.tilAccountNumber;
      // Like every typed lookup here, a view with this id but another class makes the assignment
      // throw ClassCastException rather than breaking out.
      TextInputLayout tilAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAccountNumber == null) {
        break missingId;
      }

      id = R.id.tilBankAccount;
      TextInputLayout tilBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilBankAccount == null) {
        break missingId;
      }

      id = R.id.tilHolderName;
      TextInputLayout tilHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tilHolderName == null) {
        break missingId;
      }

      id = R.id.tilSortCode;
      TextInputLayout tilSortCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSortCode == null) {
        break missingId;
      }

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

      // All twelve children were found; this cast repeats the one made for llBankDetails and
      // cannot fail at this point.
      return new DialogBankDetailsBinding((LinearLayout) rootView, btnCancel, btnSave,
          etAccountNumber, etHolderName, etSortCode, llBankDetails, spinnerBankAccount,
          tilAccountNumber, tilBankAccount, tilHolderName, tilSortCode, tvError, tvTitle);
    }
    // Converts the failing id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
