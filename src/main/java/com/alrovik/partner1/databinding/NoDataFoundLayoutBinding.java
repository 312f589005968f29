/*
 * Binds no_data_found_layout: a LinearLayout root holding a Lottie animation view and a message
 * TextView. inflate builds the tree, and bind resolves the animation and message by ID, while the
 * llNoRecord field is the root itself. A holder comes back only when both looked-up children
 * exist.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class NoDataFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView, not a separate child, so hiding or showing it affects the whole
   * layout.
   */
  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final TextView tvMessage;

  private NoDataFoundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout llNoRecord,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llNoRecord = llNoRecord;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The animation is looked up first, so if both children are missing the error names
      // animation_view.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No lookup is needed because the root carries this ID, so this step cannot fail and does
      // not touch id; a later miss still reports the last assigned ID.
      LinearLayout llNoRecord = (LinearLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new NoDataFoundLayoutBinding((LinearLayout) rootView, animationView, llNoRecord,
          tvMessage);
    }
    // Reached only for animation_view or tvMessage, the two IDs that are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
