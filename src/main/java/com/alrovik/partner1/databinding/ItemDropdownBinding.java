/*
 * Wraps the item_dropdown layout, whose root is itself the only bound view, a TextView. inflate
 * hands the root to bind, which needs no child lookup and exposes the same view as both root and
 * text1.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alrovik.partner1.R;

public final class ItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemDropdownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownBinding bind(@NonNull View rootView) {
    // This is the only failure check here, since no lookup exists that would catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so a root that is not a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new ItemDropdownBinding((TextView) rootView, text1);
  }
}
