/*
 * Holds typed references to the views of the fragment_payment layout. Four of them are included
 * sub-layouts, exposed as their own binding objects rather than as plain views. inflate creates
 * the tree and delegates to bind, which finds each child by id and binds each included sub-layout
 * through its own bind method as soon as it is found. It then builds the unchanging holder rooted
 * at a LinearLayout. A missing top-level view aborts with a NullPointerException naming its id.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and three other fields hold bindings of included layouts rather than views; reach their
   * inner views through those objects.
   */
  @NonNull
  public final NoDataFoundLayoutBinding lDataNotFoundPayment;

  @NonNull
  public final LayoutRecentTransactionsBinding lRecentTransaction;

  @NonNull
  public final LayoutScheduledPaymentBinding lScheduledPayment;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LayoutRecentPaymentChartBinding llRecentPaymentsChart;

  @NonNull
  public final LinearLayout llRestaurantRelated;

  @NonNull
  public final LottieAnimationView lodingView;

  private FragmentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundLayoutBinding lDataNotFoundPayment,
      @NonNull LayoutRecentTransactionsBinding lRecentTransaction,
      @NonNull LayoutScheduledPaymentBinding lScheduledPayment, @NonNull LinearLayout llLoading,
      @NonNull LayoutRecentPaymentChartBinding llRecentPaymentsChart,
      @NonNull LinearLayout llRestaurantRelated, @NonNull LottieAnimationView lodingView) {
    this.rootView = rootView;
    this.lDataNotFoundPayment = lDataNotFoundPayment;
    this.lRecentTransaction = lRecentTransaction;
    this.lScheduledPayment = lScheduledPayment;
    this.llLoading = llLoading;
    this.llRecentPaymentsChart = llRecentPaymentsChart;
    this.llRestaurantRelated = llRestaurantRelated;
    this.lodingView = lodingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the parent only supplies layout parameters, and addView attaches
    // the returned root afterwards.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // The checks follow field order, so if both llLoading and lodingView are missing, the loop of
    // checks stops at llLoading and only that id is named.
    missingId: {
      id = R.id.lDataNotFoundPayment;
      // Looked up as a plain View because only the binding made from it is kept.
      View lDataNotFoundPayment = ViewBindings.findChildViewById(rootView, id);
      if (lDataNotFoundPayment == null) {
        break missingId;
      }
      // Bound right after it is found, so whatever this call does, including any exception it
      // raises, happens before the later ids here are checked.
      NoDataFoundLayoutBinding binding_lDataNotFoundPayment = NoDataFoundLayoutBinding.bind(lDataNotFoundPayment);

      id = R.id.lRecentTransaction;
      View lRecentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lRecentTransaction == null) {
        break missingId;
      }
      LayoutRecentTransactionsBinding binding_lRecentTransaction = LayoutRecentTransactionsBinding.bind(lRecentTransaction);

      id = R.id.lScheduledPayment;
      View lScheduledPayment = ViewBindings.findChildViewById(rootView, id);
      if (lScheduledPayment == null) {
        break missingId;
      }
      LayoutScheduledPaymentBinding binding_lScheduledPayment = LayoutScheduledPaymentBinding.bind(lScheduledPayment);

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llRecentPaymentsChart;
      View llRecentPaymentsChart = ViewBindings.findChildViewById(rootView, id);
      if (llRecentPaymentsChart == null) {
        break missingId;
      }
      LayoutRecentPaymentChartBinding binding_llRecentPaymentsChart = LayoutRecentPaymentChartBinding.bind(llRecentPaymentsChart);

      id = R.id.llRestaurantRelated;
      LinearLayout llRestaurantRelated = ViewBindings.findChildViewById(rootView, id);
      if (llRestaurantRelated == null) {
        break missingId;
      }

      id = R.id.lodingView;
      LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentPaymentBinding((LinearLayout) rootView, binding_lDataNotFoundPayment,
          binding_lRecentTransaction, binding_lScheduledPayment, llLoading,
          binding_llRecentPaymentsChart, llRestaurantRelated, lodingView);
    }
    // Only reached through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
