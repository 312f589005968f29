/*
 * Gives typed access to the item_filter layout: a LinearLayout root containing a second
 * LinearLayout, llFilter, and a TextView, tvTitle. inflate builds the tree and hands its root to
 * bind, which finds llFilter, then tvTitle, and throws naming the first one absent.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvTitle;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFilter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llFilter = llFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.llFilter;
      // findChildViewById searches only below the root, so llFilter must be a descendant and
      // cannot be the root LinearLayout itself.
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFilterBinding((LinearLayout) rootView, llFilter, tvTitle);
    }
    // Reached only by a break. If llFilter is found but tvTitle is absent, id is R.id.tvTitle and
    // the message names id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
