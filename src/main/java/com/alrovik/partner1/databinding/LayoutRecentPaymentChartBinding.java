/*
 * Wraps the recent-payments chart layout, exposing an MPAndroidChart BarChart, a toggle group,
 * three buttons, a RelativeLayout and four text views as final fields. inflate passes the new root
 * to bind, which looks up ten IDs beneath it and calls the private constructor only if each one is
 * found. The root LinearLayout is stored twice: as rootView for getRoot and as
 * llRecentPaymentsChart.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrovik.partner1.R;

public final class LayoutRecentPaymentChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final MaterialButton btnLastMonth;

  @NonNull
  public final MaterialButtonToggleGroup btnRangeGroup;

  @NonNull
  public final MaterialButton btnThisMonth;

  @NonNull
  public final MaterialButton btnThisYear;

  /**
   * This is always the same object as rootView, because bind assigns the root here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llRecentPaymentsChart;

  @NonNull
  public final RelativeLayout rlRecUnreadCount;

  @NonNull
  public final TextView tvAvgUnreadCount;

  @NonNull
  public final TextView tvPreviousPercent;

  @NonNull
  public final TextView tvSelectedTab;

  @NonNull
  public final TextView tvTotal;

  private LayoutRecentPaymentChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barChart, @NonNull MaterialButton btnLastMonth,
      @NonNull MaterialButtonToggleGroup btnRangeGroup, @NonNull MaterialButton btnThisMonth,
      @NonNull MaterialButton btnThisYear, @NonNull LinearLayout llRecentPaymentsChart,
      @NonNull RelativeLayout rlRecUnreadCount, @NonNull TextView tvAvgUnreadCount,
      @NonNull TextView tvPreviousPercent, @NonNull TextView tvSelectedTab,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.btnLastMonth = btnLastMonth;
    this.btnRangeGroup = btnRangeGroup;
    this.btnThisMonth = btnThisMonth;
    this.btnThisYear = btnThisYear;
    this.llRecentPaymentsChart = llRecentPaymentsChart;
    this.rlRecUnreadCount = rlRecUnreadCount;
    this.tvAvgUnreadCount = tvAvgUnreadCount;
    this.tvPreviousPercent = tvPreviousPercent;
    this.tvSelectedTab = tvSelectedTab;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentPaymentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentPaymentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root, which bind needs, rather
    // than the parent; parent is used only to make the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_recent_payment_chart, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it
    // unchecked; with attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentPaymentChartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception can name the missing view.
    int id;
    // A null from any lookup breaks out of this block with id still set to the ID just searched,
    // and the code after the block reports it; only full success reaches the return.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // Example: if barChart is present but btnLastMonth is absent, id becomes R.id.btnLastMonth
      // and the break fires, so the exception names btnLastMonth and the eight later lookups are
      // skipped.
      id = R.id.btnLastMonth;
      MaterialButton btnLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnLastMonth == null) {
        break missingId;
      }

      id = R.id.btnRangeGroup;
      MaterialButtonToggleGroup btnRangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeGroup == null) {
        break missingId;
      }

      id = R.id.btnThisMonth;
      MaterialButton btnThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnThisMonth == null) {
        break missingId;
      }

      id = R.id.btnThisYear;
      MaterialButton btnThisYear = ViewBindings.findChildViewById(rootView, id);
      if (btnThisYear == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root serves as llRecentPaymentsChart. If the
      // root is not a LinearLayout, this cast throws ClassCastException before rlRecUnreadCount is
      // searched.
      LinearLayout llRecentPaymentsChart = (LinearLayout) rootView;

      id = R.id.rlRecUnreadCount;
      RelativeLayout rlRecUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rlRecUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvAvgUnreadCount;
      TextView tvAvgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvPreviousPercent;
      TextView tvPreviousPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPercent == null) {
        break missingId;
      }

      id = R.id.tvSelectedTab;
      TextView tvSelectedTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTab == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llRecentPaymentsChart.
      return new LayoutRecentPaymentChartBinding((LinearLayout) rootView, barChart, btnLastMonth,
          btnRangeGroup, btnThisMonth, btnThisYear, llRecentPaymentsChart, rlRecUnreadCount,
          tvAvgUnreadCount, tvPreviousPercent, tvSelectedTab, tvTotal);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
