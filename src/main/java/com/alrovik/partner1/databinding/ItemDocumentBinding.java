/*
 * Gives typed access to the views of the item_document layout, a CardView root holding three
 * ImageViews and two TextViews. Callers either inflate the layout, which hands the new root to
 * bind, or pass an existing root to bind directly. bind resolves the five children by ID in field
 * order and either builds the holder or throws for the first one it cannot find. The holder only
 * stores references and changes nothing on the views.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemDocumentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to CardView, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivActionView;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvFileName;

  private ItemDocumentBinding(@NonNull CardView rootView, @NonNull ImageView ivAction,
      @NonNull ImageView ivActionView, @NonNull ImageView ivFileIcon, @NonNull TextView tvExpiry,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivAction = ivAction;
    this.ivActionView = ivActionView;
    this.ivFileIcon = ivFileIcon;
    this.tvExpiry = tvExpiry;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that container without adding it. The add happens below only on request, and then parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivActionView;
      ImageView ivActionView = ViewBindings.findChildViewById(rootView, id);
      if (ivActionView == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tvExpiry;
      TextView tvExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiry == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemDocumentBinding((CardView) rootView, ivAction, ivActionView, ivFileIcon,
          tvExpiry, tvFileName);
    }
    // Reached only by a break, when id holds the last ID tried. For example, a missing tvExpiry
    // gives a message ending in id/tvExpiry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
