/*
 * Gives typed access to the theme-2 payment-selection layout, whose root is a ConstraintLayout.
 * Its children are a submit button, an amount input, a RecyclerView of amount choices, an image
 * stored in tvTitle and a plain view_description view. The inflate overloads build the tree and
 * pass it to bind, which resolves five children by ID, mapping snake_case IDs to camelCase fields,
 * and throws for the first that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentTheme2PaymentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final RecyclerView rvAmountSelection;

  /**
   * Declared and looked up as an ImageView, so callers get image methods, not text ones, through
   * this field.
   */
  @NonNull
  public final ImageView tvTitle;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewDescription;

  private FragmentTheme2PaymentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull EditText edtAmount,
      @NonNull RecyclerView rvAmountSelection, @NonNull ImageView tvTitle,
      @NonNull View viewDescription) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtAmount = edtAmount;
    this.rvAmountSelection = rvAmountSelection;
    this.tvTitle = tvTitle;
    this.viewDescription = viewDescription;
  }

  /**
   * Returns ConstraintLayout, narrowing the View return type of ViewBinding, so callers can use
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheme2PaymentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheme2PaymentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_theme2_payment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheme2PaymentSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The R.id constant keeps the layout's snake_case name edt_amount while the field uses
      // camelCase; renaming the ID in the layout changes this constant.
      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.rv_amount_selection;
      RecyclerView rvAmountSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvAmountSelection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_description;
      View viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null; the root cast needs a
      // ConstraintLayout root, otherwise a ClassCastException is thrown.
      return new FragmentTheme2PaymentSelectionBinding((ConstraintLayout) rootView, btnSubmit,
          edtAmount, rvAmountSelection, tvTitle, viewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
