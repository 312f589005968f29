/*
 * Binds the dialog_add_category layout to typed references for its fourteen named child views plus
 * the root LinearLayout. Both inflate overloads end in bind. bind resolves every child by resource
 * ID and calls the private constructor only when all of them are found, so a constructed instance
 * never holds a null view. Callers either inflate a fresh layout or pass an already inflated root
 * to bind, and every reference is final and set once.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogAddCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final AppCompatEditText etCategory;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatEditText etSortOrder;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSortCode;

  @NonNull
  public final SwitchCompat switchCategory;

  @NonNull
  public final AutoCompleteTextView tvSortOrder;

  @NonNull
  public final TextView tvSwitchStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; it stores the
   * references as given without checking them.
   */
  private DialogAddCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnDelete, @NonNull AppCompatEditText etCategory,
      @NonNull AppCompatEditText etDescription, @NonNull AppCompatEditText etSortOrder,
      @NonNull LinearLayout llData, @NonNull LinearLayout llEdit, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llSortCode, @NonNull SwitchCompat switchCategory,
      @NonNull AutoCompleteTextView tvSortOrder, @NonNull TextView tvSwitchStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.etCategory = etCategory;
    this.etDescription = etDescription;
    this.etSortOrder = etSortOrder;
    this.llData = llData;
    this.llEdit = llEdit;
    this.llLoading = llLoading;
    this.llSortCode = llSortCode;
    this.switchCategory = switchCategory;
    this.tvSortOrder = tvSortOrder;
    this.tvSwitchStatus = tvSwitchStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers get the
   * root's concrete type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off and then adds the root by hand, so parent only supplies
   * layout params during inflation. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; rootView must be a LinearLayout holding all fourteen IDs.
   * Otherwise it throws a ClassCastException at the cast, or a NullPointerException naming the
   * first missing view.
   */
  @NonNull
  public static DialogAddCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID just tried. The lookup order fixes which view gets reported when several are
    // missing.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.etCategory;
      AppCompatEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etSortOrder;
      AppCompatEditText etSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSortOrder == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llSortCode;
      LinearLayout llSortCode = ViewBindings.findChildViewById(rootView, id);
      if (llSortCode == null) {
        break missingId;
      }

      id = R.id.switchCategory;
      SwitchCompat switchCategory = ViewBindings.findChildViewById(rootView, id);
      if (switchCategory == null) {
        break missingId;
      }

      id = R.id.tvSortOrder;
      AutoCompleteTextView tvSortOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSortOrder == null) {
        break missingId;
      }

      id = R.id.tvSwitchStatus;
      TextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so no argument passed here can be null.
      return new DialogAddCategoryBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnDelete,
          etCategory, etDescription, etSortOrder, llData, llEdit, llLoading, llSortCode,
          switchCategory, tvSortOrder, tvSwitchStatus, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, for example
    // com.alrovik.partner1:id/btnCancel when the first lookup fails. That points the message at
    // the exact layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
