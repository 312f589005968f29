/*
 * Resolves the five required children of the fragment_select_customer_bottomsheet layout into one
 * immutable holder: an EditText, an image view, a Lottie animation view, a RecyclerView and a
 * TextView. Either inflate overload delegates to bind. bind checks each ID in turn and throws on
 * the first absent view; otherwise it constructs the holder around the root LinearLayout.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragmentSelectCustomerBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvCustomers;

  @NonNull
  public final TextView tvRecentOrders;

  /**
   * Private, and bind is the only caller, so all fields are non-null once an instance exists.
   */
  private FragmentSelectCustomerBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull AppCompatImageView ivClose,
      @NonNull LottieAnimationView lodingView, @NonNull RecyclerView rvCustomers,
      @NonNull TextView tvRecentOrders) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.lodingView = lodingView;
    this.rvCustomers = rvCustomers;
    this.tvRecentOrders = tvRecentOrders;
  }

  /**
   * Returns the root stored at construction, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentSelectCustomerBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCustomerBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_customer_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCustomerBottomsheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Children are checked in declaration order, so with both ivClose and rvCustomers absent, the
    // error names ivClose.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lodingView;
      LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      id = R.id.rvCustomers;
      RecyclerView rvCustomers = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomers == null) {
        break missingId;
      }

      id = R.id.tvRecentOrders;
      TextView tvRecentOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentOrders == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new FragmentSelectCustomerBottomsheetBinding((LinearLayout) rootView, etSearch,
          ivClose, lodingView, rvCustomers, tvRecentOrders);
    }
    // Because id is set before each search, it holds the ID that failed; getResourceName expands
    // it to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
