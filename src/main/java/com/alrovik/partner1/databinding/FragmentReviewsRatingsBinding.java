/*
 * Binds the fragment_reviews_ratings layout into one holder that mixes plain views with nested
 * holders for three included layouts. bind looks up each child by ID; for the included ones it
 * passes the found view to that layout's own bind before moving on. The main layout field is not
 * looked up: it is the root itself, cast to LinearLayout. Both inflate overloads end in bind, so a
 * returned instance has every field set.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragmentReviewsRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAverageRatingsBinding lAverageRatingsReview;

  @NonNull
  public final LayoutRecentRatingsBinding lRecentRatings;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final NoDataFoundLayoutBinding llNoRecordRating;

  @NonNull
  public final LottieAnimationView lodingView;

  private FragmentReviewsRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAverageRatingsBinding lAverageRatingsReview,
      @NonNull LayoutRecentRatingsBinding lRecentRatings, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llMainLayout, @NonNull NoDataFoundLayoutBinding llNoRecordRating,
      @NonNull LottieAnimationView lodingView) {
    this.rootView = rootView;
    this.lAverageRatingsReview = lAverageRatingsReview;
    this.lRecentRatings = lRecentRatings;
    this.llLoading = llLoading;
    this.llMainLayout = llMainLayout;
    this.llNoRecordRating = llNoRecordRating;
    this.lodingView = lodingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the flag below decides attachment; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reviews_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsRatingsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.lAverageRatingsReview;
      View lAverageRatingsReview = ViewBindings.findChildViewById(rootView, id);
      if (lAverageRatingsReview == null) {
        break missingId;
      }
      // The included view is bound here, right after it is found, so anything its own bind raises
      // happens before the later lookups run.
      LayoutAverageRatingsBinding binding_lAverageRatingsReview = LayoutAverageRatingsBinding.bind(lAverageRatingsReview);

      id = R.id.lRecentRatings;
      View lRecentRatings = ViewBindings.findChildViewById(rootView, id);
      if (lRecentRatings == null) {
        break missingId;
      }
      LayoutRecentRatingsBinding binding_lRecentRatings = LayoutRecentRatingsBinding.bind(lRecentRatings);

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // There is no lookup here and id is not changed, so a later failure still reports its own
      // ID; the cast makes this field the same object as the root.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.llNoRecordRating;
      View llNoRecordRating = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecordRating == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_llNoRecordRating = NoDataFoundLayoutBinding.bind(llNoRecordRating);

      id = R.id.lodingView;
      LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      return new FragmentReviewsRatingsBinding((LinearLayout) rootView,
          binding_lAverageRatingsReview, binding_lRecentRatings, llLoading, llMainLayout,
          binding_llNoRecordRating, lodingView);
    }
    // Only the first absent ID in lookup order is reported; for example, a missing llLoading is
    // named even if lodingView is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
