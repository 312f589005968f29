/*
 * Binds the fragement_transaction layout, rooted at a LinearLayout. It exposes a calendar card,
 * back and calendar icons, date rows with their labels, loading and data containers, a Lottie
 * animation, the transaction RecyclerView inside a SwipeRefreshLayout, and title and selection
 * texts. The inflate overloads inflate the layout and delegate to bind, which finds fourteen
 * children by id in order and passes them, with the root, to the private constructor. The first id
 * it cannot find aborts with a NullPointerException naming it. The llMainLayout field is not a
 * child lookup but the root itself, so it and getRoot refer to the same view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragementTransactionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same object is also published as llMainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCalender;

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

  /**
   * Same object as rootView and getRoot(); changes made through either reference affect the one
   * root view.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvSelectTransactions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDate;

  /**
   * Called only from bind, so every argument is non-null and comes from the single tree under
   * rootView.
   */
  private FragementTransactionBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCalender,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalender, @NonNull LinearLayout llData,
      @NonNull RelativeLayout llFromDate, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llMainLayout, @NonNull RelativeLayout llToDate,
      @NonNull LottieAnimationView lodingView, @NonNull RecyclerView rvTransactions,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvFromDate,
      @NonNull TextView tvSelectTransactions, @NonNull TextView tvTitle,
      @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.cvCalender = cvCalender;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.llData = llData;
    this.llFromDate = llFromDate;
    this.llLoading = llLoading;
    this.llMainLayout = llMainLayout;
    this.llToDate = llToDate;
    this.lodingView = lodingView;
    this.rvTransactions = rvTransactions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFromDate = tvFromDate;
    this.tvSelectTransactions = tvSelectTransactions;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the view a host places on screen; identical to llMainLayout.
    return rootView;
  }

  @NonNull
  public static FragementTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container resolves the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself, which bind needs both for
    // searching and for the LinearLayout casts.
    View root = inflater.inflate(R.layout.fragement_transaction, parent, false);
    // Attaching is done by hand only on request, and that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried. The fixed order
    // decides the report: with tvTitle and tvToDate both missing, the exception names tvTitle.
    missingId: {
      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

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

      // No lookup here: the field is the root itself, cast directly, so it never takes the
      // missing-view path. The cast runs after the first six lookups, so a root that is not a
      // LinearLayout throws ClassCastException at this point even when later ids are also absent.
      LinearLayout llMainLayout = (LinearLayout) rootView;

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

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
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

      id = R.id.tvSelectTransactions;
      TextView tvSelectTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTransactions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast again and passed as
      // rootView, the same view already held as llMainLayout.
      return new FragementTransactionBinding((LinearLayout) rootView, cvCalender, ivBack, ivCalender,
          llData, llFromDate, llLoading, llMainLayout, llToDate, lodingView, rvTransactions,
          swipeRefreshLayout, tvFromDate, tvSelectTransactions, tvTitle, tvToDate);
    }
    // Maps the failed numeric id to its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
