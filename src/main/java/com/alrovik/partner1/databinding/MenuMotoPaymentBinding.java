/*
 * Binds menu_moto_payment to typed fields. inflate creates the LinearLayout tree and bind finds
 * its icon and text children by ID, so code reaches them without repeated lookups. A holder is
 * returned only when both are present; otherwise bind throws.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class MenuMotoPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoto;

  @NonNull
  public final AppCompatTextView tvMoto;

  private MenuMotoPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoto,
      @NonNull AppCompatTextView tvMoto) {
    this.rootView = rootView;
    this.ivMoto = ivMoto;
    this.tvMoto = tvMoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMotoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMotoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout attributes be resolved
    // against that parent's type, while leaving the add under this method's control.
    View root = inflater.inflate(R.layout.menu_moto_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMotoPaymentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // ivMoto is checked before tvMoto, so if both are absent the error names ivMoto.
    missingId: {
      id = R.id.ivMoto;
      ImageView ivMoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMoto == null) {
        break missingId;
      }

      id = R.id.tvMoto;
      AppCompatTextView tvMoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMoto == null) {
        break missingId;
      }

      return new MenuMotoPaymentBinding((LinearLayout) rootView, ivMoto, tvMoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended; e.g. a
    // missing tvMoto yields a message ending in ":id/tvMoto".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
