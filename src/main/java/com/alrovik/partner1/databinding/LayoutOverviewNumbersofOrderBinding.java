/*
 * Turns the inflated order-overview layout into one object whose final fields hold its six
 * buttons, two toggle groups, one inner LinearLayout and three text views, so callers need no
 * repeated view lookups. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up twelve IDs beneath the root in a fixed order and calls the private constructor
 * only when all of them were found. A failed lookup ends in a NullPointerException naming the
 * first missing ID, so a returned binding never holds a null view.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.alrovik.partner1.R;

public final class LayoutOverviewNumbersofOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the R.id constant of the
   * same name, and is set once in the constructor.
   */
  @NonNull
  public final MaterialButton btnOrdersCard;

  @NonNull
  public final MaterialButton btnOrdersCod;

  @NonNull
  public final MaterialButton btnOrdersDaily;

  @NonNull
  public final MaterialButton btnOrdersMonthly;

  @NonNull
  public final MaterialButton btnOrdersPayPal;

  @NonNull
  public final MaterialButton btnOrdersWeekly;

  @NonNull
  public final LinearLayout llOrdersTimeFrame;

  /**
   * This field is found by the snake_case ID orders_range_toggle_button_group, and
   * ordersToggleButtonGroup by orders_toggle_button_group, so these two field names do not match
   * their layout IDs letter for letter.
   */
  @NonNull
  public final MaterialButtonToggleGroup ordersRangeToggleButtonGroup;

  @NonNull
  public final MaterialButtonToggleGroup ordersToggleButtonGroup;

  @NonNull
  public final TextView tvOrdersCount;

  @NonNull
  public final TextView tvOrdersPercentage;

  @NonNull
  public final TextView tvOrdersTimeFrame;

  private LayoutOverviewNumbersofOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOrdersCard, @NonNull MaterialButton btnOrdersCod,
      @NonNull MaterialButton btnOrdersDaily, @NonNull MaterialButton btnOrdersMonthly,
      @NonNull MaterialButton btnOrdersPayPal, @NonNull MaterialButton btnOrdersWeekly,
      @NonNull LinearLayout llOrdersTimeFrame,
      @NonNull MaterialButtonToggleGroup ordersRangeToggleButtonGroup,
      @NonNull MaterialButtonToggleGroup ordersToggleButtonGroup,
      @NonNull TextView tvOrdersCount, @NonNull TextView tvOrdersPercentage,
      @NonNull TextView tvOrdersTimeFrame) {
    this.rootView = rootView;
    this.btnOrdersCard = btnOrdersCard;
    this.btnOrdersCod = btnOrdersCod;
    this.btnOrdersDaily = btnOrdersDaily;
    this.btnOrdersMonthly = btnOrdersMonthly;
    this.btnOrdersPayPal = btnOrdersPayPal;
    this.btnOrdersWeekly = btnOrdersWeekly;
    this.llOrdersTimeFrame = llOrdersTimeFrame;
    this.ordersRangeToggleButtonGroup = ordersRangeToggleButtonGroup;
    this.ordersToggleButtonGroup = ordersToggleButtonGroup;
    this.tvOrdersCount = tvOrdersCount;
    this.tvOrdersPercentage = tvOrdersPercentage;
    this.tvOrdersTimeFrame = tvOrdersTimeFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewNumbersofOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and its layout_ attributes get no parent
    // LayoutParams, so the caller has to add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverviewNumbersofOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because true would make LayoutInflater return the parent
    // instead of the new root that bind needs; passing parent still lets it build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_overview_numbersof_order, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewNumbersofOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception can name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below, and
    // success leaves only through the return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnOrdersCard;
      MaterialButton btnOrdersCard = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdersCard == null) {
        break missingId;
      }

      // Example: in a layout without btnOrdersCod, the first lookup passes, this line sets id to
      // R.id.btnOrdersCod, and the lookup returns null. The break leaves id at that value, so the
      // message names btnOrdersCod and the ten later IDs are never checked.
      id = R.id.btnOrdersCod;
      MaterialButton btnOrdersCod = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdersCod == null) {
        break missingId;
      }

      id = R.id.btnOrdersDaily;
      MaterialButton btnOrdersDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdersDaily == null) {
        break missingId;
      }

      id = R.id.btnOrdersMonthly;
      MaterialButton btnOrdersMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdersMonthly == null) {
        break missingId;
      }

      id = R.id.btnOrdersPayPal;
      MaterialButton btnOrdersPayPal = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdersPayPal == null) {
        break missingId;
      }

      id = R.id.btnOrdersWeekly;
      MaterialButton btnOrdersWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdersWeekly == null) {
        break missingId;
      }

      id = R.id.llOrdersTimeFrame;
      LinearLayout llOrdersTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersTimeFrame == null) {
        break missingId;
      }

      id = R.id.orders_range_toggle_button_group;
      MaterialButtonToggleGroup ordersRangeToggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (ordersRangeToggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.orders_toggle_button_group;
      MaterialButtonToggleGroup ordersToggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (ordersToggleButtonGroup == null) {
        break missingId;
      }

      id = R.id.tvOrdersCount;
      TextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      id = R.id.tvOrdersPercentage;
      TextView tvOrdersPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersPercentage == null) {
        break missingId;
      }

      id = R.id.tvOrdersTimeFrame;
      TextView tvOrdersTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersTimeFrame == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; otherwise a ClassCastException is
      // thrown here even though every child was found.
      return new LayoutOverviewNumbersofOrderBinding((LinearLayout) rootView, btnOrdersCard,
          btnOrdersCod, btnOrdersDaily, btnOrdersMonthly, btnOrdersPayPal, btnOrdersWeekly,
          llOrdersTimeFrame, ordersRangeToggleButtonGroup, ordersToggleButtonGroup, tvOrdersCount,
          tvOrdersPercentage, tvOrdersTimeFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
