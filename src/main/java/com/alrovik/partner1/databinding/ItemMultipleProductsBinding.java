/*
 * Binds a product row used for multiple products: a required checkbox, the row that contains it,
 * and text views for edit, price and variants. inflate builds the layout and passes its root to
 * bind. bind resolves five children in order, uses the root itself as llPriceVariants, and throws
 * a NullPointerException naming the first missing child. Either every field is set or no binding
 * is returned.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Final view references, set once by bind through the private constructor.
 */
public final class ItemMultipleProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbRequired;

  /**
   * Not a child view: bind assigns the root LinearLayout here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout llPriceVariants;

  @NonNull
  public final LinearLayout llRequired;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVariants;

  private ItemMultipleProductsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbRequired, @NonNull LinearLayout llPriceVariants,
      @NonNull LinearLayout llRequired, @NonNull TextView tvEdit, @NonNull TextView tvPrice,
      @NonNull TextView tvVariants) {
    this.rootView = rootView;
    this.cbRequired = cbRequired;
    this.llPriceVariants = llPriceVariants;
    this.llRequired = llRequired;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
    this.tvVariants = tvVariants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the root view itself; attachment, if
    // requested, happens through addView so that bind still receives the row root.
    View root = inflater.inflate(R.layout.item_multiple_products, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleProductsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cbRequired;
      // The lookup searches below the root only. If cbRequired is missing, no later view is
      // checked and its name appears in the exception.
      AppCompatCheckBox cbRequired = ViewBindings.findChildViewById(rootView, id);
      if (cbRequired == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root raises
      // ClassCastException here instead of the missing-view error.
      LinearLayout llPriceVariants = (LinearLayout) rootView;

      id = R.id.llRequired;
      LinearLayout llRequired = ViewBindings.findChildViewById(rootView, id);
      if (llRequired == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVariants;
      TextView tvVariants = ViewBindings.findChildViewById(rootView, id);
      if (tvVariants == null) {
        break missingId;
      }

      // Runs only when cbRequired, llRequired, tvEdit, tvPrice and tvVariants were all found.
      return new ItemMultipleProductsBinding((LinearLayout) rootView, cbRequired, llPriceVariants,
          llRequired, tvEdit, tvPrice, tvVariants);
    }
    // The id set at the failed step is converted to its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
