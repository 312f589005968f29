/*
 * Binds one line of an ordered product, with text views for count, name, price and sub-addon.
 * inflate creates the layout and passes its root to bind. bind finds the four children under the
 * root in order, and throws a NullPointerException naming the first one it cannot find. A binding
 * is returned only when all four are present.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Holder of final view references, created only through bind.
 */
public final class ItemOrderedProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubAddon;

  private ItemOrderedProductItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSubAddon) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubAddon = tvSubAddon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the row root; the parent, when given, only
    // provides layout params, and attachment is done below.
    View root = inflater.inflate(R.layout.item_ordered_product_item, parent, false);
    // The caller must pass a non-null parent when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderedProductItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvCount;
      // Only descendants of rootView are searched; the root itself is never matched by id.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubAddon;
      TextView tvSubAddon = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAddon == null) {
        break missingId;
      }

      // Runs only when tvCount, tvName, tvPrice and tvSubAddon were all found. A root that is not
      // a LinearLayout makes this cast throw ClassCastException.
      return new ItemOrderedProductItemBinding((LinearLayout) rootView, tvCount, tvName, tvPrice,
          tvSubAddon);
    }
    // id still holds the failed step's id and is resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
