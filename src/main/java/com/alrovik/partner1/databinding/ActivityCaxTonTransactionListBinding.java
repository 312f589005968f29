/*
 * Holds typed references to the sixteen child views of activity_cax_ton_transaction_list plus its
 * ConstraintLayout root. The inflate overloads expand that layout and hand the root to bind, which
 * resolves every child by id before it calls the private constructor. If any child cannot be
 * found, no instance is built and bind throws, naming that id. Field names follow the ids in camel
 * case: R.id.tv_archived fills tvArchived and R.id.rv_transaction_list fills rvTransactionList.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ActivityCaxTonTransactionListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout llDateFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView tvArchived;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView txtExport;

  @NonNull
  public final TextView txtNoCard;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked for null.
   */
  private ActivityCaxTonTransactionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCalender, @NonNull ImageView imgExport, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalender, @NonNull LinearLayout llDateFilter,
      @NonNull LinearLayout llFilter, @NonNull RelativeLayout llFromDate,
      @NonNull RelativeLayout llToDate, @NonNull RecyclerView rvTransactionList,
      @NonNull TextView tvArchived, @NonNull TextView tvFromDate, @NonNull TextView tvNormal,
      @NonNull TextView tvToDate, @NonNull TextView txtExport, @NonNull TextView txtNoCard,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cvCalender = cvCalender;
    this.imgExport = imgExport;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.llDateFilter = llDateFilter;
    this.llFilter = llFilter;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.rvTransactionList = rvTransactionList;
    this.tvArchived = tvArchived;
    this.tvFromDate = tvFromDate;
    this.tvNormal = tvNormal;
    this.tvToDate = tvToDate;
    this.txtExport = txtExport;
    this.txtNoCard = txtNoCard;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaxTonTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller then places getRoot() itself, for
    // example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaxTonTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflation and attaching stay separate steps; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cax_ton_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or newly added root alike, so its lookups see the same subtree
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCaxTonTransactionListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, and each failure breaks straight to the error path below. If
    // only txtTitle is absent, all fifteen earlier lookups succeed first and the message names
    // txtTitle; if several are absent, only the earliest one in this order is reported.
    missingId: {
      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.imgExport;
      ImageView imgExport = ViewBindings.findChildViewById(rootView, id);
      if (imgExport == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llDateFilter;
      LinearLayout llDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (llDateFilter == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llFromDate;
      RelativeLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate == null) {
        break missingId;
      }

      id = R.id.llToDate;
      RelativeLayout llToDate = ViewBindings.findChildViewById(rootView, id);
      if (llToDate == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case, so renaming the id in the layout
      // means changing this constant and the field name together.
      id = R.id.rv_transaction_list;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.tv_archived;
      TextView tvArchived = ViewBindings.findChildViewById(rootView, id);
      if (tvArchived == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.txtExport;
      TextView txtExport = ViewBindings.findChildViewById(rootView, id);
      if (txtExport == null) {
        break missingId;
      }

      id = R.id.txt_no_card;
      TextView txtNoCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCard == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen references are non-null; the cast throws ClassCastException
      // if the root is some other ViewGroup.
      return new ActivityCaxTonTransactionListBinding((ConstraintLayout) rootView, cvCalender,
          imgExport, ivBack, ivCalender, llDateFilter, llFilter, llFromDate, llToDate,
          rvTransactionList, tvArchived, tvFromDate, tvNormal, tvToDate, txtExport, txtNoCard,
          txtTitle);
    }
    // id still holds the value set just before the failed check, so the name resolved here belongs
    // to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
