/*
 * Binds the menu_orders layout to typed fields: a RelativeLayout root containing an icon, an inner
 * LinearLayout, the orders label and a separate order-count TextView. inflate produces the tree
 * and hands it to bind, which searches for the four children in declaration order. The holder is
 * built only when all four are found; the first missing one aborts with an exception naming it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class MenuOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrders;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Separate from the tvOrders label; the two are looked up by different IDs and can be updated
   * independently.
   */
  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final AppCompatTextView tvOrders;

  private MenuOrdersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrders,
      @NonNull LinearLayout llOrder, @NonNull TextView tvOrderCount,
      @NonNull AppCompatTextView tvOrders) {
    this.rootView = rootView;
    this.ivOrders = ivOrders;
    this.llOrder = llOrder;
    this.tvOrderCount = tvOrderCount;
    this.tvOrders = tvOrders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching later keeps the inflated root as the returned View, where
    // an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.menu_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOrdersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // If the first three are found but tvOrders is absent, id ends as R.id.tvOrders and the error
    // names it; nothing partly bound is returned.
    missingId: {
      id = R.id.ivOrders;
      ImageView ivOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivOrders == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      AppCompatTextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      // Casts to RelativeLayout, so bind accepts only trees whose root is that type.
      return new MenuOrdersBinding((RelativeLayout) rootView, ivOrders, llOrder, tvOrderCount,
          tvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
