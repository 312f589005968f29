/*
 * Holds direct references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each required child
 * by id under the LinearLayout root, wraps the five included sub-layouts in their own binding
 * objects and passes everything to the private constructor. If any id is absent, bind stops at
 * that view and throws a NullPointerException naming its resource, so an instance only exists once
 * every lookup has succeeded.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCloseInstructions;

  /**
   * This and the next four fields hold binding objects for included layouts rather than views; the
   * included views are reached through each binding's own fields or its getRoot.
   */
  @NonNull
  public final LayoutAverageRatingsBinding lAverageRatings;

  @NonNull
  public final LayoutMediaBinding lHomeMedia;

  @NonNull
  public final LayoutRecentPaymentChartBinding lHomePaymentChart;

  @NonNull
  public final LayoutOverviewNumbersofOrderBinding lNumberOfOrder;

  @NonNull
  public final LayoutOverviewCashflowBinding lOverviewCashFlow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCloseInstructions;

  @NonNull
  public final TextView tvMessage;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCloseInstructions, @NonNull LayoutAverageRatingsBinding lAverageRatings,
      @NonNull LayoutMediaBinding lHomeMedia,
      @NonNull LayoutRecentPaymentChartBinding lHomePaymentChart,
      @NonNull LayoutOverviewNumbersofOrderBinding lNumberOfOrder,
      @NonNull LayoutOverviewCashflowBinding lOverviewCashFlow,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCloseInstructions,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cvCloseInstructions = cvCloseInstructions;
    this.lAverageRatings = lAverageRatings;
    this.lHomeMedia = lHomeMedia;
    this.lHomePaymentChart = lHomePaymentChart;
    this.lNumberOfOrder = lNumberOfOrder;
    this.lOverviewCashFlow = lOverviewCashFlow;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCloseInstructions = tvCloseInstructions;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the caller must
    // add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the adding to the step below; attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups run in field order, so with several views absent only the first is reported; e.g. if
    // lHomeMedia is absent, cvCloseInstructions was found, lAverageRatings was already bound, and
    // the message names lHomeMedia.
    missingId: {
      id = R.id.cvCloseInstructions;
      CardView cvCloseInstructions = ViewBindings.findChildViewById(rootView, id);
      if (cvCloseInstructions == null) {
        break missingId;
      }

      id = R.id.lAverageRatings;
      View lAverageRatings = ViewBindings.findChildViewById(rootView, id);
      if (lAverageRatings == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws leaves this method
      // before later ids are checked.
      LayoutAverageRatingsBinding binding_lAverageRatings = LayoutAverageRatingsBinding.bind(lAverageRatings);

      id = R.id.lHomeMedia;
      View lHomeMedia = ViewBindings.findChildViewById(rootView, id);
      if (lHomeMedia == null) {
        break missingId;
      }
      LayoutMediaBinding binding_lHomeMedia = LayoutMediaBinding.bind(lHomeMedia);

      id = R.id.lHomePaymentChart;
      View lHomePaymentChart = ViewBindings.findChildViewById(rootView, id);
      if (lHomePaymentChart == null) {
        break missingId;
      }
      LayoutRecentPaymentChartBinding binding_lHomePaymentChart = LayoutRecentPaymentChartBinding.bind(lHomePaymentChart);

      id = R.id.lNumberOfOrder;
      View lNumberOfOrder = ViewBindings.findChildViewById(rootView, id);
      if (lNumberOfOrder == null) {
        break missingId;
      }
      LayoutOverviewNumbersofOrderBinding binding_lNumberOfOrder = LayoutOverviewNumbersofOrderBinding.bind(lNumberOfOrder);

      id = R.id.lOverviewCashFlow;
      View lOverviewCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (lOverviewCashFlow == null) {
        break missingId;
      }
      LayoutOverviewCashflowBinding binding_lOverviewCashFlow = LayoutOverviewCashflowBinding.bind(lOverviewCashFlow);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCloseInstructions;
      TextView tvCloseInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseInstructions == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after every lookup succeeds; a root of another class
      // fails here with ClassCastException rather than a missing-view error.
      return new FragmentHomeBinding((LinearLayout) rootView, cvCloseInstructions,
          binding_lAverageRatings, binding_lHomeMedia, binding_lHomePaymentChart,
          binding_lNumberOfOrder, binding_lOverviewCashFlow, swipeRefreshLayout,
          tvCloseInstructions, tvMessage);
    }
    // getResourceName expands the numeric id to its package:type/entry form, so the message names
    // the view as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
