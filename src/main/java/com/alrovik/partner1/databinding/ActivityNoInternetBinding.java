/*
 * Gives typed access to the activity_no_internet layout, whose root is a LinearLayout holding a
 * button and a Lottie animation view. Each inflate overload builds the tree and passes its root to
 * bind. bind looks up both children by id, and builds the binding or throws an exception that
 * names the first id it did not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityNoInternetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRefresh, @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view stays the layout root. Attaching, if
    // requested, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. If
    // btnRefresh is missing, lottieView is never searched.
    missingId: {
      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast means the layout root must be a LinearLayout, or ClassCastException is thrown.
      return new ActivityNoInternetBinding((LinearLayout) rootView, btnRefresh, lottieView);
    }
    // Converts the failing numeric id into its resource name so that the exception message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
