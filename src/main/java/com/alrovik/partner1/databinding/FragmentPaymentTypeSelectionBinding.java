/*
 * Holds typed references to the three views of the fragment_payment_type_selection layout under a
 * ConstraintLayout root: an amount input, a close image and a list. inflate builds the tree and
 * hands it to bind. bind resolves the three ids in order and throws a NullPointerException naming
 * the first one absent; otherwise it returns an unchanging holder.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentPaymentTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvSelection;

  private FragmentPaymentTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtAmount, @NonNull ImageView imgClose,
      @NonNull RecyclerView rvSelection) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.imgClose = imgClose;
    this.rvSelection = rvSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the root itself reaches bind; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_payment_type_selection, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView on null
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentTypeSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // For example, if imgClose is absent, rvSelection is never looked up and the message names
    // imgClose.
    missingId: {
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rvSelection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups succeed.
      return new FragmentPaymentTypeSelectionBinding((ConstraintLayout) rootView, edtAmount,
          imgClose, rvSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
