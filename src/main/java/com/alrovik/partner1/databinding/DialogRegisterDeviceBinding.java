/*
 * Binds the four required children of the register-device dialog layout, whose root is a
 * LinearLayout, to public final fields. inflate builds the layout and passes its root to bind.
 * bind looks up btnSubmit, etDeviceName, llMainLayout and tvMessage in that order, throwing for
 * the first one absent, and builds the instance only when all four exist.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogRegisterDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etDeviceName;

  /**
   * A LinearLayout below the root, distinct from rootView, since bind searches only rootView's
   * descendants for it.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvMessage;

  private DialogRegisterDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText etDeviceName,
      @NonNull LinearLayout llMainLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDeviceName = etDeviceName;
    this.llMainLayout = llMainLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own LinearLayout; parent, when given,
    // still supplies its layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_register_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDeviceName;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new DialogRegisterDeviceBinding((LinearLayout) rootView, btnSubmit, etDeviceName,
          llMainLayout, tvMessage);
    }
    // id still holds the ID whose lookup returned null: for example R.id.etDeviceName if btnSubmit
    // was found but the text field was not, in which case llMainLayout and tvMessage are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
