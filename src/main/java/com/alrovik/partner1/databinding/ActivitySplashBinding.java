/*
 * Gives typed access to the activity_splash layout, whose root RelativeLayout holds an ImageView.
 * inflate builds the tree and passes its root to bind. bind looks up the image by id and uses the
 * root itself as rlMain, so only the image can be missing, and a missing image raises an exception
 * naming its id.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  /**
   * Refers to the same object as rootView. It is exposed publicly because getRoot is the only
   * other route to it.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSplash,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivSplash is absent, id keeps R.id.ivSplash and the break goes to the exception.
    missingId: {
      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      // The root needs no lookup since it is this view. The cast fails if the layout root is not a
      // RelativeLayout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // rootView and rlMain receive the same reference, so changes through either affect one view.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivSplash, rlMain);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
