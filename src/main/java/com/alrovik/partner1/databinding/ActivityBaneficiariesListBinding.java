/*
 * Wraps one inflated copy of the activity_baneficiaries_list layout and exposes its ten child
 * views as typed, non-null fields, so callers skip repeated view lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind resolves every id, casts the root to
 * ConstraintLayout and hands all references to the private constructor. bind can also be called
 * directly on a tree that was inflated elsewhere, as long as it comes from the same layout.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrovik.partner1.R;

public final class ActivityBaneficiariesListBinding implements ViewBinding {
  /**
   * The top of the inflated tree is kept private and reached only through getRoot, which returns
   * it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final FloatingActionButton floatAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final RecyclerView rvBeneficairesList;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView txtNoBeneficaires;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup; the
   * constructor only stores the references.
   */
  private ActivityBaneficiariesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCalender, @NonNull FloatingActionButton floatAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalender, @NonNull RelativeLayout llFromDate,
      @NonNull RelativeLayout llToDate, @NonNull RecyclerView rvBeneficairesList,
      @NonNull TextView tvFromDate, @NonNull TextView tvToDate,
      @NonNull TextView txtNoBeneficaires) {
    this.rootView = rootView;
    this.cvCalender = cvCalender;
    this.floatAdd = floatAdd;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.rvBeneficairesList = rvBeneficairesList;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
    this.txtNoBeneficaires = txtNoBeneficaires;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached; the
   * caller must attach it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityBaneficiariesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaneficiariesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Passing parent still lets
    // LayoutInflater build the root's layout params from it. Attaching happens separately below,
    // so the value handed to bind is the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_baneficiaries_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaneficiariesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the identifier
    // that was not found. Only the path where every lookup succeeds reaches the return.
    missingId: {
      // Lookups run in field order, so the first absent view in this sequence is the one reported:
      // if both llFromDate and tvToDate are absent, the message names llFromDate. The result is
      // cast to the local's type, so an id on a different widget class throws ClassCastException
      // instead of yielding null.
      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      // Ids in snake_case map to camelCase fields, so float_add becomes floatAdd.
      id = R.id.float_add;
      FloatingActionButton floatAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llFromDate;
      RelativeLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate == null) {
        break missingId;
      }

      id = R.id.llToDate;
      RelativeLayout llToDate = ViewBindings.findChildViewById(rootView, id);
      if (llToDate == null) {
        break missingId;
      }

      id = R.id.rv_beneficaires_list;
      RecyclerView rvBeneficairesList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficairesList == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.txt_no_beneficaires;
      TextView txtNoBeneficaires = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBeneficaires == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a tree whose top view is not a
      // ConstraintLayout.
      return new ActivityBaneficiariesListBinding((ConstraintLayout) rootView, cvCalender,
          floatAdd, ivBack, ivCalender, llFromDate, llToDate, rvBeneficairesList, tvFromDate,
          tvToDate, txtNoBeneficaires);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.alrovik.partner1:id/float_add when the button is absent, so the exception names the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
