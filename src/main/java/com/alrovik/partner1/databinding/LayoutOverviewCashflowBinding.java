/*
 * Binds layout_overview_cashflow, a CardView with daily, weekly and monthly buttons, two
 * MaterialButtonToggleGroup containers, a time-frame LinearLayout and three text views. inflate
 * and bind produce one binding whose nine public fields are all non-null. bind resolves them one
 * at a time and throws NullPointerException naming the first id it cannot find. The binding holds
 * only references, so any checked state or text lives in the views themselves.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alrovik.partner1.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holds typed, non-null handles to the views of R.layout.layout_overview_cashflow.
 */
public final class LayoutOverviewCashflowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCashFlowDaily;

  @NonNull
  public final MaterialButton btnCashFlowMonthly;

  @NonNull
  public final MaterialButton btnCashFlowWeekly;

  /**
   * These fields mirror the snake_case ids flow_range_toggle_button_group and
   * flow_toggle_button_group looked up in bind; the other fields carry their ids' names as they
   * stand.
   */
  @NonNull
  public final MaterialButtonToggleGroup flowRangeToggleButtonGroup;

  @NonNull
  public final MaterialButtonToggleGroup flowToggleButtonGroup;

  @NonNull
  public final LinearLayout llCashFlowTimeFrame;

  @NonNull
  public final TextView tvCashFlow;

  @NonNull
  public final TextView tvCashFlowPreviousPercentage;

  @NonNull
  public final TextView tvCashFlowTimeFrame;

  private LayoutOverviewCashflowBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCashFlowDaily, @NonNull MaterialButton btnCashFlowMonthly, @NonNull MaterialButton btnCashFlowWeekly, @NonNull MaterialButtonToggleGroup flowRangeToggleButtonGroup, @NonNull MaterialButtonToggleGroup flowToggleButtonGroup, @NonNull LinearLayout llCashFlowTimeFrame, @NonNull TextView tvCashFlow, @NonNull TextView tvCashFlowPreviousPercentage, @NonNull TextView tvCashFlowTimeFrame) {
    this.rootView = rootView;
    this.btnCashFlowDaily = btnCashFlowDaily;
    this.btnCashFlowMonthly = btnCashFlowMonthly;
    this.btnCashFlowWeekly = btnCashFlowWeekly;
    this.flowRangeToggleButtonGroup = flowRangeToggleButtonGroup;
    this.flowToggleButtonGroup = flowToggleButtonGroup;
    this.llCashFlowTimeFrame = llCashFlowTimeFrame;
    this.tvCashFlow = tvCashFlow;
    this.tvCashFlowPreviousPercentage = tvCashFlowPreviousPercentage;
    this.tvCashFlowTimeFrame = tvCashFlowTimeFrame;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewCashflowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout_ attributes are not turned into LayoutParams, and it
    // gets default ones when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewCashflowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_overview_cashflow, parent, false);
    // The root is appended by hand; passing true to the inflater instead would return the parent,
    // not the root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewCashflowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Trace: a layout lacking btnCashFlowWeekly passes the daily and monthly lookups and breaks
      // with id = R.id.btnCashFlowWeekly. The exception reads "Missing required view with ID: "
      // followed by that id's resource name, and the six lookups after it never run.
      id = R.id.btnCashFlowDaily;
      MaterialButton btnCashFlowDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnCashFlowDaily == null) {
        break missingId;
      }

      id = R.id.btnCashFlowMonthly;
      MaterialButton btnCashFlowMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnCashFlowMonthly == null) {
        break missingId;
      }

      id = R.id.btnCashFlowWeekly;
      MaterialButton btnCashFlowWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnCashFlowWeekly == null) {
        break missingId;
      }

      id = R.id.flow_range_toggle_button_group;
      // Typed as MaterialButtonToggleGroup; if the id is on a view of another class, the
      // assignment's implicit cast throws ClassCastException instead of reporting a missing view.
      MaterialButtonToggleGroup flowRangeToggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (flowRangeToggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.flow_toggle_button_group;
      MaterialButtonToggleGroup flowToggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (flowToggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.llCashFlowTimeFrame;
      LinearLayout llCashFlowTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (llCashFlowTimeFrame == null) {
        break missingId;
      }

      id = R.id.tvCashFlow;
      TextView tvCashFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFlow == null) {
        break missingId;
      }

      id = R.id.tvCashFlowPreviousPercentage;
      TextView tvCashFlowPreviousPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFlowPreviousPercentage == null) {
        break missingId;
      }

      id = R.id.tvCashFlowTimeFrame;
      TextView tvCashFlowTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFlowTimeFrame == null) {
        break missingId;
      }

      // All nine children are found before the CardView cast, so a root of another type shows up
      // only after every lookup succeeds.
      return new LayoutOverviewCashflowBinding((CardView) rootView, btnCashFlowDaily, btnCashFlowMonthly, btnCashFlowWeekly, flowRangeToggleButtonGroup, flowToggleButtonGroup, llCashFlowTimeFrame, tvCashFlow, tvCashFlowPreviousPercentage, tvCashFlowTimeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
