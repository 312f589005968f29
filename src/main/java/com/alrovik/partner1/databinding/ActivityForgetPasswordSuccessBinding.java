/*
 * Binds the activity_forget_password_success layout: its LinearLayout root and a single
 * MaterialButton, btnLogin. inflate expands the layout and passes the root to bind, which checks
 * for that one button before it builds the instance.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class ActivityForgetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  private ActivityForgetPasswordSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With one lookup, the only path to the throw is an absent btnLogin, so the message always
    // names that id.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityForgetPasswordSuccessBinding((LinearLayout) rootView, btnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
