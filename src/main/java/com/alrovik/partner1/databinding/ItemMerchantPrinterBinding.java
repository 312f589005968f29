/*
 * Binds an item_merchant_printer row, a LinearLayout holding one radio button and its text label,
 * to typed final fields. inflate builds the layout and passes the root to bind; bind looks up the
 * radio button and then the text view, throwing NullPointerException with the first missing
 * resource name, and builds the object only when both exist. getRoot returns the same LinearLayout
 * that bind received.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemMerchantPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbMerchantStaticPrinter;

  @NonNull
  public final TextView tvMerchantStaticPrinter;

  private ItemMerchantPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbMerchantStaticPrinter,
      @NonNull TextView tvMerchantStaticPrinter) {
    this.rootView = rootView;
    this.rbMerchantStaticPrinter = rbMerchantStaticPrinter;
    this.tvMerchantStaticPrinter = tvMerchantStaticPrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, so the caller places getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so its layout params apply, then adds the view
    // only when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merchant_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantPrinterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the ID of the first missing one is reported.
    int id;
    // id is set before each search, so breaking out here leaves it holding the view that could not
    // be found.
    missingId: {
      id = R.id.rbMerchantStaticPrinter;
      RadioButton rbMerchantStaticPrinter = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchantStaticPrinter == null) {
        break missingId;
      }

      id = R.id.tvMerchantStaticPrinter;
      TextView tvMerchantStaticPrinter = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantStaticPrinter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemMerchantPrinterBinding((LinearLayout) rootView, rbMerchantStaticPrinter,
          tvMerchantStaticPrinter);
    }
    // Builds the error text from the resource name of the missing ID, for example the radio
    // button's name when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
