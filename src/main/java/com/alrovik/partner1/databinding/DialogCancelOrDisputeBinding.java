/*
 * Binds the dialog_cancel_or_dispute layout to typed fields. inflate creates the view tree, and
 * bind resolves seven required child views by id. A binding is returned only when all seven are
 * present and the root is a LinearLayout. A missing child aborts bind with a NullPointerException
 * naming the first absent id in lookup order, so callers get a complete binding or none.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alrovik.partner1.R;

public final class DialogCancelOrDisputeBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot; the seven public fields are views found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputReMarks;

  private DialogCancelOrDisputeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etRemarks,
      @NonNull ImageView imgClose, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull TextInputLayout txtInputAmount, @NonNull TextInputLayout txtInputReMarks) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etRemarks = etRemarks;
    this.imgClose = imgClose;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.txtInputAmount = txtInputAmount;
    this.txtInputReMarks = txtInputReMarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so container layout attributes on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below, and a true flag with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_cancel_or_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelOrDisputeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. With etRemarks and imgClose both absent, the
      // message names etRemarks, because the block is left at the first null.
      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtInputAmount;
      // If the view with this id is not a TextInputLayout, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      TextInputLayout txtInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAmount == null) {
        break missingId;
      }

      id = R.id.txtInputReMarks;
      TextInputLayout txtInputReMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtInputReMarks == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogCancelOrDisputeBinding((LinearLayout) rootView, etAmount, etRemarks,
          imgClose, tvSubmit, tvTitle, txtInputAmount, txtInputReMarks);
    }
    // Maps the id saved at the point of failure to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
