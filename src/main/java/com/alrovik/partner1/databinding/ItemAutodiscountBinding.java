/*
 * Binds an item layout whose root is a LinearLayout and exposes its sixteen child views through
 * final fields. inflate creates the view and hands it to bind. bind resolves each child by ID in a
 * fixed order and builds the object only when all are found, turning the first absent ID into a
 * NullPointerException message. Because the constructor is private and only bind calls it, no
 * field of a built binding is null. Views are only referenced here; checked states, texts and
 * swipe behaviour are left to the code that uses the binding.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.R;
import com.alrovik.partner1.utils.SwipeRevealLayout;

public final class ItemAutodiscountBinding implements ViewBinding {
  /**
   * The root is the outer LinearLayout, so swipeRevealLayout is a child found below it rather than
   * the root; getRoot returns this outer layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCollection;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbDinein;

  @NonNull
  public final MaterialCardView cvOfferPercentage;

  @NonNull
  public final MaterialCardView cvOrderValue;

  @NonNull
  public final ImageView ivCalender;

  /**
   * The declared types differ despite the shared prefix: llDelete is a LinearLayout while
   * llFromDate and llToDate are RelativeLayouts, and any cast of these views must use those types.
   */
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final RelativeLayout llToDate;

  /**
   * SwipeRevealLayout is an app class; a view of another class under this ID makes the assignment
   * in bind throw ClassCastException instead of being reported missing.
   */
  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final TextView tvEditDeliveryFee;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvOfferNumber;

  @NonNull
  public final TextView tvOfferPercentage;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvToDate;

  /**
   * Private and reached only from bind after all sixteen lookups succeed. Several parameters share
   * a type, three CheckBoxes and six TextViews among them, so the argument order in bind must
   * match this list exactly or views land in the wrong fields without any compile error.
   */
  private ItemAutodiscountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCollection,
      @NonNull CheckBox cbDelivery, @NonNull CheckBox cbDinein,
      @NonNull MaterialCardView cvOfferPercentage, @NonNull MaterialCardView cvOrderValue,
      @NonNull ImageView ivCalender, @NonNull LinearLayout llDelete,
      @NonNull RelativeLayout llFromDate, @NonNull RelativeLayout llToDate,
      @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView tvEditDeliveryFee,
      @NonNull TextView tvFromDate, @NonNull TextView tvOfferNumber,
      @NonNull TextView tvOfferPercentage, @NonNull TextView tvOrderValue,
      @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.cbCollection = cbCollection;
    this.cbDelivery = cbDelivery;
    this.cbDinein = cbDinein;
    this.cvOfferPercentage = cvOfferPercentage;
    this.cvOrderValue = cvOrderValue;
    this.ivCalender = ivCalender;
    this.llDelete = llDelete;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.swipeRevealLayout = swipeRevealLayout;
    this.tvEditDeliveryFee = tvEditDeliveryFee;
    this.tvFromDate = tvFromDate;
    this.tvOfferNumber = tvOfferNumber;
    this.tvOfferPercentage = tvOfferPercentage;
    this.tvOrderValue = tvOrderValue;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes are not turned into layout parameters; to keep
   * them, use the three-argument form and pass the container as parent.
   */
  @NonNull
  public static ItemAutodiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutodiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs; attachToParent set to true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_autodiscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutodiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Labelled block: the first null lookup breaks out with id set to that lookup's ID. Example:
    // if the three check boxes are found but cvOfferPercentage is not, id is
    // R.id.cvOfferPercentage and the twelve later lookups are never made.
    missingId: {
      id = R.id.cbCollection;
      CheckBox cbCollection = ViewBindings.findChildViewById(rootView, id);
      if (cbCollection == null) {
        break missingId;
      }

      id = R.id.cbDelivery;
      CheckBox cbDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cbDelivery == null) {
        break missingId;
      }

      id = R.id.cbDinein;
      CheckBox cbDinein = ViewBindings.findChildViewById(rootView, id);
      if (cbDinein == null) {
        break missingId;
      }

      id = R.id.cvOfferPercentage;
      MaterialCardView cvOfferPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferPercentage == null) {
        break missingId;
      }

      id = R.id.cvOrderValue;
      MaterialCardView cvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (cvOrderValue == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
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

      id = R.id.swipeRevealLayout;
      SwipeRevealLayout swipeRevealLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRevealLayout == null) {
        break missingId;
      }

      id = R.id.tvEditDeliveryFee;
      TextView tvEditDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvOfferNumber;
      TextView tvOfferNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferNumber == null) {
        break missingId;
      }

      id = R.id.tvOfferPercentage;
      TextView tvOfferPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPercentage == null) {
        break missingId;
      }

      id = R.id.tvOrderValue;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to LinearLayout throws
      // ClassCastException when the root is another type, even after all children were found.
      return new ItemAutodiscountBinding((LinearLayout) rootView, cbCollection, cbDelivery,
          cbDinein, cvOfferPercentage, cvOrderValue, ivCalender, llDelete, llFromDate, llToDate,
          swipeRevealLayout, tvEditDeliveryFee, tvFromDate, tvOfferNumber, tvOfferPercentage,
          tvOrderValue, tvToDate);
    }
    // Converts the failing int ID into its package:type/entry name so the exception message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
