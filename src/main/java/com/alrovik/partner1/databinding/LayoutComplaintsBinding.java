/*
 * Binds the layout_complaints tree, a LinearLayout root, to six typed fields for its required
 * children. Callers go through inflate, which always ends in bind, or call bind on a tree they
 * inflated themselves. Every child is looked up and null-checked before construction, so a
 * returned binding holds no null field.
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

import com.alrovik.partner1.R;

public final class LayoutComplaintsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlComplaintUnreadCount;

  @NonNull
  public final TextView tvNewOrder;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvView;

  /**
   * Only bind calls this, after each child view has been found.
   */
  private LayoutComplaintsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlComplaintUnreadCount, @NonNull TextView tvNewOrder,
      @NonNull TextView tvPercentage, @NonNull TextView tvRating, @NonNull TextView tvUnreadCount,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.rlComplaintUnreadCount = rlComplaintUnreadCount;
    this.tvNewOrder = tvNewOrder;
    this.tvPercentage = tvPercentage;
    this.tvRating = tvRating;
    this.tvUnreadCount = tvUnreadCount;
    this.tvView = tvView;
  }

  /**
   * The root is the same view that was handed to bind, whichever path created the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without parent-derived LayoutParams; the caller adds
    // getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplaintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent as false, so the inflated root itself is returned
    // and LayoutParams come from parent when one is given. A true flag then adds the root by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplaintsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it identifies the view that was
    // missing.
    int id;
    // Leaving this labeled block early skips the return and falls through to the exception, so no
    // partially filled binding can escape.
    missingId: {
      id = R.id.rlComplaintUnreadCount;
      RelativeLayout rlComplaintUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rlComplaintUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvNewOrder;
      TextView tvNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrder == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a layout with a different root class fails here
      // rather than at lookup time.
      return new LayoutComplaintsBinding((LinearLayout) rootView, rlComplaintUnreadCount, tvNewOrder,
          tvPercentage, tvRating, tvUnreadCount, tvView);
    }
    // Reports the resource name of the first missing id in lookup order, e.g.
    // rlComplaintUnreadCount if it is absent, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
