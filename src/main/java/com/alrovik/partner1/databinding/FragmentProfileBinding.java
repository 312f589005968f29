/*
 * Binds the fragment_profile layout's ImageView and four TextViews to final fields, under a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the five ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactNumber;

  /**
   * Private, so instances come only from bind, with all five views already checked as non-null.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContactEmail,
      @NonNull TextView tvContactName, @NonNull TextView tvContactNumber) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCompanyName = tvCompanyName;
    this.tvContactEmail = tvContactEmail;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with ivBack and tvCompanyName present but tvContactEmail absent, the third check
   * breaks and the message names tvContactEmail. The cast of rootView throws if the root is not a
   * LinearLayout.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      TextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, ivBack, tvCompanyName,
          tvContactEmail, tvContactName, tvContactNumber);
    }
    // Turns the int id of the failed lookup into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
