/*
 * Gives typed access to the item_invoice_row layout: a MaterialCardView root holding an ImageView,
 * three TextInputEditText fields and a TextView. inflate builds the tree and passes its root to
 * bind, which resolves the five children in field order and throws naming the first absent one.
 * The holder only keeps references; reading the fields' input and setting tvTotal are left to
 * callers.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.alrovik.partner1.R;

public final class ItemInvoiceRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnRemove;

  /**
   * Declared TextInputEditText, as are etQty and etRate, so a plain EditText with this ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etQty;

  @NonNull
  public final TextInputEditText etRate;

  @NonNull
  public final TextView tvTotal;

  private ItemInvoiceRowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnRemove,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etQty,
      @NonNull TextInputEditText etRate, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.etDescription = etDescription;
    this.etQty = etQty;
    this.etRate = etRate;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent here, so parent must then be non-null. false
    // leaves the root unattached but with layout params for parent.
    View root = inflater.inflate(R.layout.item_invoice_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnRemove;
      // Declared ImageView, so any ImageView subclass with this ID is accepted.
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etQty;
      TextInputEditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.etRate;
      TextInputEditText etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Requires a MaterialCardView root. A plain CardView fails the cast because MaterialCardView
      // is its subclass, not the other way round.
      return new ItemInvoiceRowBinding((MaterialCardView) rootView, btnRemove, etDescription, etQty,
          etRate, tvTotal);
    }
    // For example, a row layout lacking etRate breaks at the fourth lookup, and the message names
    // id/etRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
