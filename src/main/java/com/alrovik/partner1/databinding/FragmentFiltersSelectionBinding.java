/*
 * Binds the filter-selection layout: inflate builds the tree from
 * R.layout.fragment_filters_selection, bind resolves a close image, a scroll container and seven
 * text views by id, and the private constructor keeps them as final fields. The binding attaches
 * no listeners, so any response to taps must be wired by the code that holds it. A missing child
 * or one of an incompatible type makes bind throw rather than return a partial binding.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentFiltersSelectionBinding implements ViewBinding {
  /**
   * Kept as LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCustomDate;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  private FragmentFiltersSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull NestedScrollView nestedScroll,
      @NonNull TextView tvAll, @NonNull TextView tvCustomDate, @NonNull TextView tvDateRange,
      @NonNull TextView tvMonth, @NonNull TextView tvToday, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.nestedScroll = nestedScroll;
    this.tvAll = tvAll;
    this.tvCustomDate = tvCustomDate;
    this.tvDateRange = tvDateRange;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentFiltersSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params match it. Attach stays false here so the
    // inflater returns the layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_filters_selection, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The seven text views are checked in this order, which decides which name is reported when
      // more than one is missing.
      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCustomDate;
      TextView tvCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomDate == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentFiltersSelectionBinding((LinearLayout) rootView, ivClose, nestedScroll,
          tvAll, tvCustomDate, tvDateRange, tvMonth, tvToday, tvWeek, tvYear);
    }
    // Turns the failing id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
