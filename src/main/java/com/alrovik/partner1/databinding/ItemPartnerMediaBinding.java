/*
 * Binds a partner media item made of an image and a title below a LinearLayout root. inflate
 * creates the layout and passes its root to bind. bind looks up ivMedia and then tvTitle, and
 * throws a NullPointerException naming the first one that is absent. Either both fields are set or
 * no binding is returned.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Final references filled once by bind through the private constructor.
 */
public final class ItemPartnerMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final TextView tvTitle;

  private ItemPartnerMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMedia,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the root view, not the parent, is returned and bound; the parent
    // only contributes layout params, and addView handles attachment.
    View root = inflater.inflate(R.layout.item_partner_media, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerMediaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivMedia;
      // Searches below the root only. If ivMedia is missing, tvTitle is never checked and ivMedia
      // is the view reported.
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ItemPartnerMediaBinding((LinearLayout) rootView, ivMedia, tvTitle);
    }
    // Resolves the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
