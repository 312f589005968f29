/*
 * Holds typed references to the views of the R.layout.dialog_enter_password layout: a LinearLayout
 * root with two MaterialButtons, the AppCompatEditText etPassword and two TextViews. inflate
 * builds the tree and passes it to bind. bind looks up the five children in a fixed order and
 * returns a complete binding, or throws a NullPointerException naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final TextView tvInfo;

  /**
   * tvTitle and tvInfo are both TextViews, so only their IDs in bind decide which field gets which
   * view.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogEnterPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull AppCompatEditText etPassword, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etPassword = etPassword;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root, since LayoutInflater returns the
    // parent when it attaches; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Success returns inside the block; a break leaves id at the first ID that was not found, for
    // the message below.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A view of another class under R.id.etPassword throws ClassCastException at this assignment
      // instead of the missing-ID exception.
      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both button pairs and both text-view pairs share a type, so swapped arguments would
      // compile but bind the wrong views; a non-LinearLayout root fails at the cast.
      return new DialogEnterPasswordBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etPassword, tvInfo, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry; for example, if etPassword is
    // absent, id is R.id.etPassword and the message ends in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
