/*
 * Binds the views of the print-report options dialog layout to typed public fields, so callers
 * reach them without repeated lookups. A caller gets an instance in one of two ways: inflate
 * builds the layout and hands the new root to bind, or bind is called on a view that is already
 * inflated. bind looks up each required child by ID in a fixed order. It stops at the first one it
 * cannot find and throws with that ID's resource name, so the private constructor runs only when
 * all seventeen children were found. The instance holds nothing but these final references, all
 * taken from one inflated tree.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogPrintReportOptionsFragmentBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCancelPrint;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnConfirmPrint;

  @NonNull
  public final ConstraintLayout constViewReport;

  @NonNull
  public final CardView cvPrintFilterSelection;

  @NonNull
  public final CardView cvViewReport;

  /**
   * bind checks each date-range button separately, so a layout that drops any one of them fails at
   * bind time even if rgDateRange is present.
   */
  @NonNull
  public final RadioButton rb3days;

  @NonNull
  public final RadioButton rbToday;

  @NonNull
  public final RadioButton rbYesterday;

  @NonNull
  public final RadioGroup rgDateRange;

  /**
   * rvFilters and rvReportList are only found here, with no adapter or layout manager set, so the
   * caller must set both up before either list shows items.
   */
  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Private so that instances come only from bind, which passes references all found under the
   * same root; the constructor only stores them.
   */
  private DialogPrintReportOptionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCancelPrint,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnConfirmPrint,
      @NonNull ConstraintLayout constViewReport, @NonNull CardView cvPrintFilterSelection,
      @NonNull CardView cvViewReport, @NonNull RadioButton rb3days, @NonNull RadioButton rbToday,
      @NonNull RadioButton rbYesterday, @NonNull RadioGroup rgDateRange,
      @NonNull RecyclerView rvFilters, @NonNull RecyclerView rvReportList, @NonNull TextView tvDate,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle, @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelPrint = btnCancelPrint;
    this.btnConfirm = btnConfirm;
    this.btnConfirmPrint = btnConfirmPrint;
    this.constViewReport = constViewReport;
    this.cvPrintFilterSelection = cvPrintFilterSelection;
    this.cvViewReport = cvViewReport;
    this.rb3days = rb3days;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.rgDateRange = rgDateRange;
    this.rvFilters = rvFilters;
    this.rvReportList = rvReportList;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Returns the view passed to bind, already narrowed from View to LinearLayout by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogPrintReportOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false even when attaching, so the returned root
   * stays the layout's own LinearLayout rather than the parent, while a given parent still
   * supplies its layout params. The root is then added by hand. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogPrintReportOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_print_report_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintReportOptionsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that failed;
    // reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below rootView, and a null result means no view with that ID
      // exists in the inflated tree.
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelPrint;
      MaterialButton btnCancelPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPrint == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnConfirmPrint;
      MaterialButton btnConfirmPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPrint == null) {
        break missingId;
      }

      id = R.id.constViewReport;
      ConstraintLayout constViewReport = ViewBindings.findChildViewById(rootView, id);
      if (constViewReport == null) {
        break missingId;
      }

      id = R.id.cvPrintFilterSelection;
      CardView cvPrintFilterSelection = ViewBindings.findChildViewById(rootView, id);
      if (cvPrintFilterSelection == null) {
        break missingId;
      }

      id = R.id.cvViewReport;
      CardView cvViewReport = ViewBindings.findChildViewById(rootView, id);
      if (cvViewReport == null) {
        break missingId;
      }

      id = R.id.rb3days;
      RadioButton rb3days = ViewBindings.findChildViewById(rootView, id);
      if (rb3days == null) {
        break missingId;
      }

      id = R.id.rbToday;
      RadioButton rbToday = ViewBindings.findChildViewById(rootView, id);
      if (rbToday == null) {
        break missingId;
      }

      id = R.id.rbYesterday;
      RadioButton rbYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rbYesterday == null) {
        break missingId;
      }

      id = R.id.rgDateRange;
      RadioGroup rgDateRange = ViewBindings.findChildViewById(rootView, id);
      if (rgDateRange == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.rvReportList;
      RecyclerView rvReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvReportList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTitle;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogPrintReportOptionsFragmentBinding((LinearLayout) rootView, btnCancel,
          btnCancelPrint, btnConfirm, btnConfirmPrint, constViewReport, cvPrintFilterSelection,
          cvViewReport, rb3days, rbToday, rbYesterday, rgDateRange, rvFilters, rvReportList, tvDate,
          tvInfo, tvTitle, tvTotalTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if btnCancel
    // is found but btnCancelPrint is not, the block breaks with id equal to R.id.btnCancelPrint,
    // and the message ends with that name rather than an integer. When several views are absent,
    // the search order decides which one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
