/*
 * Binds the six views of the dialog_status_change_invoice layout, whose root is a LinearLayout, to
 * final fields. inflate builds the tree and passes it to bind. bind checks each id in turn and
 * throws naming the first one that is absent; otherwise it calls the private constructor with
 * every view it found.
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

public final class DialogStatusChangeInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDispute;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPartialPaid;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private DialogStatusChangeInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvCancel, @NonNull TextView tvDispute,
      @NonNull TextView tvPaid, @NonNull TextView tvPartialPaid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvCancel = tvCancel;
    this.tvDispute = tvDispute;
    this.tvPaid = tvPaid;
    this.tvPartialPaid = tvPartialPaid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves attaching to the caller, who adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusChangeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent only shapes the root's layout params, and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.dialog_status_change_invoice, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusChangeInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several are absent. For example, a
      // layout without tvCancel and tvTitle reports tvCancel, because it is checked first.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDispute;
      TextView tvDispute = ViewBindings.findChildViewById(rootView, id);
      if (tvDispute == null) {
        break missingId;
      }

      id = R.id.tvPaid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tvPartialPaid;
      TextView tvPartialPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPartialPaid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException.
      return new DialogStatusChangeInvoiceBinding((LinearLayout) rootView, imgClose, tvCancel,
          tvDispute, tvPaid, tvPartialPaid, tvTitle);
    }
    // The id is resolved to a name only on this failure path, so the cost of the lookup is paid
    // only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
