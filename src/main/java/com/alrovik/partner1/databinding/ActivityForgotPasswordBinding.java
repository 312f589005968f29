/*
 * Binds the activity_forgot_password layout, a LinearLayout root holding two MaterialButtons and
 * an AppCompatEditText for the email. The inflate overloads expand the layout and call bind, which
 * checks btnConfirm, btnLogin and etEmail in that order. An instance exists only if all three are
 * present; otherwise bind throws, naming the first absent id.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Typed as AppCompatEditText, so bind's generic lookup returns that class; a view of another
   * class under this id makes the assignment fail with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnLogin,
      @NonNull AppCompatEditText etEmail) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater; that call requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If btnConfirm and etEmail are both absent, the check stops at btnConfirm and only that id
    // reaches the message.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // Reached only after all three checks pass; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnConfirm, btnLogin,
          etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
