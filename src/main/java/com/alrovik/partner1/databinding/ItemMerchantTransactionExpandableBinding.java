/*
 * Binds one expandable merchant-transaction row to its views. Either inflate loads the row layout,
 * optionally attaches it to a parent and passes the root to bind, or bind is called directly on a
 * view inflated elsewhere. bind looks up each required child by id in a fixed order and stops at
 * the first one that is absent. It reports that child by resource name in a NullPointerException,
 * so a caller gets either a binding with every field set or an exception, never a partly filled
 * holder.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

/**
 * Holds final references to the row's root and its children. The constructor is private, so within
 * this class only bind creates instances, and it does so after every lookup has succeeded.
 */
public final class ItemMerchantTransactionExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final MaterialButton btnRefund;

  @NonNull
  public final MaterialButton btnSendReceipt;

  @NonNull
  public final MaterialButton btnSendReceiptMobile;

  @NonNull
  public final ImageView ivEntry;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking up a child,
   * so changes made through this field affect the row root.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final RadioButton rbChecked;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores the references; all null checks happen in bind before this is called.
   */
  private ItemMerchantTransactionExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrint, @NonNull MaterialButton btnRefund,
      @NonNull MaterialButton btnSendReceipt, @NonNull MaterialButton btnSendReceiptMobile,
      @NonNull ImageView ivEntry, @NonNull LinearLayout llMainLayout,
      @NonNull RadioButton rbChecked, @NonNull TextView tvAmount, @NonNull TextView tvBrand,
      @NonNull TextView tvDate, @NonNull TextView tvOrderId, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnRefund = btnRefund;
    this.btnSendReceipt = btnSendReceipt;
    this.btnSendReceiptMobile = btnSendReceiptMobile;
    this.ivEntry = ivEntry;
    this.llMainLayout = llMainLayout;
    this.rbChecked = rbChecked;
    this.tvAmount = tvAmount;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantTransactionExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantTransactionExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and false is always given for
    // attachment. With attachToRoot true, LayoutInflater would return the parent rather than the
    // row root, so bind would receive the wrong view; attachment is therefore done by hand below.
    View root = inflater.inflate(R.layout.item_merchant_transaction_expandable, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantTransactionExpandableBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnPrint;
      // findChildViewById searches the root's descendants, not the root itself. For example, if
      // both btnPrint and btnRefund are absent, only btnPrint is reported, because checking stops
      // at the first miss.
      MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      MaterialButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btnSendReceipt;
      MaterialButton btnSendReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReceipt == null) {
        break missingId;
      }

      id = R.id.btnSendReceiptMobile;
      MaterialButton btnSendReceiptMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReceiptMobile == null) {
        break missingId;
      }

      id = R.id.ivEntry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly. A root that is not a LinearLayout
      // therefore fails with ClassCastException rather than with the missing-view exception.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.rbChecked;
      RadioButton rbChecked = ViewBindings.findChildViewById(rootView, id);
      if (rbChecked == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups have returned non-null views.
      return new ItemMerchantTransactionExpandableBinding((LinearLayout) rootView, btnPrint,
          btnRefund, btnSendReceipt, btnSendReceiptMobile, ivEntry, llMainLayout, rbChecked,
          tvAmount, tvBrand, tvDate, tvOrderId, tvPaymentMethod, tvType);
    }
    // Turns the int id, which is still set from the failed step, into its full resource name
    // (package, type and entry), so the message names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
