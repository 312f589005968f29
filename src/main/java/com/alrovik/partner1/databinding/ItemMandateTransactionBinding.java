/*
 * Wraps one inflated item_mandate_transaction row so callers reach its child views through typed
 * final fields instead of repeated ID lookups. A caller either uses inflate, which builds the
 * layout from resources and hands its root to bind, or passes an existing row view straight to
 * bind. bind resolves each required child, throws if any is absent, and only then runs the private
 * constructor, so a returned instance has every field set. getRoot returns the ConstraintLayout
 * the row starts from, which is the same object stored in llMainLayout.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemMandateTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAmount;

  @NonNull
  public final ImageView ivEntry;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final ConstraintLayout llMainLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvSubscriptionName;

  private ItemMandateTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAmount, @NonNull ImageView ivEntry, @NonNull LinearLayout llAmount,
      @NonNull ConstraintLayout llMainLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvCustomerName,
      @NonNull TextView tvSubscriptionName) {
    this.rootView = rootView;
    this.barrierAmount = barrierAmount;
    this.ivEntry = ivEntry;
    this.llAmount = llAmount;
    this.llMainLayout = llMainLayout;
    this.tvAmount = tvAmount;
    this.tvCreatedDate = tvCreatedDate;
    this.tvCustomerName = tvCustomerName;
    this.tvSubscriptionName = tvSubscriptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMandateTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMandateTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the add
    // happens below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_mandate_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMandateTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the ID of the first missing one is reported.
    int id;
    // Each check breaks out of this labelled block while id still holds the ID just searched, so
    // the code after the block knows exactly which view was missing.
    missingId: {
      id = R.id.barrierAmount;
      Barrier barrierAmount = ViewBindings.findChildViewById(rootView, id);
      if (barrierAmount == null) {
        break missingId;
      }

      id = R.id.ivEntry;
      ImageView ivEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivEntry == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      // The row root doubles as the main layout, so it needs no lookup and leaves id unchanged; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llMainLayout = (ConstraintLayout) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCreatedDate;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionName;
      TextView tvSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionName == null) {
        break missingId;
      }

      return new ItemMandateTransactionBinding((ConstraintLayout) rootView, barrierAmount, ivEntry,
          llAmount, llMainLayout, tvAmount, tvCreatedDate, tvCustomerName, tvSubscriptionName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing tvAmount
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
