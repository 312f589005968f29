/*
 * Gives typed access to the views of the fragment_settings_feedback layout. inflate builds the
 * tree, and bind looks up each required child by id in a fixed order, throwing on the first that
 * is missing. The private constructor then stores the root plus every found view. The text fields
 * and word counter are returned as plain widgets; this class reads and writes no text and attaches
 * no listeners.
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

public final class FragmentSettingsFeedbackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSend;

  @NonNull
  public final android.widget.EditText etFeedbackProblem;

  @NonNull
  public final android.widget.EditText etFeedbackSubject;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llFeedbackSubject;

  /**
   * bind sets this to the root itself, so it and getRoot share one object.
   */
  @NonNull
  public final android.widget.LinearLayout llMainLayout;

  @NonNull
  public final android.widget.TextView tvFeedbackSubject;

  /**
   * Only a reference; nothing here updates its text.
   */
  @NonNull
  public final android.widget.TextView tvWordCounter;

  private FragmentSettingsFeedbackBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.google.android.material.button.MaterialButton btnSend,
      @NonNull android.widget.EditText etFeedbackProblem,
      @NonNull android.widget.EditText etFeedbackSubject, @NonNull android.widget.ImageView ivBack,
      @NonNull android.widget.LinearLayout llFeedbackSubject,
      @NonNull android.widget.LinearLayout llMainLayout,
      @NonNull android.widget.TextView tvFeedbackSubject,
      @NonNull android.widget.TextView tvWordCounter) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etFeedbackProblem = etFeedbackProblem;
    this.etFeedbackSubject = etFeedbackSubject;
    this.ivBack = ivBack;
    this.llFeedbackSubject = llFeedbackSubject;
    this.llMainLayout = llMainLayout;
    this.tvFeedbackSubject = tvFeedbackSubject;
    this.tvWordCounter = tvWordCounter;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the inflater returns this layout's root, which bind
    // expects; the parent, if given, only shapes layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_settings_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; each sets id first so the error path can name the view
    // that failed.
    missingId: {
      id = R.id.btnSend;
      com.google.android.material.button.MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etFeedbackProblem;
      android.widget.EditText etFeedbackProblem = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackProblem == null) {
        break missingId;
      }

      id = R.id.etFeedbackSubject;
      android.widget.EditText etFeedbackSubject = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackSubject == null) {
        break missingId;
      }

      id = R.id.ivBack;
      android.widget.ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llFeedbackSubject;
      android.widget.LinearLayout llFeedbackSubject = ViewBindings.findChildViewById(rootView, id);
      if (llFeedbackSubject == null) {
        break missingId;
      }

      // The root is cast rather than searched; if it is not a LinearLayout this throws
      // ClassCastException before the two text views are checked.
      android.widget.LinearLayout llMainLayout = (android.widget.LinearLayout) rootView;

      id = R.id.tvFeedbackSubject;
      android.widget.TextView tvFeedbackSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSubject == null) {
        break missingId;
      }

      id = R.id.tvWordCounter;
      android.widget.TextView tvWordCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCounter == null) {
        break missingId;
      }

      // Only reached with every lookup non-null, which is what lets the fields carry @NonNull.
      return new FragmentSettingsFeedbackBinding((android.widget.LinearLayout) rootView, btnSend,
          etFeedbackProblem, etFeedbackSubject, ivBack, llFeedbackSubject, llMainLayout,
          tvFeedbackSubject, tvWordCounter);
    }
    // Example: a layout without tvWordCounter leaves id at R.id.tvWordCounter, producing Missing
    // required view with ID: com.alrovik.partner1:id/tvWordCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
