/*
 * Inflates or wraps custom_add_layout and resolves its one required child, llAdd, into a final
 * field, so callers reach it without findViewById. Both inflate overloads end in bind, which does
 * the lookup and fails fast when the view is absent.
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

import com.alrovik.partner1.R;

/**
 * Binding for custom_add_layout, the "Add" row that the menu sheets include: its llAdd is the
 * tap target.
 */
public final class CustomAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  private CustomAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams from
    // the parent, yet bind still runs on the detached root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.custom_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when llAdd was
      // found.
      return new CustomAddLayoutBinding((LinearLayout) rootView, llAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
