/*
 * Gives typed access to the four child views of the card-reader selection dialog layout: two
 * buttons, a RecyclerView and a title. Callers inflate the layout through either inflate overload
 * or wrap an existing view with bind. bind checks each id in turn and fails with a
 * NullPointerException on the first one it cannot find. As a result, a returned binding never
 * holds a null view.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class DialogSelectCardreaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView rvCardReaders;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. That means every field has already been checked for
   * null before it is stored.
   */
  private DialogSelectCardreaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull RecyclerView rvCardReaders, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvCardReaders = rvCardReaders;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCardreaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCardreaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflater returns the layout root rather than
    // parent. When attaching is requested, it is done afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_cardreader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCardreaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rootView must be this layout's LinearLayout root, because it is cast to that type only after
    // the four lookups succeed.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvCardReaders;
      RecyclerView rvCardReaders = ViewBindings.findChildViewById(rootView, id);
      if (rvCardReaders == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rvCardReaders is stored as found; no adapter or layout manager is set on it here.
      return new DialogSelectCardreaderBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rvCardReaders, tvTitle);
    }
    // For example, if rvCardReaders is absent, id still holds R.id.rvCardReaders, and the message
    // ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
