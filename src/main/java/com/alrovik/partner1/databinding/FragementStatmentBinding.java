/*
 * Binds the fragement_statment layout, rooted at a LinearLayout. It exposes the back and calendar
 * icons, the from and to date rows with their labels, a loading container with a Lottie animation,
 * a data container, and the statement RecyclerView inside a SwipeRefreshLayout, all as final
 * fields. The inflate overloads build the view tree and delegate to bind. bind looks up all eleven
 * children by id in a fixed order and passes them to the private constructor. The first id it
 * cannot find aborts the call with a NullPointerException naming that id, so no partially filled
 * binding is ever returned.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragementStatmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvStatment;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  /**
   * Called only from bind, so every field is non-null and belongs to the one tree under rootView.
   */
  private FragementStatmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalender, @NonNull LinearLayout llData,
      @NonNull RelativeLayout llFromDate, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout llToDate, @NonNull LottieAnimationView lodingView,
      @NonNull RecyclerView rvStatment, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvFromDate, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.llData = llData;
    this.llFromDate = llFromDate;
    this.llLoading = llLoading;
    this.llToDate = llToDate;
    this.lodingView = lodingView;
    this.rvStatment = rvStatment;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementStatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementStatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root rather than the parent; bind relies
    // on receiving that root to search under and cast.
    View root = inflater.inflate(R.layout.fragement_statment, parent, false);
    // Manual attach happens only on request and needs a non-null parent; the parent above is
    // otherwise used only for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementStatmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Each break leaves id set to the lookup that failed; because the order is fixed, with
    // llLoading and tvToDate both missing the error names llLoading.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llFromDate;
      RelativeLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llToDate;
      RelativeLayout llToDate = ViewBindings.findChildViewById(rootView, id);
      if (llToDate == null) {
        break missingId;
      }

      id = R.id.lodingView;
      LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      id = R.id.rvStatment;
      RecyclerView rvStatment = ViewBindings.findChildViewById(rootView, id);
      if (rvStatment == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // All eleven lookups succeeded; a root that is not a LinearLayout fails this cast with
      // ClassCastException rather than the missing-view error.
      return new FragementStatmentBinding((LinearLayout) rootView, ivBack, ivCalender, llData,
          llFromDate, llLoading, llToDate, lodingView, rvStatment, swipeRefreshLayout, tvFromDate,
          tvToDate);
    }
    // Converts the failed numeric id to its package:type/name resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
