/*
 * Holds direct references to the views of the dialog_enter_pin layout, whose root must be a
 * CardView. Both inflate overloads build the tree from that layout and pass its root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up the six child views once,
 * stops at the first one that is absent, and otherwise hands them all to the private constructor,
 * so later access through the fields or getRoot needs no searching.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogEnterPinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final TextView txtPin;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is set once and is never null.
   */
  private DialogEnterPinBinding(@NonNull CardView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull EditText etPin, @NonNull ImageView imgClose, @NonNull ProgressBar progressImage,
      @NonNull TextView txtPin, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPin = etPin;
    this.imgClose = imgClose;
    this.progressImage = progressImage;
    this.txtPin = txtPin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // bind needs for its CardView cast; attachment is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it holding the id that failed: if etPin
    // is absent, id is R.id.etPin and the later views are never checked.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.txtPin;
      TextView txtPin = ViewBindings.findChildViewById(rootView, id);
      if (txtPin == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root view is not a CardView.
      return new DialogEnterPinBinding((CardView) rootView, btnSubmit, etPin, imgClose,
          progressImage, txtPin, txtTitle);
    }
    // Turns the integer id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
