/*
 * Binds item_merchant_transaction_empty_view, whose only referenced view is its RelativeLayout
 * root. bind performs no child lookups, so it cannot fail with a missing-view message; it only
 * rejects a null root and casts it. Both getRoot and rvMain return that one root.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.partner1.R;

public final class ItemMerchantTransactionEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind passes rootView for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout rvMain;

  private ItemMerchantTransactionEmptyViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rvMain) {
    this.rootView = rootView;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantTransactionEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantTransactionEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_merchant_transaction_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantTransactionEmptyViewBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RelativeLayout rvMain = (RelativeLayout) rootView;

    return new ItemMerchantTransactionEmptyViewBinding((RelativeLayout) rootView, rvMain);
  }
}
