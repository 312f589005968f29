/*
 * Holds typed references to the recent_review_items layout: a SimpleRatingBar plus date, message,
 * name and rating text views under a LinearLayout root. The inflate overloads create the view tree
 * and pass it to bind. bind resolves all five children by ID in a fixed order and builds the
 * holder, throwing on the first one absent. getRoot returns the LinearLayout used to place the
 * item.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.partner1.R;

public final class RecentReviewItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SimpleRatingBar, so the layout's rating element must be that class, or the assignment
   * from findChildViewById's generic result fails with ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  private RecentReviewItemsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRatingBar rating, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.rating = rating;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentReviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentReviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the root instead of the parent; the parent, when
    // present, only supplies LayoutParams. Passing attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.recent_review_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentReviewItemsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.rating;
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new RecentReviewItemsBinding((LinearLayout) rootView, rating, tvDate, tvMessage,
          tvName, tvRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
