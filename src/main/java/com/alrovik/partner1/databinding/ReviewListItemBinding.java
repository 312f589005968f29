/*
 * Maps the review_list_item layout to ten typed child views under a LinearLayout root: three
 * LinearLayout containers, a SimpleRatingBar and six text views. Callers obtain an instance
 * through inflate, which inflates the layout and delegates to bind, or by calling bind on an
 * existing root. bind looks up the children in alphabetical order of their field names and
 * constructs the holder only when all ten are found. Otherwise it throws for the first missing ID
 * in that order.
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

public final class ReviewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMakeResponce;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llResponce;

  @NonNull
  public final SimpleRatingBar rating;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMakeRespones;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvResponce;

  private ReviewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMakeResponce, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llResponce, @NonNull SimpleRatingBar rating, @NonNull TextView tvDate,
      @NonNull TextView tvMakeRespones, @NonNull TextView tvMessage, @NonNull TextView tvName,
      @NonNull TextView tvRating, @NonNull TextView tvResponce) {
    this.rootView = rootView;
    this.llMakeResponce = llMakeResponce;
    this.llMessage = llMessage;
    this.llResponce = llResponce;
    this.rating = rating;
    this.tvDate = tvDate;
    this.tvMakeRespones = tvMakeRespones;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvResponce = tvResponce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build LayoutParams for the root
    // while inflate returns the root itself. The root is added only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    // Holds the ID under test, and a break leaves it at the first missing view's ID. For example,
    // if tvRating and tvResponce are both absent, the eight lookups before tvRating succeed and
    // the tvRating lookup breaks out. tvResponce is never checked, so only tvRating is reported.
    int id;
    missingId: {
      id = R.id.llMakeResponce;
      LinearLayout llMakeResponce = ViewBindings.findChildViewById(rootView, id);
      if (llMakeResponce == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llResponce;
      LinearLayout llResponce = ViewBindings.findChildViewById(rootView, id);
      if (llResponce == null) {
        break missingId;
      }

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

      id = R.id.tvMakeRespones;
      TextView tvMakeRespones = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeRespones == null) {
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

      id = R.id.tvResponce;
      TextView tvResponce = ViewBindings.findChildViewById(rootView, id);
      if (tvResponce == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new ReviewListItemBinding((LinearLayout) rootView, llMakeResponce, llMessage,
          llResponce, rating, tvDate, tvMakeRespones, tvMessage, tvName, tvRating, tvResponce);
    }
    // The message carries the resource name from getResourceName, in package:type/entry form,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
