/*
 * Holds typed references to the views of the fragment_review_responce_bottomsheet layout, so
 * callers can reach them without repeated lookups. Both inflate overloads create the view tree and
 * pass its root to bind. bind resolves fourteen required children by ID and builds one immutable
 * holder through the private constructor. If any child is absent, bind throws before an instance
 * exists, so every public field of a returned object is non-null. The root must be a LinearLayout,
 * because bind casts it and getRoot returns that narrower type.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.alrovik.partner1.R;

public final class FragmentReviewResponceBottomsheetBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etResponse;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMessage;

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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCounter;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument;
   * the constructor just stores the references.
   */
  private FragmentReviewResponceBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSubmit,
      @NonNull AppCompatEditText etResponse, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llData, @NonNull LinearLayout llLoading, @NonNull LinearLayout llMessage,
      @NonNull SimpleRatingBar rating, @NonNull TextView tvDate, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull TextView tvTitle,
      @NonNull TextView tvWordCounter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etResponse = etResponse;
    this.ivClose = ivClose;
    this.llData = llData;
    this.llLoading = llLoading;
    this.llMessage = llMessage;
    this.rating = rating;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.tvWordCounter = tvWordCounter;
  }

  /**
   * Returns the same root instance on every call, typed as LinearLayout instead of View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentReviewResponceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewResponceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from it without
    // attaching, so the flag below decides attachment; when attachToParent is true, parent is
    // dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.fragment_review_responce_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewResponceBottomsheetBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Only a failed lookup leaves this labelled block early; reaching its end means every child
    // was found. Lookups run in a fixed order, so if btnCancel and tvDate are both absent,
    // btnCancel is the one reported.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etResponse;
      AppCompatEditText etResponse = ViewBindings.findChildViewById(rootView, id);
      if (etResponse == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWordCounter;
      TextView tvWordCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCounter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout,
      // even after all children were found.
      return new FragmentReviewResponceBottomsheetBinding((LinearLayout) rootView, btnCancel,
          btnSubmit, etResponse, ivClose, llData, llLoading, llMessage, rating, tvDate, tvMessage,
          tvName, tvRating, tvTitle, tvWordCounter);
    }
    // id still holds the value from the lookup that failed, because each step assigns it before
    // searching; getResourceName turns it into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
