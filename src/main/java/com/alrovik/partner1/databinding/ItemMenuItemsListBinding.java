/*
 * Wraps one item_menu_items_list row, exposing its delete and menu containers, a
 * SwipeRevealLayout, the active/inactive switch and four text views as typed final fields. inflate
 * creates the layout under an optional parent and passes the root to bind; bind can also be called
 * alone on a row view that already exists. bind checks all eight children in a fixed order and
 * creates the object through the private constructor only when every one is found, so none of the
 * fields is null. The LinearLayout root is returned unchanged by getRoot.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;
import com.alrovik.partner1.utils.SwipeRevealLayout;

public final class ItemMenuItemsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final SwitchCompat switchActiveInActive;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvEditDelete;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubName;

  private ItemMenuItemsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llMenu, @NonNull SwipeRevealLayout swipeRevealLayout,
      @NonNull SwitchCompat switchActiveInActive, @NonNull TextView tvCategoryName,
      @NonNull TextView tvEditDelete, @NonNull TextView tvStatus, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llMenu = llMenu;
    this.swipeRevealLayout = swipeRevealLayout;
    this.switchActiveInActive = switchActiveInActive;
    this.tvCategoryName = tvCategoryName;
    this.tvEditDelete = tvEditDelete;
    this.tvStatus = tvStatus;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached, and layout params from a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so layout params come from it; attaching is
    // done explicitly afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_menu_items_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuItemsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the ID of the first missing one is reported.
    int id;
    // Every lookup assigns id before searching, so a break leaves the failing ID in id for the
    // error message after the block.
    missingId: {
      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.swipeRevealLayout;
      // The found view is assigned to the SwipeRevealLayout type through the generic result, so a
      // view with this ID of another type throws ClassCastException.
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.switchActiveInActive;
      SwitchCompat switchActiveInActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActiveInActive == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvEditDelete;
      TextView tvEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDelete == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemMenuItemsListBinding((LinearLayout) rootView, llDelete, llMenu,
          swipeRevealLayout, switchActiveInActive, tvCategoryName, tvEditDelete, tvStatus,
          tvSubName);
    }
    // Converts the ID into its package:type/entry resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
