/*
 * Holds a typed reference to every view of the schedule-payment dialog layout, so callers read
 * fields instead of searching the view tree. Both inflate overloads inflate that layout and pass
 * its root to bind. bind can also be called on a view that was inflated elsewhere. bind looks up
 * each required id in a fixed order and builds the object through the private constructor. The
 * first id it cannot find stops the lookup and raises a NullPointerException naming that id, so
 * any returned instance has all eighteen child-view fields set.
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

public final class DialogSchedulePaymentBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is private and reached only through getRoot, which returns
   * it with its ConstraintLayout type.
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
  public final TextInputEditText etDate;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etFess;

  @NonNull
  public final LinearLayout llBottomButtons;

  /**
   * Typed as AutoCompleteTextView rather than Spinner, so callers work with it through its text
   * and adapter methods.
   */
  @NonNull
  public final AutoCompleteTextView spinnerBankAccount;

  @NonNull
  public final AutoCompleteTextView spinnerFinancialAccount;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilBankAccount;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tillFess;

  @NonNull
  public final TextInputLayout tillFinancialAccount;

  @NonNull
  public final TextView tvFeesWarning;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTotalAmountValue;

  /**
   * Private, so bind is the only way to create an instance. It receives views that bind has
   * already checked for null, and assigns each final field exactly once.
   */
  private DialogSchedulePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etDate, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etFess, @NonNull LinearLayout llBottomButtons,
      @NonNull AutoCompleteTextView spinnerBankAccount,
      @NonNull AutoCompleteTextView spinnerFinancialAccount, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilBankAccount, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tillFess,
      @NonNull TextInputLayout tillFinancialAccount, @NonNull TextView tvFeesWarning,
      @NonNull TextView tvTitle, @NonNull TextView txtTotalAmountValue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etFess = etFess;
    this.llBottomButtons = llBottomButtons;
    this.spinnerBankAccount = spinnerBankAccount;
    this.spinnerFinancialAccount = spinnerFinancialAccount;
    this.tilAmount = tilAmount;
    this.tilBankAccount = tilBankAccount;
    this.tilDate = tilDate;
    this.tilDescription = tilDescription;
    this.tillFess = tillFess;
    this.tillFinancialAccount = tillFinancialAccount;
    this.tvFeesWarning = tvFeesWarning;
    this.tvTitle = tvTitle;
    this.txtTotalAmountValue = txtTotalAmountValue;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, the type bind cast the root
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root gets no layout params from a container,
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static DialogSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it directly
   * with addView.
   */
  @NonNull
  public static DialogSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attachment
    // is forced to false because inflating with attachment true would return the parent, not the
    // layout root that bind needs. Attaching is done by the addView below instead.
    View root = inflater.inflate(R.layout.dialog_schedule_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout. Otherwise the cast in
   * the return statement throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static DialogSchedulePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup. When a lookup returns null, id still holds that
      // view's id for the error message after the block.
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

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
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

      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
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

      id = R.id.txtTotalAmountValue;
      TextView txtTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountValue == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The stored views are the ones
      // found beneath this exact root.
      return new DialogSchedulePaymentBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          etAmount, etDate, etDescription, etFess, llBottomButtons, spinnerBankAccount,
          spinnerFinancialAccount, tilAmount, tilBankAccount, tilDate, tilDescription, tillFess,
          tillFinancialAccount, tvFeesWarning, tvTitle, txtTotalAmountValue);
    }
    // Only the first absent view is reported. For example, if both btnSave and tvTitle are absent,
    // the lookup stops at btnSave. In that case id holds R.id.btnSave, and getResourceName turns
    // it into a package-qualified name of the form package:id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with an unchecked exception, so callers that inflate this layout get no
    // null binding to test.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
