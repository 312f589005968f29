/*
 * Gathers references to the views of the dialog_export_filter layout so callers reach them as
 * public final fields instead of searching the tree. The inflate overloads create the tree from
 * that layout and delegate to bind, and bind also accepts a tree inflated elsewhere. bind resolves
 * nineteen child views in a fixed order. It stops at the first one that is absent and reports its
 * id. Otherwise it passes them all to the private constructor together with the root, which must
 * be a CardView.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogExportFilterBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is private and reachable only through getRoot, which returns
   * it with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnExportAsExcel;

  @NonNull
  public final MaterialButton btnExportAsPdf;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivCalender;

  /**
   * Declared as RelativeLayout, so if the view with this id in the layout has another class, the
   * assignment in bind throws ClassCastException instead of reaching the missing-view path; the
   * same holds for every typed field here.
   */
  @NonNull
  public final RelativeLayout llFromDate11;

  @NonNull
  public final RelativeLayout llToDate11;

  @NonNull
  public final ProgressBar progressBeneficiary;

  @NonNull
  public final RadioButton rdCurrentMonth;

  @NonNull
  public final RadioButton rdCustom;

  @NonNull
  public final RadioButton rdLast3Months;

  @NonNull
  public final RadioButton rdLast6Months;

  @NonNull
  public final RadioButton rdLastMonth;

  @NonNull
  public final RadioButton rdThisWeek;

  /**
   * Looked up by its own id like each RadioButton field, so this binding does not itself tie any
   * button to this group.
   */
  @NonNull
  public final RadioGroup rdTimePeriods;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView txtTimePeriods;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that only bind, after all its null checks, can create an instance; since the fields
   * are final, every reference stays non-null for the life of the binding.
   */
  private DialogExportFilterBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnExportAsExcel, @NonNull MaterialButton btnExportAsPdf,
      @NonNull CardView cvCalender, @NonNull ImageView imgClose, @NonNull ImageView ivCalender,
      @NonNull RelativeLayout llFromDate11, @NonNull RelativeLayout llToDate11,
      @NonNull ProgressBar progressBeneficiary, @NonNull RadioButton rdCurrentMonth,
      @NonNull RadioButton rdCustom, @NonNull RadioButton rdLast3Months,
      @NonNull RadioButton rdLast6Months, @NonNull RadioButton rdLastMonth,
      @NonNull RadioButton rdThisWeek, @NonNull RadioGroup rdTimePeriods,
      @NonNull TextView tvFromDate, @NonNull TextView tvToDate, @NonNull TextView txtTimePeriods,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnExportAsExcel = btnExportAsExcel;
    this.btnExportAsPdf = btnExportAsPdf;
    this.cvCalender = cvCalender;
    this.imgClose = imgClose;
    this.ivCalender = ivCalender;
    this.llFromDate11 = llFromDate11;
    this.llToDate11 = llToDate11;
    this.progressBeneficiary = progressBeneficiary;
    this.rdCurrentMonth = rdCurrentMonth;
    this.rdCustom = rdCustom;
    this.rdLast3Months = rdLast3Months;
    this.rdLast6Months = rdLast6Months;
    this.rdLastMonth = rdLastMonth;
    this.rdThisWeek = rdThisWeek;
    this.rdTimePeriods = rdTimePeriods;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.txtTimePeriods = txtTimePeriods;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view that was given to bind, so showing it shows every view the fields
    // refer to.
    return rootView;
  }

  @NonNull
  public static DialogExportFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, not the parent, which
    // bind must receive to cast it to CardView; attaching follows by hand. If attachToParent is
    // true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_export_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order, and id is updated before each search so a break leaves
    // it on the id that failed. Only the first absent view is reported: if both tvFromDate and
    // tvToDate are missing, the message names tvFromDate alone.
    missingId: {
      id = R.id.btnExportAsExcel;
      MaterialButton btnExportAsExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExportAsExcel == null) {
        break missingId;
      }

      id = R.id.btnExportAsPdf;
      MaterialButton btnExportAsPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnExportAsPdf == null) {
        break missingId;
      }

      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llFromDate11;
      RelativeLayout llFromDate11 = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate11 == null) {
        break missingId;
      }

      id = R.id.llToDate11;
      RelativeLayout llToDate11 = ViewBindings.findChildViewById(rootView, id);
      if (llToDate11 == null) {
        break missingId;
      }

      id = R.id.progressBeneficiary;
      ProgressBar progressBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (progressBeneficiary == null) {
        break missingId;
      }

      id = R.id.rdCurrentMonth;
      RadioButton rdCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdCurrentMonth == null) {
        break missingId;
      }

      id = R.id.rdCustom;
      RadioButton rdCustom = ViewBindings.findChildViewById(rootView, id);
      if (rdCustom == null) {
        break missingId;
      }

      id = R.id.rdLast3Months;
      RadioButton rdLast3Months = ViewBindings.findChildViewById(rootView, id);
      if (rdLast3Months == null) {
        break missingId;
      }

      id = R.id.rdLast6Months;
      RadioButton rdLast6Months = ViewBindings.findChildViewById(rootView, id);
      if (rdLast6Months == null) {
        break missingId;
      }

      id = R.id.rdLastMonth;
      RadioButton rdLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (rdLastMonth == null) {
        break missingId;
      }

      id = R.id.rdThisWeek;
      RadioButton rdThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (rdThisWeek == null) {
        break missingId;
      }

      id = R.id.rdTimePeriods;
      RadioGroup rdTimePeriods = ViewBindings.findChildViewById(rootView, id);
      if (rdTimePeriods == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.txtTimePeriods;
      TextView txtTimePeriods = ViewBindings.findChildViewById(rootView, id);
      if (txtTimePeriods == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast throws ClassCastException
      // if the layout's root is not a CardView.
      return new DialogExportFilterBinding((CardView) rootView, btnExportAsExcel, btnExportAsPdf,
          cvCalender, imgClose, ivCalender, llFromDate11, llToDate11, progressBeneficiary,
          rdCurrentMonth, rdCustom, rdLast3Months, rdLast6Months, rdLastMonth, rdThisWeek,
          rdTimePeriods, tvFromDate, tvToDate, txtTimePeriods, txtTitle);
    }
    // getResourceName turns the integer id into a readable name for the message; it throws
    // Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
