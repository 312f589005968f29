/*
 * Binds the raw_dispute_counter_info_list layout to three typed fields: an image and two text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * img_select, txtSubInfo and txtTitle in that order and constructs the holder only when all three
 * exist.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class RawDisputeCounterInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView txtSubInfo;

  @NonNull
  public final TextView txtTitle;

  private RawDisputeCounterInfoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView txtSubInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.txtSubInfo = txtSubInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RawDisputeCounterInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawDisputeCounterInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide LayoutParams while inflate still returns
    // the new root. addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_dispute_counter_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawDisputeCounterInfoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txtSubInfo;
      TextView txtSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtSubInfo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new RawDisputeCounterInfoListBinding((ConstraintLayout) rootView, imgSelect,
          txtSubInfo, txtTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified name. For example, when
    // txtTitle is absent the message ends with id/txtTitle rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
