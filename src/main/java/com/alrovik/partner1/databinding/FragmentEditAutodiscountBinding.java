/*
 * Binds the fragment_edit_autodiscount layout, whose root is a LinearLayout, to a close icon, a
 * print icon, a scroll container, a divider and a title. inflate creates the tree and passes its
 * root to bind. bind searches the children in a fixed order, stops at the first one that is absent
 * and reports its ID. Only when all five are found does it build the binding, whose fields are
 * final.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentEditAutodiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPrint;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Typed only as View, so any view class with this ID passes; the other fields need their exact
   * declared types.
   */
  @NonNull
  public final View shadowDivider;

  @NonNull
  public final TextView tvTitle;

  private FragmentEditAutodiscountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPrint,
      @NonNull NestedScrollView nestedScroll, @NonNull View shadowDivider,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPrint = ivPrint;
    this.nestedScroll = nestedScroll;
    this.shadowDivider = shadowDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAutodiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAutodiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root; attaching, when
    // requested, is done only by the addView below.
    View root = inflater.inflate(R.layout.fragment_edit_autodiscount, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAutodiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each result is cast to its declared type on assignment. A view of another class under one
      // of these IDs therefore throws ClassCastException rather than being reported as missing.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      AppCompatImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.shadowDivider;
      // If this lookup fails, id is R.id.shadowDivider and the message names it; ivClose, ivPrint
      // and nestedScroll were already found.
      View shadowDivider = ViewBindings.findChildViewById(rootView, id);
      if (shadowDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five children have been found.
      return new FragmentEditAutodiscountBinding((LinearLayout) rootView, ivClose, ivPrint,
          nestedScroll, shadowDivider, tvTitle);
    }
    // Reached only through a break, so id holds the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
