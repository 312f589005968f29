/*
 * Ties the views of the activity_cax_ton_card_list layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload expands the layout and passes its root to
 * bind. bind can also be called on a view that is already inflated; it finds each child by id,
 * checks it and builds the instance through the private constructor. The object then holds fixed
 * references, and getRoot returns the same ConstraintLayout on every call.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ActivityCaxTonCardListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView txtNoCard;

  private ActivityCaxTonCardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCalender, @NonNull ImageView ivBack, @NonNull ImageView ivCalender,
      @NonNull RelativeLayout llFromDate, @NonNull RelativeLayout llToDate,
      @NonNull RecyclerView rvCardList, @NonNull TextView tvFromDate, @NonNull TextView tvToDate,
      @NonNull TextView txtNoCard) {
    this.rootView = rootView;
    this.cvCalender = cvCalender;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.rvCardList = rvCardList;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.txtNoCard = txtNoCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaxTonCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaxTonCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; attaching
    // happens in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cax_ton_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaxTonCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block and skips the return, so control falls to
    // the throw with id still holding the id just tried. For example, if ivBack and tvToDate are
    // both absent, the search stops at ivBack and only that name is reported.
    missingId: {
      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llFromDate;
      RelativeLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate == null) {
        break missingId;
      }

      id = R.id.llToDate;
      RelativeLayout llToDate = ViewBindings.findChildViewById(rootView, id);
      if (llToDate == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.txt_no_card;
      TextView txtNoCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCard == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCaxTonCardListBinding((ConstraintLayout) rootView, cvCalender, ivBack,
          ivCalender, llFromDate, llToDate, rvCardList, tvFromDate, tvToDate, txtNoCard);
    }
    // getResourceName returns the package:id/entry form, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
