/*
 * Holds typed references to the views of the fragment_d_d_mandate_customer layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child once and passes them all to the private constructor. A caller
 * therefore gets either a binding with every field set or an exception, and it can then read the
 * final public fields without further lookups.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentDDMandateCustomerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constBottom;

  @NonNull
  public final ImageView imgBack;

  /**
   * This binding only holds the list reference; it sets no adapter or layout manager itself.
   */
  @NonNull
  public final RecyclerView rvDDCustomers;

  @NonNull
  public final TextView txtCustomerMandateHistory;

  @NonNull
  public final TextView txtInviteCustomer;

  @NonNull
  public final TextView txtTransactionView;

  @NonNull
  public final TextView txtViewHistory;

  private FragmentDDMandateCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constBottom, @NonNull ImageView imgBack,
      @NonNull RecyclerView rvDDCustomers, @NonNull TextView txtCustomerMandateHistory,
      @NonNull TextView txtInviteCustomer, @NonNull TextView txtTransactionView,
      @NonNull TextView txtViewHistory) {
    this.rootView = rootView;
    this.constBottom = constBottom;
    this.imgBack = imgBack;
    this.rvDDCustomers = rvDDCustomers;
    this.txtCustomerMandateHistory = txtCustomerMandateHistory;
    this.txtInviteCustomer = txtInviteCustomer;
    this.txtTransactionView = txtTransactionView;
    this.txtViewHistory = txtViewHistory;
  }

  /**
   * Returns the same view that was passed to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDDMandateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDDMandateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, inflate would return
    // the parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_d_d_mandate_customer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDDMandateCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      // Lookups run in this fixed order; for example, if constBottom is found but imgBack is not,
      // the break leaves id equal to R.id.imgBack and the five later views are never searched.
      id = R.id.constBottom;
      ConstraintLayout constBottom = ViewBindings.findChildViewById(rootView, id);
      if (constBottom == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvDDCustomers;
      RecyclerView rvDDCustomers = ViewBindings.findChildViewById(rootView, id);
      if (rvDDCustomers == null) {
        break missingId;
      }

      id = R.id.txtCustomerMandateHistory;
      TextView txtCustomerMandateHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerMandateHistory == null) {
        break missingId;
      }

      id = R.id.txtInviteCustomer;
      TextView txtInviteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteCustomer == null) {
        break missingId;
      }

      id = R.id.txtTransactionView;
      TextView txtTransactionView = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionView == null) {
        break missingId;
      }

      id = R.id.txtViewHistory;
      TextView txtViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHistory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it is
      // reached only after all seven children were found.
      return new FragmentDDMandateCustomerBinding((ConstraintLayout) rootView, constBottom, imgBack,
          rvDDCustomers, txtCustomerMandateHistory, txtInviteCustomer, txtTransactionView,
          txtViewHistory);
    }
    // getResourceName yields the full package:type/entry name, so the message names the view's ID
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
