/*
 * Gives typed access to the views of the fragment_settings layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id in a fixed
 * order and throws at the first one absent. Only when all are found does it call the private
 * constructor. The instance keeps final references, set once, into a view tree that it does not
 * create or own.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout llBankDetails;

  @NonNull
  public final android.widget.LinearLayout llContact;

  @NonNull
  public final android.widget.LinearLayout llDetails;

  @NonNull
  public final android.widget.LinearLayout llFeedback;

  @NonNull
  public final android.widget.LinearLayout llLogout;

  /**
   * Filled by bind with the root view itself rather than with a child lookup, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final android.widget.LinearLayout llMainLayout;

  @NonNull
  public final android.widget.LinearLayout llManagement;

  @NonNull
  public final android.widget.LinearLayout llProfile;

  private FragmentSettingsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.LinearLayout llBankDetails, @NonNull android.widget.LinearLayout llContact,
      @NonNull android.widget.LinearLayout llDetails, @NonNull android.widget.LinearLayout llFeedback,
      @NonNull android.widget.LinearLayout llLogout, @NonNull android.widget.LinearLayout llMainLayout,
      @NonNull android.widget.LinearLayout llManagement, @NonNull android.widget.LinearLayout llProfile) {
    this.rootView = rootView;
    this.llBankDetails = llBankDetails;
    this.llContact = llContact;
    this.llDetails = llDetails;
    this.llFeedback = llFeedback;
    this.llLogout = llLogout;
    this.llMainLayout = llMainLayout;
    this.llManagement = llManagement;
    this.llProfile = llProfile;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root and attaches nothing;
    // the caller places getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching happens below only if asked.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id holding the first missing
    // view in the order listed.
    missingId: {
      id = R.id.llBankDetails;
      android.widget.LinearLayout llBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBankDetails == null) {
        break missingId;
      }

      id = R.id.llContact;
      android.widget.LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      // The layout id here is ll_Details while the field is llDetails, so a rename must keep this
      // reference and the layout in step.
      id = R.id.ll_Details;
      android.widget.LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      android.widget.LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llLogout;
      android.widget.LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      // Cast, not searched for; a root that is not a LinearLayout throws ClassCastException here,
      // after the five lookups above have passed.
      android.widget.LinearLayout llMainLayout = (android.widget.LinearLayout) rootView;

      id = R.id.llManagement;
      android.widget.LinearLayout llManagement = ViewBindings.findChildViewById(rootView, id);
      if (llManagement == null) {
        break missingId;
      }

      id = R.id.llProfile;
      android.widget.LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((android.widget.LinearLayout) rootView, llBankDetails,
          llContact, llDetails, llFeedback, llLogout, llMainLayout, llManagement, llProfile);
    }
    // Example: with llFeedback absent, id is still R.id.llFeedback and the message ends
    // com.alrovik.partner1:id/llFeedback; the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
