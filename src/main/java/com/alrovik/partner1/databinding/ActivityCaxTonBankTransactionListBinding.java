/*
 * Binds the activity_cax_ton_bank_transaction_list layout by resolving its eleven child views once
 * and storing them in public final fields next to a private ConstraintLayout root. The inflate
 * overloads build the view hierarchy and pass it to bind. bind checks each id in a fixed sequence
 * and either returns a fully populated binding or throws on the first id it cannot find. No field
 * can be null on a binding that was returned.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityCaxTonBankTransactionListBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot as a ConstraintLayout because bind casts it to that
   * class.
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
  public final RelativeLayout llFromDate;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView txtExport;

  @NonNull
  public final TextView txtNoCard;

  /**
   * Reachable only from bind, which has already rejected any null view, so the stored references
   * satisfy the NonNull annotations.
   */
  private ActivityCaxTonBankTransactionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCalender, @NonNull ImageView imgExport, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalender, @NonNull RelativeLayout llFromDate,
      @NonNull RelativeLayout llToDate, @NonNull RecyclerView rvTransactionList,
      @NonNull TextView tvFromDate, @NonNull TextView tvToDate, @NonNull TextView txtExport,
      @NonNull TextView txtNoCard) {
    this.rootView = rootView;
    this.cvCalender = cvCalender;
    this.imgExport = imgExport;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.rvTransactionList = rvTransactionList;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.txtExport = txtExport;
    this.txtNoCard = txtNoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived layout params; the caller must place it,
   * for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityCaxTonBankTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaxTonBankTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from parent while
    // keeping the root itself as the returned view; attaching, if requested, happens on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_cax_ton_bank_transaction_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaxTonBankTransactionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup returning null breaks out of this labeled block with id still set to that view's
    // identifier, which the code after the block uses to report it.
    missingId: {
      // Views are checked in this order and the first absent one decides the message: with
      // imgExport and txtExport both absent, imgExport is reported. Each result is cast to the
      // local's type, so an id on the wrong widget class throws ClassCastException here instead.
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

      id = R.id.rv_transaction_list;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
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

      id = R.id.txtExport;
      TextView txtExport = ViewBindings.findChildViewById(rootView, id);
      if (txtExport == null) {
        break missingId;
      }

      // txt_no_card is exposed as txtNoCard; like every lookup here, it is required, not optional.
      id = R.id.txt_no_card;
      TextView txtNoCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCard == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new ActivityCaxTonBankTransactionListBinding((ConstraintLayout) rootView, cvCalender,
          imgExport, ivBack, ivCalender, llFromDate, llToDate, rvTransactionList, tvFromDate,
          tvToDate, txtExport, txtNoCard);
    }
    // getResourceName turns the numeric id into a name such as com.alrovik.partner1:id/txtExport,
    // so the NullPointerException points at the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
