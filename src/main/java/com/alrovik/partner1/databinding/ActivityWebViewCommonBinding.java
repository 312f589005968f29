/*
 * Wraps the views of the activity_web_view_common layout in one object with a typed, non-null
 * field for each. Either inflate method builds the tree from the layout and passes its root to
 * bind, which finds each child by id and throws if any is absent; bind can also take a tree
 * inflated elsewhere. The fields are final, and main is the same view as the root.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ActivityWebViewCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in main as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressWebView;

  @NonNull
  public final TextView txtViewPin;

  @NonNull
  public final WebView webViewCommon;

  private ActivityWebViewCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constHeader, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressWebView,
      @NonNull TextView txtViewPin, @NonNull WebView webViewCommon) {
    this.rootView = rootView;
    this.constHeader = constHeader;
    this.imgBack = imgBack;
    this.main = main;
    this.progressWebView = progressWebView;
    this.txtViewPin = txtViewPin;
    this.webViewCommon = webViewCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. attachToParent adds the
    // root afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup, and lookups run in order, so only the first missing
    // view is named: with imgBack absent, the message names R.id.imgBack.
    missingId: {
      id = R.id.constHeader;
      ConstraintLayout constHeader = ViewBindings.findChildViewById(rootView, id);
      if (constHeader == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is the main view, so it takes no lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressWebView;
      ProgressBar progressWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressWebView == null) {
        break missingId;
      }

      id = R.id.txtViewPin;
      TextView txtViewPin = ViewBindings.findChildViewById(rootView, id);
      if (txtViewPin == null) {
        break missingId;
      }

      id = R.id.webViewCommon;
      WebView webViewCommon = ViewBindings.findChildViewById(rootView, id);
      if (webViewCommon == null) {
        break missingId;
      }

      return new ActivityWebViewCommonBinding((ConstraintLayout) rootView, constHeader, imgBack,
          main, progressWebView, txtViewPin, webViewCommon);
    }
    // Reached only by a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
