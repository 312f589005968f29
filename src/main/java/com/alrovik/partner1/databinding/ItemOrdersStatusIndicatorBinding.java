/*
 * Binds a status indicator item that has a LinearLayout root and a single title text view. inflate
 * creates the layout and passes it to bind, which either returns the binding or throws a
 * NullPointerException naming tvTitle.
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

public final class ItemOrdersStatusIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemOrdersStatusIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersStatusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root view comes back and is attached by hand when
    // requested; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_orders_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersStatusIndicatorBinding bind(@NonNull View rootView) {
    // With only one required child, a direct check replaces the labeled block used for multi-view
    // layouts; the lookup covers descendants of the root only.
    int id = R.id.tvTitle;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after tvTitle is found, so a wrong root type shows up as
    // ClassCastException, not as the missing-view error.
    return new ItemOrdersStatusIndicatorBinding((LinearLayout) rootView, tvTitle);
  }
}
