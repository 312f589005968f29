/*
 * Wraps the inflated edit-voucher layout so callers reach its buttons, check boxes, edit texts,
 * radio groups and labels through typed fields instead of repeated lookups. Control runs from
 * inflate to bind to the private constructor: inflate builds the view tree from
 * R.layout.fragment_edit_voucher, bind finds each required child by id, and the constructor stores
 * them as final fields. If a required child is absent or has an incompatible type, bind throws
 * instead of returning, so a returned binding has every field set. The binding holds references
 * only and adds no listeners.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentEditVoucherBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with the narrower
   * LinearLayout type. bind casts the view passed to it to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, so a binding reflects only
   * the tree it was created from. Re-inflating the layout needs a new binding.
   */
  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final CheckBox cbCollection;

  @NonNull
  public final CheckBox cbDelivery;

  @NonNull
  public final CheckBox cbDinein;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etMin;

  @NonNull
  public final AppCompatEditText etMultipleTimes;

  @NonNull
  public final AppCompatEditText etOfferValue;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPrint;

  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RadioButton rbApp;

  @NonNull
  public final RadioButton rbFreeDelivery;

  @NonNull
  public final RadioButton rbMultiple;

  @NonNull
  public final RadioButton rbPercentage;

  @NonNull
  public final RadioButton rbPrice;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioButton rbWeb;

  @NonNull
  public final RadioGroup rgDevices;

  @NonNull
  public final RadioGroup rgOffer;

  @NonNull
  public final RadioGroup rgUses;

  @NonNull
  public final View shadowDivider;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvMinimumValueLabel;

  @NonNull
  public final TextView tvMultipleTimeLabel;

  @NonNull
  public final TextView tvOfferValueLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDate;

  /**
   * Receives the root and each child already found by bind, in the same order as bind's argument
   * list. It makes no checks of its own; its values are non-null because bind checks each one
   * before calling it.
   */
  private FragmentEditVoucherBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull CheckBox cbCollection,
      @NonNull CheckBox cbDelivery, @NonNull CheckBox cbDinein, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etMin, @NonNull AppCompatEditText etMultipleTimes,
      @NonNull AppCompatEditText etOfferValue, @NonNull ImageView ivCalender,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPrint,
      @NonNull RelativeLayout llFromDate, @NonNull RelativeLayout llToDate,
      @NonNull NestedScrollView nestedScroll, @NonNull RadioButton rbApp,
      @NonNull RadioButton rbFreeDelivery, @NonNull RadioButton rbMultiple,
      @NonNull RadioButton rbPercentage, @NonNull RadioButton rbPrice, @NonNull RadioButton rbSingle,
      @NonNull RadioButton rbWeb, @NonNull RadioGroup rgDevices, @NonNull RadioGroup rgOffer,
      @NonNull RadioGroup rgUses, @NonNull View shadowDivider, @NonNull TextView tvCodeLabel,
      @NonNull TextView tvFromDate, @NonNull TextView tvMinimumValueLabel,
      @NonNull TextView tvMultipleTimeLabel, @NonNull TextView tvOfferValueLabel,
      @NonNull TextView tvTitle, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cbCollection = cbCollection;
    this.cbDelivery = cbDelivery;
    this.cbDinein = cbDinein;
    this.etCode = etCode;
    this.etMin = etMin;
    this.etMultipleTimes = etMultipleTimes;
    this.etOfferValue = etOfferValue;
    this.ivCalender = ivCalender;
    this.ivClose = ivClose;
    this.ivPrint = ivPrint;
    this.llFromDate = llFromDate;
    this.llToDate = llToDate;
    this.nestedScroll = nestedScroll;
    this.rbApp = rbApp;
    this.rbFreeDelivery = rbFreeDelivery;
    this.rbMultiple = rbMultiple;
    this.rbPercentage = rbPercentage;
    this.rbPrice = rbPrice;
    this.rbSingle = rbSingle;
    this.rbWeb = rbWeb;
    this.rgDevices = rgDevices;
    this.rgOffer = rgOffer;
    this.rgUses = rgUses;
    this.shadowDivider = shadowDivider;
    this.tvCodeLabel = tvCodeLabel;
    this.tvFromDate = tvFromDate;
    this.tvMinimumValueLabel = tvMinimumValueLabel;
    this.tvMultipleTimeLabel = tvMultipleTimeLabel;
    this.tvOfferValueLabel = tvOfferValueLabel;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
  }

  /**
   * Returns the stored root, the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload, equivalent to inflate(inflater, null, false). With no parent, the
   * inflater cannot build layout params for the root from its XML attributes.
   */
  @NonNull
  public static FragmentEditVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout attributes produce matching layout
   * params. It always inflates with attach false and attaches explicitly afterwards, so the
   * returned root is the layout's own root rather than the parent.
   */
  @NonNull
  public static FragmentEditVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_voucher, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and builds the binding only when all are found.
   * Example: a root that lacks cbDelivery but has btnUpdate and cbCollection fails on the third
   * lookup, and the message names cbDelivery.
   */
  @NonNull
  public static FragmentEditVoucherBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so after a break leaves the labeled block it still holds
    // the id that just failed, and no other tracking variable is needed.
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // Its result is cast to the declared type at this assignment, so a view with this id but an
      // incompatible class throws ClassCastException here instead of breaking out.
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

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

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etMin;
      AppCompatEditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.etMultipleTimes;
      AppCompatEditText etMultipleTimes = ViewBindings.findChildViewById(rootView, id);
      if (etMultipleTimes == null) {
        break missingId;
      }

      id = R.id.etOfferValue;
      AppCompatEditText etOfferValue = ViewBindings.findChildViewById(rootView, id);
      if (etOfferValue == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      AppCompatImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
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

      id = R.id.nestedScroll;
      // The scroll container is looked up like the rest. Views nested inside it are still found
      // because the search goes into child views, not just direct children.
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rbApp;
      RadioButton rbApp = ViewBindings.findChildViewById(rootView, id);
      if (rbApp == null) {
        break missingId;
      }

      id = R.id.rbFreeDelivery;
      RadioButton rbFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rbFreeDelivery == null) {
        break missingId;
      }

      id = R.id.rbMultiple;
      RadioButton rbMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rbMultiple == null) {
        break missingId;
      }

      id = R.id.rbPercentage;
      RadioButton rbPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rbPercentage == null) {
        break missingId;
      }

      id = R.id.rbPrice;
      RadioButton rbPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbPrice == null) {
        break missingId;
      }

      id = R.id.rbSingle;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rbWeb;
      RadioButton rbWeb = ViewBindings.findChildViewById(rootView, id);
      if (rbWeb == null) {
        break missingId;
      }

      id = R.id.rgDevices;
      RadioGroup rgDevices = ViewBindings.findChildViewById(rootView, id);
      if (rgDevices == null) {
        break missingId;
      }

      id = R.id.rgOffer;
      RadioGroup rgOffer = ViewBindings.findChildViewById(rootView, id);
      if (rgOffer == null) {
        break missingId;
      }

      id = R.id.rgUses;
      RadioGroup rgUses = ViewBindings.findChildViewById(rootView, id);
      if (rgUses == null) {
        break missingId;
      }

      id = R.id.shadowDivider;
      View shadowDivider = ViewBindings.findChildViewById(rootView, id);
      if (shadowDivider == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing. Reordering these
      // blocks changes the message but not whether bind succeeds.
      id = R.id.tvCodeLabel;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvMinimumValueLabel;
      TextView tvMinimumValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumValueLabel == null) {
        break missingId;
      }

      id = R.id.tvMultipleTimeLabel;
      TextView tvMultipleTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvOfferValueLabel;
      TextView tvOfferValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferValueLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast requires the passed view to be a
      // LinearLayout; otherwise ClassCastException is thrown even though all children were found.
      return new FragmentEditVoucherBinding((LinearLayout) rootView, btnUpdate, cbCollection,
          cbDelivery, cbDinein, etCode, etMin, etMultipleTimes, etOfferValue, ivCalender, ivClose,
          ivPrint, llFromDate, llToDate, nestedScroll, rbApp, rbFreeDelivery, rbMultiple,
          rbPercentage, rbPrice, rbSingle, rbWeb, rgDevices, rgOffer, rgUses, shadowDivider,
          tvCodeLabel, tvFromDate, tvMinimumValueLabel, tvMultipleTimeLabel, tvOfferValueLabel,
          tvTitle, tvToDate);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding, and
    // the exception also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
