/*
 * Gives typed access to the views of the dialog_fund_transfer layout, whose root is a
 * ConstraintLayout, with each view found only once. Both inflate overloads create the tree from
 * that layout and pass its root to bind, which can also be used alone on a tree that already
 * exists. bind searches for nineteen child views one after another. It jumps to a single error
 * path that names the first id it cannot find. Otherwise it hands every view to the private
 * constructor, and the resulting object holds only final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrovik.partner1.R;

public final class DialogFundTransferBinding implements ViewBinding {
  /**
   * The top of the inflated tree; private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etFess;

  @NonNull
  public final LinearLayout llBottomButtons;

  /**
   * Typed as AutoCompleteTextView, so the view with this id in the layout must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView spinnerBankAccount;

  @NonNull
  public final AutoCompleteTextView spinnerFinancialAccount;

  /**
   * Each TextInputLayout field and each TextInputEditText field is looked up separately by its own
   * id, so the binding keeps no link between a layout and any edit text inside it.
   */
  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilBankAccount;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tillFess;

  @NonNull
  public final TextInputLayout tillFinancialAccount;

  /**
   * Like every field, resolved when the binding is built and left unchanged; whatever text or
   * visibility callers set is kept only in the view itself.
   */
  @NonNull
  public final TextView tvFeesWarning;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtOurFees;

  @NonNull
  public final TextView txtOurFeesValue;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalAmountValue;

  /**
   * Only bind calls this, after every lookup succeeded, so no field can be null; the argument
   * order must match the field list or views would land in the wrong fields.
   */
  private DialogFundTransferBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etFess,
      @NonNull LinearLayout llBottomButtons, @NonNull AutoCompleteTextView spinnerBankAccount,
      @NonNull AutoCompleteTextView spinnerFinancialAccount, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilBankAccount, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tillFess, @NonNull TextInputLayout tillFinancialAccount,
      @NonNull TextView tvFeesWarning, @NonNull TextView tvTitle, @NonNull TextView txtOurFees,
      @NonNull TextView txtOurFeesValue, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalAmountValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.etFess = etFess;
    this.llBottomButtons = llBottomButtons;
    this.spinnerBankAccount = spinnerBankAccount;
    this.spinnerFinancialAccount = spinnerFinancialAccount;
    this.tilAmount = tilAmount;
    this.tilBankAccount = tilBankAccount;
    this.tilDescription = tilDescription;
    this.tillFess = tillFess;
    this.tillFinancialAccount = tillFinancialAccount;
    this.tvFeesWarning = tvFeesWarning;
    this.tvTitle = tvTitle;
    this.txtOurFees = txtOurFees;
    this.txtOurFeesValue = txtOurFeesValue;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountValue = txtTotalAmountValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so showing it shows every view the fields
    // refer to.
    return rootView;
  }

  @NonNull
  public static DialogFundTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, which
    // bind needs for its ConstraintLayout cast; attachment happens by hand below. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fund_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break carries the failing id out of the
    // block. For example, if tilBankAccount is absent, id is R.id.tilBankAccount and views after
    // it such as tvTitle are never checked, so only that first gap is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etFess;
      TextInputEditText etFess = ViewBindings.findChildViewById(rootView, id);
      if (etFess == null) {
        break missingId;
      }

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.spinnerBankAccount;
      AutoCompleteTextView spinnerBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBankAccount == null) {
        break missingId;
      }

      id = R.id.spinnerFinancialAccount;
      AutoCompleteTextView spinnerFinancialAccount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFinancialAccount == null) {
        break missingId;
      }

      id = R.id.tilAmount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.tilBankAccount;
      TextInputLayout tilBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tilBankAccount == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = ViewBindings.findChildViewById(rootView, id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tillFess;
      TextInputLayout tillFess = ViewBindings.findChildViewById(rootView, id);
      if (tillFess == null) {
        break missingId;
      }

      id = R.id.tillFinancialAccount;
      TextInputLayout tillFinancialAccount = ViewBindings.findChildViewById(rootView, id);
      if (tillFinancialAccount == null) {
        break missingId;
      }

      id = R.id.tvFeesWarning;
      TextView tvFeesWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvFeesWarning == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtOurFees;
      TextView txtOurFees = ViewBindings.findChildViewById(rootView, id);
      if (txtOurFees == null) {
        break missingId;
      }

      id = R.id.txtOurFeesValue;
      TextView txtOurFeesValue = ViewBindings.findChildViewById(rootView, id);
      if (txtOurFeesValue == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountValue;
      TextView txtTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountValue == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DialogFundTransferBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etAmount, etDescription, etFess, llBottomButtons, spinnerBankAccount,
          spinnerFinancialAccount, tilAmount, tilBankAccount, tilDescription, tillFess,
          tillFinancialAccount, tvFeesWarning, tvTitle, txtOurFees, txtOurFeesValue,
          txtTotalAmount, txtTotalAmountValue);
    }
    // Converts the integer id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if that id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
