/*
 * Holds typed references to the app bar, card, toolbar and web view of the activity_webview
 * layout, whose root is a LinearLayout. The inflate methods create the tree from the layout and
 * hand its root to bind, which resolves the four children in a fixed order and either returns a
 * binding or throws naming the first missing id.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cvToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView cvToolbar, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvToolbar = cvToolbar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and attachToParent then
    // adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup; for example, with only toolbar absent, appbar and
    // cvToolbar are found and the message names R.id.toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      MaterialCardView cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four children were found.
      return new ActivityWebviewBinding((LinearLayout) rootView, appbar, cvToolbar, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
