/*
 * Binds one inflated fragment_reservations tree and exposes its views as typed final fields.
 * inflate inflates the layout and passes the root to bind, which looks up each required child by
 * id in a fixed order and throws a NullPointerException naming the first one that is absent. The
 * child under llNoDataBooking is wrapped in a nested NoDataFoundLayoutBinding instead of being
 * kept as a view. The root CoordinatorLayout is returned by getRoot and also held as
 * coordinatorLayout.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragmentReservationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Alias of rootView, set in bind by casting the root rather than by looking up an id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final NoDataFoundLayoutBinding llNoDataBooking;

  @NonNull
  public final LinearLayout llReservation;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvReservations;

  /**
   * Found by id like the other children, so it is not the root and getRoot never returns it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SwitchCompat switchReservations;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Kept as a plain View, so callers that need a subclass method must cast it themselves.
   */
  @NonNull
  public final View vOrdersHistory;

  /**
   * Private; bind calls it only after all nine lookups have succeeded and the nested binding is
   * built, so no field is null.
   */
  private FragmentReservationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout llLoading,
      @NonNull NoDataFoundLayoutBinding llNoDataBooking, @NonNull LinearLayout llReservation,
      @NonNull LottieAnimationView lodingView, @NonNull RecyclerView rvReservations,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull SwitchCompat switchReservations,
      @NonNull TextView tvViewAll, @NonNull View vOrdersHistory) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.llLoading = llLoading;
    this.llNoDataBooking = llNoDataBooking;
    this.llReservation = llReservation;
    this.lodingView = lodingView;
    this.rvReservations = rvReservations;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchReservations = switchReservations;
    this.tvViewAll = tvViewAll;
    this.vOrdersHistory = vOrdersHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root rather than the parent, while the parent still
    // provides layout params for it.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast up front: a root of another class throws ClassCastException before any child lookup
      // runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Each lookup sets id first, so a break leaves id on the view that failed and the message
      // below names that view.
      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llNoDataBooking;
      View llNoDataBooking = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataBooking == null) {
        break missingId;
      }
      // Only reached once the view is known to be non-null; a failure inside the nested bind
      // propagates as is, not as this method's missing-id error.
      NoDataFoundLayoutBinding binding_llNoDataBooking = NoDataFoundLayoutBinding.bind(llNoDataBooking);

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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchReservations;
      SwitchCompat switchReservations = ViewBindings.findChildViewById(rootView, id);
      if (switchReservations == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.vOrdersHistory;
      View vOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (vOrdersHistory == null) {
        break missingId;
      }

      return new FragmentReservationsBinding((CoordinatorLayout) rootView, coordinatorLayout,
          llLoading, binding_llNoDataBooking, llReservation, lodingView, rvReservations,
          swipeRefreshLayout, switchReservations, tvViewAll, vOrdersHistory);
    }
    // For example, with tvViewAll absent, id is R.id.tvViewAll and the message ends in
    // id/tvViewAll; vOrdersHistory is then not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
