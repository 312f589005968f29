/*
 * Binds an item_merchant_transaction row to typed final fields: print and refund buttons, an entry
 * image, a radio button and four text views. inflate builds the layout and passes the root to
 * bind, which resolves the eight children in a fixed order, buttons first, and throws
 * NullPointerException naming the first missing ID. The root LinearLayout also serves as
 * llMainLayout, so that field and getRoot are one object. An instance exists only after every
 * lookup has succeeded.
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

public final class ItemMerchantTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrint;

  @NonNull
  public final MaterialButton btnRefund;

  @NonNull
  public final ImageView ivEntry;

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
  public final TextView tvType;

  private ItemMerchantTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrint, @NonNull MaterialButton btnRefund,
      @NonNull ImageView ivEntry, @NonNull LinearLayout llMainLayout,
      @NonNull RadioButton rbChecked, @NonNull TextView tvAmount, @NonNull TextView tvBrand,
      @NonNull TextView tvDate, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnRefund = btnRefund;
    this.ivEntry = ivEntry;
    this.llMainLayout = llMainLayout;
    this.rbChecked = rbChecked;
    this.tvAmount = tvAmount;
    this.tvBrand = tvBrand;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate explicit step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_merchant_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the ID of the first missing one is reported.
    int id;
    // Every lookup updates id before searching, so breaking out here leaves the ID of the view
    // that was not found.
    missingId: {
      // Buttons are looked up first, so a layout missing both a button and a text view reports the
      // button.
      id = R.id.btnPrint;
      MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnRefund;
      MaterialButton btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.ivEntry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      // Taken from the root without a lookup, leaving id unchanged; a root that is not a
      // LinearLayout throws ClassCastException.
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

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only when all eight child lookups have returned views.
      return new ItemMerchantTransactionBinding((LinearLayout) rootView, btnPrint, btnRefund, ivEntry,
          llMainLayout, rbChecked, tvAmount, tvBrand, tvDate, tvType);
    }
    // Turns the failing ID into its package:type/entry name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
