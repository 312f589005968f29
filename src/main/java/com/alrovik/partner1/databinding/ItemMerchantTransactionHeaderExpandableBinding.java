/*
 * Binds the expandable header row of the merchant transaction list, which holds an expand icon and
 * two text views. inflate creates the layout and passes its root to bind. bind looks up the
 * children in order, uses the root itself as rvMain, and throws a NullPointerException naming the
 * first child it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Immutable holder whose fields are filled only by bind through the private constructor.
 */
public final class ItemMerchantTransactionHeaderExpandableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  /**
   * Aliases the root view rather than a child; bind casts rootView into this field.
   */
  @NonNull
  public final RelativeLayout rvMain;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  private ItemMerchantTransactionHeaderExpandableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExpand, @NonNull RelativeLayout rvMain, @NonNull TextView tvMonth,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.rvMain = rvMain;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantTransactionHeaderExpandableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantTransactionHeaderExpandableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the row root rather than the parent; the
    // parent only shapes layout params, and addView below performs any attachment.
    View root = inflater.inflate(R.layout.item_merchant_transaction_header_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantTransactionHeaderExpandableBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivExpand;
      // Only descendants of the root are searched, so an ivExpand id placed on the root itself
      // would not be found.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, before tvMonth and
      // tvTotal are checked.
      RelativeLayout rvMain = (RelativeLayout) rootView;

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after ivExpand, tvMonth and tvTotal have all been found.
      return new ItemMerchantTransactionHeaderExpandableBinding((RelativeLayout) rootView, ivExpand,
          rvMain, tvMonth, tvTotal);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
