/*
 * Wraps the views of the fragment_orderview_bottomsheet layout in typed final fields, so callers
 * reach each widget without their own findViewById calls. Both inflate overloads inflate the
 * layout and then delegate to bind. Callers that already hold the inflated root call bind
 * directly. bind looks up every required child by resource ID in a fixed order and passes them all
 * to the private constructor, or throws NullPointerException naming the first absent ID. The
 * layout root must be a LinearLayout, because bind casts it. One child is wrapped in its own
 * NoDataFoundLayoutBinding rather than kept as a raw view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

/**
 * Holds view references and no other state; every field is final and set exactly once by the
 * private constructor, which only bind calls, so an instance never has a null field.
 */
public final class FragmentOrderviewBottomsheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than the
   * plain View the ViewBinding interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDelayOrder;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final MaterialButton btnReminder;

  @NonNull
  public final LinearLayout cvInstruction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final AppCompatImageView ivPrint;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llCharityAmount;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llGratuity;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * A nested binding rather than a view: its own child views are reached through it, and its root
   * view through its getRoot.
   */
  @NonNull
  public final NoDataFoundLayoutBinding llOverviewBottomNoData;

  @NonNull
  public final LinearLayout llRewardDiscount;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSubTotal;

  @NonNull
  public final LinearLayout llTipAmount;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final LinearLayout llWalletAmount;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvCartItems;

  @NonNull
  public final RecyclerView rvSurCharges;

  /**
   * Declared and looked up as a plain View, so any widget type carrying this ID is accepted, and
   * only View methods are available without a cast.
   */
  @NonNull
  public final View shadowDivider;

  @NonNull
  public final TextView tvCancelReasionTitle;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCardDetails;

  @NonNull
  public final TextView tvCharityAmount;

  @NonNull
  public final TextView tvCharityMessage;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGratuity;

  @NonNull
  public final TextView tvGratuityAmount;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvRewardDiscount;

  @NonNull
  public final TextView tvRewardDiscountLabel;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTipAmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWalletAmount;

  /**
   * Parameter order must match the argument list in bind's return statement. Many parameters share
   * a type, for example all the TextView ones, so two swapped arguments there would still compile
   * while wiring a field to the wrong widget.
   */
  private FragmentOrderviewBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDelayOrder,
      @NonNull MaterialButton btnReject, @NonNull MaterialButton btnReminder,
      @NonNull LinearLayout cvInstruction, @NonNull AppCompatImageView ivClose,
      @NonNull ImageView ivMethod, @NonNull AppCompatImageView ivPrint,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llCharityAmount,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDelivery,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llGratuity,
      @NonNull LinearLayout llLoading, @NonNull NoDataFoundLayoutBinding llOverviewBottomNoData,
      @NonNull LinearLayout llRewardDiscount, @NonNull LinearLayout llServiceCharge,
      @NonNull LinearLayout llSubTotal, @NonNull LinearLayout llTipAmount,
      @NonNull LinearLayout llTotal, @NonNull LinearLayout llWalletAmount,
      @NonNull LottieAnimationView lodingView, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvCartItems, @NonNull RecyclerView rvSurCharges,
      @NonNull View shadowDivider, @NonNull TextView tvCancelReasionTitle,
      @NonNull TextView tvCancelReason, @NonNull TextView tvCardDetails,
      @NonNull TextView tvCharityAmount, @NonNull TextView tvCharityMessage,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDiscount,
      @NonNull TextView tvGratuity, @NonNull TextView tvGratuityAmount,
      @NonNull TextView tvInstructions, @NonNull TextView tvInstructionsTitle,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderType,
      @NonNull TextView tvPaymentMethodName, @NonNull TextView tvPersonalDetails,
      @NonNull TextView tvReadMore, @NonNull TextView tvRewardDiscount,
      @NonNull TextView tvRewardDiscountLabel, @NonNull TextView tvServiceFee,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTipAmount, @NonNull TextView tvTotal,
      @NonNull TextView tvWalletAmount) {
    // No null checks happen here; the non-null guarantee rests entirely on bind having rejected
    // each missing view before calling this constructor.
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDelayOrder = btnDelayOrder;
    this.btnReject = btnReject;
    this.btnReminder = btnReminder;
    this.cvInstruction = cvInstruction;
    this.ivClose = ivClose;
    this.ivMethod = ivMethod;
    this.ivPrint = ivPrint;
    this.llCancelReason = llCancelReason;
    this.llCharityAmount = llCharityAmount;
    this.llData = llData;
    this.llDelivery = llDelivery;
    this.llDiscount = llDiscount;
    this.llGratuity = llGratuity;
    this.llLoading = llLoading;
    this.llOverviewBottomNoData = llOverviewBottomNoData;
    this.llRewardDiscount = llRewardDiscount;
    this.llServiceCharge = llServiceCharge;
    this.llSubTotal = llSubTotal;
    this.llTipAmount = llTipAmount;
    this.llTotal = llTotal;
    this.llWalletAmount = llWalletAmount;
    this.lodingView = lodingView;
    this.nestedScroll = nestedScroll;
    this.rvCartItems = rvCartItems;
    this.rvSurCharges = rvSurCharges;
    this.shadowDivider = shadowDivider;
    this.tvCancelReasionTitle = tvCancelReasionTitle;
    this.tvCancelReason = tvCancelReason;
    this.tvCardDetails = tvCardDetails;
    this.tvCharityAmount = tvCharityAmount;
    this.tvCharityMessage = tvCharityMessage;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDiscount = tvDiscount;
    this.tvGratuity = tvGratuity;
    this.tvGratuityAmount = tvGratuityAmount;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvOrderId = tvOrderId;
    this.tvOrderType = tvOrderType;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvReadMore = tvReadMore;
    this.tvRewardDiscount = tvRewardDiscount;
    this.tvRewardDiscountLabel = tvRewardDiscountLabel;
    this.tvServiceFee = tvServiceFee;
    this.tvSubtotal = tvSubtotal;
    this.tvTipAmount = tvTipAmount;
    this.tvTotal = tvTotal;
    this.tvWalletAmount = tvWalletAmount;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without casting, while still satisfying the interface's View-returning method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root is therefore inflated with no parent to build
   * LayoutParams from, so its layout_ attributes in XML take effect only once it is added to a
   * container that supplies them.
   */
  @NonNull
  public static FragmentOrderviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so that inflate
    // returns the layout's own root rather than the parent. The parent is still passed, so
    // LayoutParams can be generated from it. bind then receives the correct root either way.
    View root = inflater.inflate(R.layout.fragment_orderview_bottomsheet, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, the addView call throws
    // NullPointerException before any view lookup takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the inflated-and-attached and the detached cases end here with the same lookups and
    // checks.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout. Every ID is searched among rootView's
   * descendants, and the final cast requires rootView to be a LinearLayout. A FrameLayout that
   * happened to contain all these IDs would pass every lookup, then fail with ClassCastException
   * at the cast.
   */
  @NonNull
  public static FragmentOrderviewBottomsheetBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup currently being attempted. After the labeled block exits
    // early, it still holds the ID that failed, which the error message below reports.
    int id;
    // Each failed lookup breaks out of this block straight to the throw after it; the return
    // inside is reached only when all lookups succeed. The order of lookups decides which ID is
    // reported: if both btnReject and tvTotal were absent, the message would name btnReject, since
    // it is checked first.
    missingId: {
      id = R.id.btnAccept;
      // findChildViewById searches rootView's descendants for the ID and returns null when none
      // matches. Assigning the generic result to MaterialButton is an implicit cast: a view of
      // another type carrying this ID throws ClassCastException here instead of taking the
      // missing-ID path.
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDelayOrder;
      MaterialButton btnDelayOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDelayOrder == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnReminder;
      MaterialButton btnReminder = ViewBindings.findChildViewById(rootView, id);
      if (btnReminder == null) {
        break missingId;
      }

      id = R.id.cvInstruction;
      LinearLayout cvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (cvInstruction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMethod;
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      AppCompatImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.llCancelReason;
      LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReason == null) {
        break missingId;
      }

      // The resource ID is ll_CharityAmount, while the field drops the underscore. The same split
      // applies to the other ll_ IDs below, so searching the layout XML for a field name such as
      // llCharityAmount does not find these views; renaming the XML ID means changing this
      // constant, not the field.
      id = R.id.ll_CharityAmount;
      LinearLayout llCharityAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCharityAmount == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_Delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_Discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_Gratuity;
      LinearLayout llGratuity = ViewBindings.findChildViewById(rootView, id);
      if (llGratuity == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because it is not stored directly; only its
      // wrapper binding is kept.
      id = R.id.llOverviewBottomNoData;
      View llOverviewBottomNoData = ViewBindings.findChildViewById(rootView, id);
      if (llOverviewBottomNoData == null) {
        break missingId;
      }
      // The wrapper is built as soon as the view is found, before the remaining lookups run. Any
      // exception raised inside NoDataFoundLayoutBinding.bind propagates from here directly, not
      // through the missing-ID message built below.
      NoDataFoundLayoutBinding binding_llOverviewBottomNoData = NoDataFoundLayoutBinding.bind(llOverviewBottomNoData);

      id = R.id.llRewardDiscount;
      LinearLayout llRewardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llRewardDiscount == null) {
        break missingId;
      }

      id = R.id.ll_ServiceCharge;
      LinearLayout llServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.ll_SubTotal;
      LinearLayout llSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (llSubTotal == null) {
        break missingId;
      }

      id = R.id.ll_TipAmount;
      LinearLayout llTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTipAmount == null) {
        break missingId;
      }

      id = R.id.ll_Total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_WalletAmount;
      LinearLayout llWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (llWalletAmount == null) {
        break missingId;
      }

      // The ID and the field share the spelling lodingView, so a rename must change both the
      // layout XML and every caller that reads this field.
      id = R.id.lodingView;
      LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.rvSurCharges;
      RecyclerView rvSurCharges = ViewBindings.findChildViewById(rootView, id);
      if (rvSurCharges == null) {
        break missingId;
      }

      // Looked up into a View variable, so no type check is applied to this child beyond its ID
      // existing under rootView.
      id = R.id.shadowDivider;
      View shadowDivider = ViewBindings.findChildViewById(rootView, id);
      if (shadowDivider == null) {
        break missingId;
      }

      // The ID keeps the spelling tvCancelReasionTitle, matching the field; searching the layout
      // for a differently spelled name will not find it.
      id = R.id.tvCancelReasionTitle;
      TextView tvCancelReasionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReasionTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelReason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvCardDetails;
      TextView tvCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetails == null) {
        break missingId;
      }

      id = R.id.tvCharityAmount;
      TextView tvCharityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharityAmount == null) {
        break missingId;
      }

      id = R.id.tvCharityMessage;
      TextView tvCharityMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCharityMessage == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvGratuity;
      TextView tvGratuity = ViewBindings.findChildViewById(rootView, id);
      if (tvGratuity == null) {
        break missingId;
      }

      id = R.id.tvGratuityAmount;
      TextView tvGratuityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGratuityAmount == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvInstructionsTitle;
      TextView tvInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodName;
      TextView tvPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetails;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvRewardDiscount;
      TextView tvRewardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiscount == null) {
        break missingId;
      }

      id = R.id.tvRewardDiscountLabel;
      TextView tvRewardDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTipAmount;
      TextView tvTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAmount == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWalletAmount;
      TextView tvWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAmount == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a wrong root type is
      // reported as ClassCastException rather than as a missing view. The argument order here must
      // match the constructor's parameter order one for one.
      return new FragmentOrderviewBottomsheetBinding((LinearLayout) rootView, btnAccept,
          btnDelayOrder, btnReject, btnReminder, cvInstruction, ivClose, ivMethod, ivPrint,
          llCancelReason, llCharityAmount, llData, llDelivery, llDiscount, llGratuity, llLoading,
          binding_llOverviewBottomNoData, llRewardDiscount, llServiceCharge, llSubTotal,
          llTipAmount, llTotal, llWalletAmount, lodingView, nestedScroll, rvCartItems, rvSurCharges,
          shadowDivider, tvCancelReasionTitle, tvCancelReason, tvCardDetails, tvCharityAmount,
          tvCharityMessage, tvDeliveryFee, tvDiscount, tvGratuity, tvGratuityAmount, tvInstructions,
          tvInstructionsTitle, tvOrderId, tvOrderType, tvPaymentMethodName, tvPersonalDetails,
          tvReadMore, tvRewardDiscount, tvRewardDiscountLabel, tvServiceFee, tvSubtotal,
          tvTipAmount, tvTotal, tvWalletAmount);
    }
    // Reached only by a break out of the labeled block. getResourceName returns the full
    // package:type/entry form, so a missing btnAccept would produce a message like Missing
    // required view with ID: com.alrovik.partner1:id/btnAccept.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an exception instead of returning null or a partly filled binding, so
    // callers can rely on every field of a returned binding being present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
