/*
 * Binds a CardView item with six TextViews, resolving them in bind in the order they are declared.
 * Inflation always goes through bind, so a binding exists only when all six children were found,
 * and every field is then non-null. Failure is reported as a NullPointerException carrying the
 * resource name of the first id that could not be found.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemCaxtonBeneficiaresBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBeneficiaresName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSortCode;

  @NonNull
  public final TextView tvTransfer;

  private ItemCaxtonBeneficiaresBinding(@NonNull CardView rootView,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvBeneficiaresName,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvSortCode,
      @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBeneficiaresName = tvBeneficiaresName;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSortCode = tvSortCode;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaxtonBeneficiaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaxtonBeneficiaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attaching is left to the check below, which
    // calls addView and so needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_caxton_beneficiares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaxtonBeneficiaresBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends up in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried; a
    // successful pass returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaresName;
      TextView tvBeneficiaresName = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaresName == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSortCode;
      TextView tvSortCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCode == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The root must be a CardView for this cast, otherwise a ClassCastException is thrown
      // instead of any missing-view error.
      return new ItemCaxtonBeneficiaresBinding((CardView) rootView, tvAccountNumber,
          tvBeneficiaresName, tvDelete, tvEdit, tvSortCode, tvTransfer);
    }
    // For example, if tvEdit and tvTransfer are both absent, the checks stop at tvEdit because it
    // is tried first, and only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
