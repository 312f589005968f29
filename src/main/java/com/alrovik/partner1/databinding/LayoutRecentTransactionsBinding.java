/*
 * Binds the recent-transactions layout, giving typed access to a RecyclerView, an inner
 * LinearLayout, a RelativeLayout and three text views. Both inflate overloads end in bind, which
 * checks six IDs beneath the root and constructs the binding only when every one is found;
 * otherwise it throws a NullPointerException naming the first missing ID. The RecyclerView is only
 * stored here, and this class sets no adapter or layout manager on it.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class LayoutRecentTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransactions;

  @NonNull
  public final RelativeLayout rlComplaintUnreadCount;

  @NonNull
  public final RecyclerView rvRecentTransactions;

  @NonNull
  public final TextView tvNewOrder;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvViewTransactions;

  private LayoutRecentTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransactions, @NonNull RelativeLayout rlComplaintUnreadCount,
      @NonNull RecyclerView rvRecentTransactions, @NonNull TextView tvNewOrder,
      @NonNull TextView tvUnreadCount, @NonNull TextView tvViewTransactions) {
    this.rootView = rootView;
    this.llTransactions = llTransactions;
    this.rlComplaintUnreadCount = rlComplaintUnreadCount;
    this.rvRecentTransactions = rvRecentTransactions;
    this.tvNewOrder = tvNewOrder;
    this.tvUnreadCount = tvUnreadCount;
    this.tvViewTransactions = tvViewTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds it
    // to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately means the returned view is always the new root, which
    // bind needs, and not the parent.
    View root = inflater.inflate(R.layout.layout_recent_transactions, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception can name the missing view.
    int id;
    // Lookups run in field order. For example, if rvRecentTransactions is missing, llTransactions
    // and rlComplaintUnreadCount pass, id is left at R.id.rvRecentTransactions, and the last three
    // IDs are not checked.
    missingId: {
      id = R.id.llTransactions;
      LinearLayout llTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llTransactions == null) {
        break missingId;
      }

      id = R.id.rlComplaintUnreadCount;
      RelativeLayout rlComplaintUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaintUnreadCount == null) {
        break missingId;
      }

      id = R.id.rvRecentTransactions;
      RecyclerView rvRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentTransactions == null) {
        break missingId;
      }

      id = R.id.tvNewOrder;
      TextView tvNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrder == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvViewTransactions;
      TextView tvViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTransactions == null) {
        break missingId;
      }

      // Execution reaches this line only after six non-null lookups, and the root must also be a
      // LinearLayout or this cast throws ClassCastException.
      return new LayoutRecentTransactionsBinding((LinearLayout) rootView, llTransactions,
          rlComplaintUnreadCount, rvRecentTransactions, tvNewOrder, tvUnreadCount,
          tvViewTransactions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
