/*
 * Binds a LinearLayout row made of a RadioButton and a TextView. Inflating goes through bind,
 * which looks both children up by id and throws if either is absent, so a built binding always
 * holds both.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemCardreaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbItem;

  @NonNull
  public final TextView tvName;

  private ItemCardreaderBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rbItem = rbItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is this layout's root; when attachToParent is true
    // the addView below runs, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cardreader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardreaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception.
    int id;
    missingId: {
      id = R.id.rbItem;
      RadioButton rbItem = ViewBindings.findChildViewById(rootView, id);
      if (rbItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException even
      // when both children were found.
      return new ItemCardreaderBinding((LinearLayout) rootView, rbItem, tvName);
    }
    // Only reached by a break, so id is rbItem's id if the radio button was missing, otherwise
    // tvName's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
