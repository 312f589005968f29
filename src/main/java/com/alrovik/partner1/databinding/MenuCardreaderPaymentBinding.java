/*
 * Ties the menu_cardreader_payment layout to typed references. inflate builds the view tree and
 * hands it to bind, which finds the image and text children by ID and wraps them, with the
 * LinearLayout root, in one holder whose fields are all final. Callers either inflate fresh views
 * or call bind on a tree that already exists.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class MenuCardreaderPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardReader;

  @NonNull
  public final AppCompatTextView tvCardReader;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private MenuCardreaderPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardReader, @NonNull AppCompatTextView tvCardReader) {
    this.rootView = rootView;
    this.ivCardReader = ivCardReader;
    this.tvCardReader = tvCardReader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardreaderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardreaderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent is given only so the inflater can build
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.menu_cardreader_payment, parent, false);
    // parent.addView runs only when this flag is true, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardreaderPaymentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivCardReader;
      ImageView ivCardReader = ViewBindings.findChildViewById(rootView, id);
      if (ivCardReader == null) {
        break missingId;
      }

      id = R.id.tvCardReader;
      AppCompatTextView tvCardReader = ViewBindings.findChildViewById(rootView, id);
      if (tvCardReader == null) {
        break missingId;
      }

      return new MenuCardreaderPaymentBinding((LinearLayout) rootView, ivCardReader, tvCardReader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
