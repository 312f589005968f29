/*
 * Binds the scheduled-payment layout, exposing a ViewPager, a ViewPagerIndicator, a LinearLayout,
 * a RelativeLayout and three text views as final fields. inflate produces the root and hands it to
 * bind, which searches seven IDs under that root and only then calls the private constructor. Four
 * of those IDs (circleIndicator, rlUnreadCount, tvRecentUnreadCount, tvRespond) are the same
 * constants LayoutRecentRatingsBinding uses, but each bind searches only beneath its own root.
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

public final class LayoutScheduledPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPagerIndicator circleIndicator;

  @NonNull
  public final LinearLayout llViewStatements;

  @NonNull
  public final RelativeLayout rlUnreadCount;

  @NonNull
  public final TextView tvRecentUnreadCount;

  @NonNull
  public final TextView tvRespond;

  @NonNull
  public final TextView tvViewStatements;

  /**
   * No code here connects vpPayment to circleIndicator; the two are only stored together.
   */
  @NonNull
  public final ViewPager vpPayment;

  private LayoutScheduledPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPagerIndicator circleIndicator, @NonNull LinearLayout llViewStatements,
      @NonNull RelativeLayout rlUnreadCount, @NonNull TextView tvRecentUnreadCount,
      @NonNull TextView tvRespond, @NonNull TextView tvViewStatements,
      @NonNull ViewPager vpPayment) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.llViewStatements = llViewStatements;
    this.rlUnreadCount = rlUnreadCount;
    this.tvRecentUnreadCount = tvRecentUnreadCount;
    this.tvRespond = tvRespond;
    this.tvViewStatements = tvViewStatements;
    this.vpPayment = vpPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduledPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the new root for bind rather than parent;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_scheduled_payment, parent, false);
    // parent must be non-null here, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduledPaymentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the exception can name the missing view.
    int id;
    // The first null lookup breaks out with id naming that view. For example, a layout lacking
    // tvRespond fails on the fifth lookup, and the message names tvRespond, not vpPayment.
    missingId: {
      id = R.id.circleIndicator;
      ViewPagerIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.llViewStatements;
      LinearLayout llViewStatements = ViewBindings.findChildViewById(rootView, id);
      if (llViewStatements == null) {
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

      id = R.id.tvViewStatements;
      TextView tvViewStatements = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStatements == null) {
        break missingId;
      }

      id = R.id.vpPayment;
      ViewPager vpPayment = ViewBindings.findChildViewById(rootView, id);
      if (vpPayment == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException here
      // even after all seven views were found.
      return new LayoutScheduledPaymentBinding((LinearLayout) rootView, circleIndicator,
          llViewStatements, rlUnreadCount, tvRecentUnreadCount, tvRespond, tvViewStatements,
          vpPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
