/*
 * Keeps direct references to the children of the dialog_view_invoice layout, including a summary
 * card, two RecyclerViews and the TextViews around them. inflate builds the layout and hands its
 * root to bind, and bind can also be called alone on an existing tree. bind checks sixteen child
 * ids in a fixed order. It then either passes them all to the private constructor or throws,
 * naming the first id not found.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.R;

public final class DialogViewInvoiceBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the incoming view to CardView, so the layout's top element must
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Typed as MaterialCardView. The lookup in bind is a generic call, so if R.id.cardSummary
   * belongs to a different view type, the assignment fails with a ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardSummary;

  @NonNull
  public final ImageView imgClose;

  /**
   * rvCartItems and rvCartItemsPayments are bound here but given no adapter or layout manager.
   * Whatever shows the dialog has to attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvCartItemsPayments;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView txtInvoiceItems;

  @NonNull
  public final TextView txtPayments;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private DialogViewInvoiceBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cardSummary, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvCartItems, @NonNull RecyclerView rvCartItemsPayments,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountValue,
      @NonNull TextView tvGrandTotal, @NonNull TextView tvGrandTotalValue,
      @NonNull TextView tvSubtotal, @NonNull TextView tvSubtotalValue, @NonNull TextView tvTax,
      @NonNull TextView tvTaxValue, @NonNull TextView txtInvoiceItems,
      @NonNull TextView txtPayments, @NonNull TextView txtTitle, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.cardSummary = cardSummary;
    this.imgClose = imgClose;
    this.rvCartItems = rvCartItems;
    this.rvCartItemsPayments = rvCartItemsPayments;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.txtInvoiceItems = txtInvoiceItems;
    this.txtPayments = txtPayments;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false and adds the root afterwards, so parent only
    // lends layout parameters. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_view_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the id being searched, skipping the
    // return. Later ids are not checked, so only the first missing view is named.
    missingId: {
      id = R.id.cardSummary;
      MaterialCardView cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      // R.id.img_close is the same constant that DialogViewBankDetailBinding.bind looks up, so
      // renaming that id affects both classes.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.rvCartItemsPayments;
      RecyclerView rvCartItemsPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItemsPayments == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalValue;
      TextView tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.txtInvoiceItems;
      TextView txtInvoiceItems = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceItems == null) {
        break missingId;
      }

      id = R.id.txtPayments;
      TextView txtPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtPayments == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws a ClassCastException if
      // rootView is not a CardView.
      return new DialogViewInvoiceBinding((CardView) rootView, cardSummary, imgClose, rvCartItems,
          rvCartItemsPayments, tvDiscount, tvDiscountValue, tvGrandTotal, tvGrandTotalValue,
          tvSubtotal, tvSubtotalValue, tvTax, tvTaxValue, txtInvoiceItems, txtPayments, txtTitle,
          txtTotal);
    }
    // Converts the numeric id to its package:type/entry name. If rvCartItemsPayments were missing,
    // id would be R.id.rvCartItemsPayments and the message would end in :id/rvCartItemsPayments.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind's @NonNull result is always a fully populated
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
