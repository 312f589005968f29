/*
 * Wraps one inflated fragment_reservations_all tree and exposes its views as typed final fields.
 * inflate inflates the layout and passes the root to bind; bind checks each required child by id
 * in order and throws a NullPointerException naming the first one absent. The view under
 * llNoDataBookingAll is not kept as a view but wrapped in its own NoDataFoundLayoutBinding, so its
 * inner views are reached through that nested binding. The root CoordinatorLayout is returned by
 * getRoot and held again as coordinatorLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragmentReservationsAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llFiler;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * A nested binding rather than a view, built by NoDataFoundLayoutBinding.bind from the child
   * with id llNoDataBookingAll.
   */
  @NonNull
  public final NoDataFoundLayoutBinding llNoDataBookingAll;

  @NonNull
  public final LinearLayout llReservation;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvReservations;

  @NonNull
  public final SwitchCompat switchOrders;

  @NonNull
  public final TextView tvFilter;

  private FragmentReservationsAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llData, @NonNull LinearLayout llFiler, @NonNull LinearLayout llLoading,
      @NonNull NoDataFoundLayoutBinding llNoDataBookingAll, @NonNull LinearLayout llReservation,
      @NonNull LottieAnimationView lodingView, @NonNull RecyclerView rvReservations,
      @NonNull SwitchCompat switchOrders, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.llData = llData;
    this.llFiler = llFiler;
    this.llLoading = llLoading;
    this.llNoDataBookingAll = llNoDataBookingAll;
    this.llReservation = llReservation;
    this.lodingView = lodingView;
    this.rvReservations = rvReservations;
    this.switchOrders = switchOrders;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root rather than the parent, while the parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_reservations_all, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails at once
      // with ClassCastException, not with the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llFiler;
      LinearLayout llFiler = ViewBindings.findChildViewById(rootView, id);
      if (llFiler == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llNoDataBookingAll;
      // Fetched as a plain View, since it is only handed to the nested binding below.
      View llNoDataBookingAll = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataBookingAll == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null; anything it throws
      // passes out of this method unchanged, without the missing-id message below.
      NoDataFoundLayoutBinding binding_llNoDataBookingAll = NoDataFoundLayoutBinding.bind(llNoDataBookingAll);

      id = R.id.llReservation;
      LinearLayout llReservation = ViewBindings.findChildViewById(rootView, id);
      if (llReservation == null) {
        break missingId;
      }

      id = R.id.lodingView;
      LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      id = R.id.rvReservations;
      RecyclerView rvReservations = ViewBindings.findChildViewById(rootView, id);
      if (rvReservations == null) {
        break missingId;
      }

      id = R.id.switchOrders;
      SwitchCompat switchOrders = ViewBindings.findChildViewById(rootView, id);
      if (switchOrders == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new FragmentReservationsAllBinding((CoordinatorLayout) rootView, coordinatorLayout,
          ivBack, llData, llFiler, llLoading, binding_llNoDataBookingAll, llReservation, lodingView,
          rvReservations, switchOrders, tvFilter);
    }
    // Reached only through a break, with id holding the last lookup tried; a missing tvFilter, for
    // example, gives a message ending in id/tvFilter, and views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
