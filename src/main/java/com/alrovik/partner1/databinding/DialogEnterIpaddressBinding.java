/*
 * Holds typed references to the views of the R.layout.dialog_enter_ipaddress layout: a
 * LinearLayout root with two MaterialButtons, the AppCompatEditText etIP and the TextView tvInfo.
 * inflate builds the tree and hands it to bind. bind checks the four children in order and
 * constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first absent ID.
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

/**
 * Fields are final and set only in the private constructor, so bind is the only route to an
 * instance and each instance keeps the views it was bound to.
 */
public final class DialogEnterIpaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatEditText etIP;

  @NonNull
  public final TextView tvInfo;

  private DialogEnterIpaddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull AppCompatEditText etIP, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etIP = etIP;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterIpaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterIpaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the new root, because LayoutInflater returns the
    // parent when it attaches; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_enter_ipaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterIpaddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Success returns inside the block, so the code after it runs only after a break, with id
    // holding the absent ID.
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

      id = R.id.etIP;
      // A view of a different class under R.id.etIP throws ClassCastException at this assignment
      // instead of the missing-ID exception.
      AppCompatEditText etIP = ViewBindings.findChildViewById(rootView, id);
      if (etIP == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The two MaterialButtons share a type, so the argument order must match the constructor
      // exactly; a non-LinearLayout root fails at this cast.
      return new DialogEnterIpaddressBinding((LinearLayout) rootView, btnCancel, btnConfirm, etIP,
          tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
