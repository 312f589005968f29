/*
 * Binds the customer invoice fragment layout, whose root is a ConstraintLayout, to a
 * FloatingActionButton, a RecyclerView and a SwipeRefreshLayout. Both inflate methods route
 * through bind. bind finds the three views by id in field order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrovik.partner1.R;

public final class FragmentCustomerInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FloatingActionButton, so any other view class under this id fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final RecyclerView rvInvoiceList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshInvoice;

  private FragmentCustomerInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatAdd, @NonNull RecyclerView rvInvoiceList,
      @NonNull SwipeRefreshLayout swipeRefreshInvoice) {
    this.rootView = rootView;
    this.floatAdd = floatAdd;
    this.rvInvoiceList = rvInvoiceList;
    this.swipeRefreshInvoice = swipeRefreshInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root; parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerInvoiceBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.floatAdd;
      FloatingActionButton floatAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatAdd == null) {
        break missingId;
      }

      id = R.id.rvInvoiceList;
      RecyclerView rvInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshInvoice;
      SwipeRefreshLayout swipeRefreshInvoice = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshInvoice == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentCustomerInvoiceBinding((ConstraintLayout) rootView, floatAdd,
          rvInvoiceList, swipeRefreshInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without floatAdd fails with "Missing required view with ID:
    // com.alrovik.partner1:id/floatAdd", and rvInvoiceList is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
