/*
 * Gives typed access to the inflated evening opening-hours layout. Both inflate overloads end in
 * bind, which checks the root view and casts it to LinearLayout.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.partner1.R;

/**
 * Binding for the evening opening-hours block, a layout with no id-bearing children, so only the root
 * is exposed.
 */
public final class LayoutOpeningHoursEveningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOpeningHoursEveningBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpeningHoursEveningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpeningHoursEveningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, so bind
    // gets the LinearLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_opening_hours_evening, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpeningHoursEveningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type fails here with a ClassCastException.
    return new LayoutOpeningHoursEveningBinding((LinearLayout) rootView);
  }
}
