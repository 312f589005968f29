/*
 * Wraps one layout_average_ratings view tree, whose root is a LinearLayout, in an object with
 * final fields that point straight at its eight required child views, so callers need no repeated
 * findViewById lookups. Both inflate overloads end in bind, and callers can also pass an already
 * inflated tree to bind directly. bind resolves every child by id before the private constructor
 * runs, so no field of a built binding is ever null. A tree that lacks any of these views raises
 * an exception instead of producing a partial binding.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.partner1.R;

public final class LayoutAverageRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewReview;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final RelativeLayout rlAvgUnreadCount;

  @NonNull
  public final TextView tvAvgNewReview;

  @NonNull
  public final TextView tvAvgUnreadCount;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTotalreview;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null.
   */
  private LayoutAverageRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewReview, @NonNull SimpleRatingBar rating,
      @NonNull RelativeLayout rlAvgUnreadCount, @NonNull TextView tvAvgNewReview,
      @NonNull TextView tvAvgUnreadCount, @NonNull TextView tvRating,
      @NonNull TextView tvTotalreview, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.llNewReview = llNewReview;
    this.rating = rating;
    this.rlAvgUnreadCount = rlAvgUnreadCount;
    this.tvAvgNewReview = tvAvgNewReview;
    this.tvAvgUnreadCount = tvAvgUnreadCount;
    this.tvRating = tvRating;
    this.tvTotalreview = tvTotalreview;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Returns the same view that bind received, so this is the view to add to a parent when inflate
   * was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAverageRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams for the root from, so the
    // root's layout_ attributes in the XML are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAverageRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater create LayoutParams suited to
    // parent, yet still return the inflated root rather than parent itself. Attaching is then done
    // by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_average_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAverageRatingsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup comes back null and the block is left,
    // id still names that first missing view for the error message.
    int id;
    missingId: {
      id = R.id.llNewReview;
      LinearLayout llNewReview = ViewBindings.findChildViewById(rootView, id);
      if (llNewReview == null) {
        break missingId;
      }

      id = R.id.rating;
      SimpleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rlAvgUnreadCount;
      RelativeLayout rlAvgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAvgUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvAvgNewReview;
      TextView tvAvgNewReview = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgNewReview == null) {
        break missingId;
      }

      id = R.id.tvAvgUnreadCount;
      TextView tvAvgUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTotalreview;
      TextView tvTotalreview = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalreview == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutAverageRatingsBinding((LinearLayout) rootView, llNewReview, rating,
          rlAvgUnreadCount, tvAvgNewReview, tvAvgUnreadCount, tvRating, tvTotalreview, tvViewAll);
    }
    // Turns the numeric id into its package:type/name resource name, so the message names the
    // view. Only the first missing view in lookup order is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
