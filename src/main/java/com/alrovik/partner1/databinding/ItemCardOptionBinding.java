/*
 * Binds a ConstraintLayout root holding an option image and a text view, resolving both children
 * by id in bind before building the binding. The inflate overloads inflate the layout and delegate
 * to bind, so every instance has both children present. The root is exposed twice, through getRoot
 * and as llMainLayout, because that id belongs to the root itself.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemCardOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOption;

  /**
   * Same object as rootView; bind assigns the root to it rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout llMainLayout;

  @NonNull
  public final TextView txtOption;

  private ItemCardOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgOption,
      @NonNull ConstraintLayout llMainLayout, @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.imgOption = imgOption;
    this.llMainLayout = llMainLayout;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides LayoutParams; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.imgOption;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      // No lookup here: the root itself carries this id, so it is cast and reused. A root that is
      // not a ConstraintLayout throws ClassCastException at this point, before txtOption is looked
      // up.
      ConstraintLayout llMainLayout = (ConstraintLayout) rootView;

      id = R.id.txtOption;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      return new ItemCardOptionBinding((ConstraintLayout) rootView, imgOption, llMainLayout,
          txtOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
