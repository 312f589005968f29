/*
 * Binds the recent-ratings layout, so a ViewPager, a ViewPagerIndicator, a LinearLayout, a
 * RelativeLayout and three text views become final fields. inflate creates the root and passes it
 * to bind. bind finds seven IDs below the root and builds the binding only when each exists;
 * otherwise it throws a NullPointerException that names the first missing one.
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
import androidx.viewpager.widget.ViewPager;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.alrovik.partner1.R;

public final class LayoutRecentRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * circleIndicator and vpReview are stored side by side, but no code in this class connects the
   * indicator to the pager.
   */
  @NonNull
  public final ViewPagerIndicator circleIndicator;

  @NonNull
  public final LinearLayout llRespond;

  @NonNull
  public final RelativeLayout rlUnreadCount;

  @NonNull
  public final TextView tvRecentUnreadCount;

  @NonNull
  public final TextView tvRespond;

  @NonNull
  public final TextView tvViewRecent;

  @NonNull
  public final ViewPager vpReview;

  private LayoutRecentRatingsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator circleIndicator, @NonNull LinearLayout llRespond,
      @NonNull RelativeLayout rlUnreadCount, @NonNull TextView tvRecentUnreadCount,
      @NonNull TextView tvRespond, @NonNull TextView tvViewRecent, @NonNull ViewPager vpReview) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.llRespond = llRespond;
    this.rlUnreadCount = rlUnreadCount;
    this.tvRecentUnreadCount = tvRecentUnreadCount;
    this.tvRespond = tvRespond;
    this.tvViewRecent = tvViewRecent;
    this.vpReview = vpReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_recent_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentRatingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception can name the missing view.
    int id;
    // Any null lookup breaks here with id left at the failing ID; the return inside the block is
    // the only way past the error path.
    missingId: {
      // Lookups run in this order, so when two views are missing only the earlier one is reported,
      // for example circleIndicator rather than vpReview.
      id = R.id.circleIndicator;
      ViewPagerIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.llRespond;
      LinearLayout llRespond = ViewBindings.findChildViewById(rootView, id);
      if (llRespond == null) {
        break missingId;
      }

      id = R.id.rlUnreadCount;
      RelativeLayout rlUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rlUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvRecentUnreadCount;
      TextView tvRecentUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentUnreadCount == null) {
        break missingId;
      }

      id = R.id.tvRespond;
      TextView tvRespond = ViewBindings.findChildViewById(rootView, id);
      if (tvRespond == null) {
        break missingId;
      }

      id = R.id.tvViewRecent;
      TextView tvViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewRecent == null) {
        break missingId;
      }

      id = R.id.vpReview;
      ViewPager vpReview = ViewBindings.findChildViewById(rootView, id);
      if (vpReview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException after all seven lookups succeeded.
      return new LayoutRecentRatingsBinding((LinearLayout) rootView, circleIndicator, llRespond,
          rlUnreadCount, tvRecentUnreadCount, tvRespond, tvViewRecent, vpReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
