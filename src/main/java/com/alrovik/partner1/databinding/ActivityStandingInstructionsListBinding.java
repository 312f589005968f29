/*
 * Gives typed access to the activity_standing_instructions_list layout: a ConstraintLayout root
 * with a date range row, a list, an empty-state text, a back image and an add button. Each inflate
 * overload builds the tree and calls bind. bind looks up each child by id in a fixed order and
 * passes them all to the private constructor. The first id that is not found stops the process
 * with an exception naming it. Some ids in the layout use underscores, such as float_add, while
 * the matching fields use camel case, so search for the id and not the field name.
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

/**
 * Only bind creates instances, and only after every lookup has succeeded, so no public field is
 * null.
 */
public final class ActivityStandingInstructionsListBinding implements ViewBinding {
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

  /**
   * llFromDate and llToDate are RelativeLayouts. bind's lookup is typed by its target, so the
   * layout must declare these views with a matching type.
   */
  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final RelativeLayout llToDate;

  /**
   * Found under the id rv_beneficaires_list, not under the field's camel-case spelling.
   */
  @NonNull
  public final RecyclerView rvBeneficairesList;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView txtNoBeneficaires;

  /**
   * Private, so callers must go through bind, which supplies every argument non-null.
   */
  private ActivityStandingInstructionsListBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ActivityStandingInstructionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandingInstructionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. A parent, when given,
    // still supplies layout params, and the attach happens below only on request.
    View root = inflater.inflate(R.layout.activity_standing_instructions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandingInstructionsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the failed view. For example,
    // if float_add is absent, cvCalender is found, id becomes R.id.float_add, and the lookups from
    // ivBack onward never run.
    missingId: {
      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      // The resource id is float_add. The field and local variable are floatAdd.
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

      // The list view comes from the layout's rv_beneficaires_list id, spelled as the layout
      // spells it.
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

      // The empty-state text id also uses underscores: txt_no_beneficaires.
      id = R.id.txt_no_beneficaires;
      TextView txtNoBeneficaires = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBeneficaires == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which must match the layout's top element or a
      // ClassCastException follows.
      return new ActivityStandingInstructionsListBinding((ConstraintLayout) rootView, cvCalender,
          floatAdd, ivBack, ivCalender, llFromDate, llToDate, rvBeneficairesList, tvFromDate,
          tvToDate, txtNoBeneficaires);
    }
    // Reached only by a break. The numeric id becomes a package:type/entry name for the message,
    // and only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
