/*
 * Binds the views of a PIN dialog layout whose root is a CardView: a close image, a PIN image, a
 * progress bar and a title. Both inflate overloads inflate the layout and call bind. bind finds
 * the four views by id and throws a NullPointerException naming the first one it cannot find. As a
 * result, any returned binding holds all four views.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class DialogShowPinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances are made only by bind. No image or progress state is set here.
   */
  private DialogShowPinBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPin, @NonNull ProgressBar progressImage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPin = imgPin;
    this.progressImage = progressImage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that bind gets the CardView root and not parent. When
    // attachToParent is true, the root is added with addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_show_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All four ids use underscores while the fields use camel case. For example, imgPin is found
      // under img_pin and progressImage under progress_image.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView, so a different root type throws
      // ClassCastException here.
      return new DialogShowPinBinding((CardView) rootView, imgClose, imgPin, progressImage,
          txtTitle);
    }
    // For example, if img_pin is absent, id still holds R.id.img_pin, and the message ends with
    // its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
