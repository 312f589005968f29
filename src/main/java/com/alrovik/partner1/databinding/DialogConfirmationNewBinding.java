/*
 * Binds dialog_confirmation_new: a CardView root whose animation view, two text views and confirm
 * and cancel buttons are looked up once and kept as final fields. inflate delegates to bind, and
 * bind checks the five children in a fixed order, stopping at the first one that is absent.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds typed, non-null handles to the views of R.layout.dialog_confirmation_new.
 */
public final class DialogConfirmationNewBinding implements ViewBinding {
  /**
   * Held privately and exposed as a CardView through getRoot, which narrows ViewBinding's View
   * return type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmationNewBinding(@NonNull CardView rootView, @NonNull LottieAnimationView animationView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmationNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirmation_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationNewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the block the
    // exception names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.animation_view;
      // The result type is inferred from the local variable; a view with this id but another class
      // fails at this assignment with ClassCastException instead of coming back null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Example: if animation_view is found but btnCancel is not, id is R.id.btnCancel at the
      // break, and btnConfirm, tvInfo and tvTitle are never looked up.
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

      return new DialogConfirmationNewBinding((CardView) rootView, animationView, btnCancel, btnConfirm, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
