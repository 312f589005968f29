/*
 * Holds direct references to the child views of the fragment_cardreader_payment_success layout, so
 * callers can reach them as fields instead of making repeated lookups. Either inflate method turns
 * the layout resource into a view tree and hands its root to bind. Bind looks up every required
 * child by ID and passes them, in one fixed order, to the private constructor. If a child is
 * missing, bind stops with a NullPointerException that names its ID, so any binding it returns has
 * every field set. The root must be a LinearLayout, and the children come in sets of four that
 * share a stem, such as print_date, print_date_1, print_date_1_m and print_date_m.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Instances cannot change after construction, because every view reference is final and tied to
 * one inflated tree; inflating the layout again needs a new binding from bind.
 */
public final class FragmentCardreaderPaymentSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. Bind gets it by casting the view it was given, so
   * it is the same object the caller passed in or the one inflate created.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four NestedScrollViews, bound to layout_scrollView, layout_scrollView_1,
   * layout_scrollView_1_m and layout_scrollView_m. Each field name drops the underscores and
   * capitalizes each later segment, and every later group of four follows the same pattern.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final NestedScrollView layoutScrollView1;

  @NonNull
  public final NestedScrollView layoutScrollView1M;

  @NonNull
  public final NestedScrollView layoutScrollViewM;

  /**
   * Bound to print_address; the next three fields hold print_address_1, print_address_1_m and
   * print_address_m.
   */
  @NonNull
  public final TextView printAddress;

  @NonNull
  public final TextView printAddress1;

  @NonNull
  public final TextView printAddress1M;

  @NonNull
  public final TextView printAddressM;

  /**
   * Bound to print_amount, with print_amount_1, print_amount_1_m and print_amount_m in the
   * following fields.
   */
  @NonNull
  public final TextView printAmount;

  @NonNull
  public final TextView printAmount1;

  @NonNull
  public final TextView printAmount1M;

  @NonNull
  public final TextView printAmountM;

  /**
   * Only three of the four print_amount_tip TextViews sit here; printAmountTipM comes after the
   * printAmountTipLinear fields because fields are kept in name order.
   */
  @NonNull
  public final TextView printAmountTip;

  @NonNull
  public final TextView printAmountTip1;

  @NonNull
  public final TextView printAmountTip1M;

  /**
   * A LinearLayout rather than a TextView. The layout must give these four IDs a LinearLayout, or
   * bind fails with ClassCastException when it assigns the view.
   */
  @NonNull
  public final LinearLayout printAmountTipLinear;

  @NonNull
  public final LinearLayout printAmountTipLinear1;

  @NonNull
  public final LinearLayout printAmountTipLinear1M;

  @NonNull
  public final LinearLayout printAmountTipLinearM;

  /**
   * Placed after printAmountTipLinear through printAmountTipLinearM because the letter 'L' sorts
   * before 'M'. The constructor parameters and the lookups in bind use this same order.
   */
  @NonNull
  public final TextView printAmountTipM;

  @NonNull
  public final TextView printCard;

  @NonNull
  public final TextView printCard1;

  @NonNull
  public final TextView printCard1M;

  @NonNull
  public final TextView printCardM;

  /**
   * Bound to print_card_number and its _1, _1_m and _m siblings; it is a separate group from
   * printCard, although the names share a prefix.
   */
  @NonNull
  public final TextView printCardNumber;

  @NonNull
  public final TextView printCardNumber1;

  @NonNull
  public final TextView printCardNumber1M;

  @NonNull
  public final TextView printCardNumberM;

  /**
   * Bound to print_company_name and its _1, _1_m and _m siblings.
   */
  @NonNull
  public final TextView printCompanyName;

  @NonNull
  public final TextView printCompanyName1;

  @NonNull
  public final TextView printCompanyName1M;

  @NonNull
  public final TextView printCompanyNameM;

  /**
   * Bound to print_date and its _1, _1_m and _m siblings.
   */
  @NonNull
  public final TextView printDate;

  @NonNull
  public final TextView printDate1;

  @NonNull
  public final TextView printDate1M;

  @NonNull
  public final TextView printDateM;

  /**
   * Bound to print_payment_mode and its _1, _1_m and _m siblings.
   */
  @NonNull
  public final TextView printPaymentMode;

  @NonNull
  public final TextView printPaymentMode1;

  @NonNull
  public final TextView printPaymentMode1M;

  @NonNull
  public final TextView printPaymentModeM;

  /**
   * Bound to print_remark and its _1, _1_m and _m siblings.
   */
  @NonNull
  public final TextView printRemark;

  @NonNull
  public final TextView printRemark1;

  @NonNull
  public final TextView printRemark1M;

  @NonNull
  public final TextView printRemarkM;

  /**
   * Bound to print_status and its _1, _1_m and _m siblings.
   */
  @NonNull
  public final TextView printStatus;

  @NonNull
  public final TextView printStatus1;

  @NonNull
  public final TextView printStatus1M;

  @NonNull
  public final TextView printStatusM;

  /**
   * Bound to print_stripe_id and its _1, _1_m and _m siblings.
   */
  @NonNull
  public final TextView printStripeId;

  @NonNull
  public final TextView printStripeId1;

  @NonNull
  public final TextView printStripeId1M;

  @NonNull
  public final TextView printStripeIdM;

  /**
   * Bound to print_time and its _1, _1_m and _m siblings.
   */
  @NonNull
  public final TextView printTime;

  @NonNull
  public final TextView printTime1;

  @NonNull
  public final TextView printTime1M;

  @NonNull
  public final TextView printTimeM;

  /**
   * The printerTitle group comes last because names are ordered by character code, and the
   * lowercase 'e' after "print" sorts after the uppercase letters that open printAddress through
   * printTime.
   */
  @NonNull
  public final TextView printerTitle;

  @NonNull
  public final TextView printerTitle1;

  @NonNull
  public final TextView printerTitle1M;

  @NonNull
  public final TextView printerTitleM;

  /**
   * Private, so bind is the only way to create an instance. It takes sixty view parameters plus
   * the root, all by position. Many of them share a type, so if two arguments were swapped in the
   * call from bind, the code would still compile but would bind fields to the wrong views.
   */
  private FragmentCardreaderPaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView layoutScrollView, @NonNull NestedScrollView layoutScrollView1,
      @NonNull NestedScrollView layoutScrollView1M, @NonNull NestedScrollView layoutScrollViewM,
      @NonNull TextView printAddress, @NonNull TextView printAddress1,
      @NonNull TextView printAddress1M, @NonNull TextView printAddressM, @NonNull TextView printAmount,
      @NonNull TextView printAmount1, @NonNull TextView printAmount1M, @NonNull TextView printAmountM,
      @NonNull TextView printAmountTip, @NonNull TextView printAmountTip1,
      @NonNull TextView printAmountTip1M, @NonNull LinearLayout printAmountTipLinear,
      @NonNull LinearLayout printAmountTipLinear1, @NonNull LinearLayout printAmountTipLinear1M,
      @NonNull LinearLayout printAmountTipLinearM, @NonNull TextView printAmountTipM,
      @NonNull TextView printCard, @NonNull TextView printCard1, @NonNull TextView printCard1M,
      @NonNull TextView printCardM, @NonNull TextView printCardNumber,
      @NonNull TextView printCardNumber1, @NonNull TextView printCardNumber1M,
      @NonNull TextView printCardNumberM, @NonNull TextView printCompanyName,
      @NonNull TextView printCompanyName1, @NonNull TextView printCompanyName1M,
      @NonNull TextView printCompanyNameM, @NonNull TextView printDate, @NonNull TextView printDate1,
      @NonNull TextView printDate1M, @NonNull TextView printDateM, @NonNull TextView printPaymentMode,
      @NonNull TextView printPaymentMode1, @NonNull TextView printPaymentMode1M,
      @NonNull TextView printPaymentModeM, @NonNull TextView printRemark,
      @NonNull TextView printRemark1, @NonNull TextView printRemark1M, @NonNull TextView printRemarkM,
      @NonNull TextView printStatus, @NonNull TextView printStatus1,
      @NonNull TextView printStatus1M, @NonNull TextView printStatusM,
      @NonNull TextView printStripeId, @NonNull TextView printStripeId1,
      @NonNull TextView printStripeId1M, @NonNull TextView printStripeIdM,
      @NonNull TextView printTime, @NonNull TextView printTime1, @NonNull TextView printTime1M,
      @NonNull TextView printTimeM, @NonNull TextView printerTitle, @NonNull TextView printerTitle1,
      @NonNull TextView printerTitle1M, @NonNull TextView printerTitleM) {
    // Each assignment stores a reference and creates or changes no view, so the binding and the
    // view tree share the same objects.
    this.rootView = rootView;
    this.layoutScrollView = layoutScrollView;
    this.layoutScrollView1 = layoutScrollView1;
    this.layoutScrollView1M = layoutScrollView1M;
    this.layoutScrollViewM = layoutScrollViewM;
    this.printAddress = printAddress;
    this.printAddress1 = printAddress1;
    this.printAddress1M = printAddress1M;
    this.printAddressM = printAddressM;
    this.printAmount = printAmount;
    this.printAmount1 = printAmount1;
    this.printAmount1M = printAmount1M;
    this.printAmountM = printAmountM;
    this.printAmountTip = printAmountTip;
    this.printAmountTip1 = printAmountTip1;
    this.printAmountTip1M = printAmountTip1M;
    this.printAmountTipLinear = printAmountTipLinear;
    this.printAmountTipLinear1 = printAmountTipLinear1;
    this.printAmountTipLinear1M = printAmountTipLinear1M;
    this.printAmountTipLinearM = printAmountTipLinearM;
    this.printAmountTipM = printAmountTipM;
    this.printCard = printCard;
    this.printCard1 = printCard1;
    this.printCard1M = printCard1M;
    this.printCardM = printCardM;
    this.printCardNumber = printCardNumber;
    this.printCardNumber1 = printCardNumber1;
    this.printCardNumber1M = printCardNumber1M;
    this.printCardNumberM = printCardNumberM;
    this.printCompanyName = printCompanyName;
    this.printCompanyName1 = printCompanyName1;
    this.printCompanyName1M = printCompanyName1M;
    this.printCompanyNameM = printCompanyNameM;
    this.printDate = printDate;
    this.printDate1 = printDate1;
    this.printDate1M = printDate1M;
    this.printDateM = printDateM;
    this.printPaymentMode = printPaymentMode;
    this.printPaymentMode1 = printPaymentMode1;
    this.printPaymentMode1M = printPaymentMode1M;
    this.printPaymentModeM = printPaymentModeM;
    this.printRemark = printRemark;
    this.printRemark1 = printRemark1;
    this.printRemark1M = printRemark1M;
    this.printRemarkM = printRemarkM;
    this.printStatus = printStatus;
    this.printStatus1 = printStatus1;
    this.printStatus1M = printStatus1M;
    this.printStatusM = printStatusM;
    this.printStripeId = printStripeId;
    this.printStripeId1 = printStripeId1;
    this.printStripeId1M = printStripeId1M;
    this.printStripeIdM = printStripeIdM;
    this.printTime = printTime;
    this.printTime1 = printTime1;
    this.printTime1M = printTime1M;
    this.printTimeM = printTimeM;
    this.printerTitle = printerTitle;
    this.printerTitle1 = printerTitle1;
    this.printerTitle1M = printerTitle1M;
    this.printerTitleM = printerTitleM;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCardreaderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentCardreaderPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. When
    // LayoutInflater.inflate attaches, it returns the parent instead of the layout's own root.
    // Passing false means root is always the inflated LinearLayout, which bind needs for its cast,
    // while passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.fragment_cardreader_payment_success, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root to parent as its last child, and root still
      // refers to the inflated layout.
      parent.addView(root);
    }
    // Binding comes after attachment, so if a view is missing, the exception is thrown when the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view that has already been inflated, not only one made by inflate, as long as the
   * view is a LinearLayout and its tree holds every required ID.
   */
  @NonNull
  public static FragmentCardreaderPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the search.
    int id;
    // The labelled block lets every failed lookup jump to the same error path below. The id
    // variable is declared outside it so that, after a break, it still holds the ID whose lookup
    // failed.
    missingId: {
      // Lookups follow field order, so when several views are missing, the first one in this order
      // is reported. For example, if both print_address and print_time are absent, the message
      // names print_address.
      id = R.id.layout_scrollView;
      // The result type of findChildViewById comes from the local variable. A view with this ID
      // that is not a NestedScrollView therefore fails here with ClassCastException, not with the
      // missing-view error.
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layout_scrollView_1;
      NestedScrollView layoutScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView1 == null) {
        break missingId;
      }

      id = R.id.layout_scrollView_1_m;
      NestedScrollView layoutScrollView1M = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView1M == null) {
        break missingId;
      }

      id = R.id.layout_scrollView_m;
      NestedScrollView layoutScrollViewM = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewM == null) {
        break missingId;
      }

      id = R.id.print_address;
      TextView printAddress = ViewBindings.findChildViewById(rootView, id);
      if (printAddress == null) {
        break missingId;
      }

      id = R.id.print_address_1;
      TextView printAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (printAddress1 == null) {
        break missingId;
      }

      id = R.id.print_address_1_m;
      TextView printAddress1M = ViewBindings.findChildViewById(rootView, id);
      if (printAddress1M == null) {
        break missingId;
      }

      id = R.id.print_address_m;
      TextView printAddressM = ViewBindings.findChildViewById(rootView, id);
      if (printAddressM == null) {
        break missingId;
      }

      id = R.id.print_amount;
      TextView printAmount = ViewBindings.findChildViewById(rootView, id);
      if (printAmount == null) {
        break missingId;
      }

      id = R.id.print_amount_1;
      TextView printAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (printAmount1 == null) {
        break missingId;
      }

      id = R.id.print_amount_1_m;
      TextView printAmount1M = ViewBindings.findChildViewById(rootView, id);
      if (printAmount1M == null) {
        break missingId;
      }

      id = R.id.print_amount_m;
      TextView printAmountM = ViewBindings.findChildViewById(rootView, id);
      if (printAmountM == null) {
        break missingId;
      }

      // Lookups for the three tip TextViews come first, the four printAmountTipLinear layouts
      // next, and print_amount_tip_m last, matching the field order.
      id = R.id.print_amount_tip;
      TextView printAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (printAmountTip == null) {
        break missingId;
      }

      id = R.id.print_amount_tip_1;
      TextView printAmountTip1 = ViewBindings.findChildViewById(rootView, id);
      if (printAmountTip1 == null) {
        break missingId;
      }

      id = R.id.print_amount_tip_1_m;
      TextView printAmountTip1M = ViewBindings.findChildViewById(rootView, id);
      if (printAmountTip1M == null) {
        break missingId;
      }

      // These four lookups expect LinearLayouts. A view of another type carrying one of these IDs
      // throws ClassCastException on assignment instead of reaching the break.
      id = R.id.print_amount_tip_linear;
      LinearLayout printAmountTipLinear = ViewBindings.findChildViewById(rootView, id);
      if (printAmountTipLinear == null) {
        break missingId;
      }

      id = R.id.print_amount_tip_linear_1;
      LinearLayout printAmountTipLinear1 = ViewBindings.findChildViewById(rootView, id);
      if (printAmountTipLinear1 == null) {
        break missingId;
      }

      id = R.id.print_amount_tip_linear_1_m;
      LinearLayout printAmountTipLinear1M = ViewBindings.findChildViewById(rootView, id);
      if (printAmountTipLinear1M == null) {
        break missingId;
      }

      id = R.id.print_amount_tip_linear_m;
      LinearLayout printAmountTipLinearM = ViewBindings.findChildViewById(rootView, id);
      if (printAmountTipLinearM == null) {
        break missingId;
      }

      // print_amount_tip_m is looked up only after all four tip LinearLayouts have been found.
      id = R.id.print_amount_tip_m;
      TextView printAmountTipM = ViewBindings.findChildViewById(rootView, id);
      if (printAmountTipM == null) {
        break missingId;
      }

      id = R.id.print_card;
      TextView printCard = ViewBindings.findChildViewById(rootView, id);
      if (printCard == null) {
        break missingId;
      }

      id = R.id.print_card_1;
      TextView printCard1 = ViewBindings.findChildViewById(rootView, id);
      if (printCard1 == null) {
        break missingId;
      }

      id = R.id.print_card_1_m;
      TextView printCard1M = ViewBindings.findChildViewById(rootView, id);
      if (printCard1M == null) {
        break missingId;
      }

      id = R.id.print_card_m;
      TextView printCardM = ViewBindings.findChildViewById(rootView, id);
      if (printCardM == null) {
        break missingId;
      }

      id = R.id.print_card_number;
      TextView printCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (printCardNumber == null) {
        break missingId;
      }

      id = R.id.print_card_number_1;
      TextView printCardNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (printCardNumber1 == null) {
        break missingId;
      }

      id = R.id.print_card_number_1_m;
      TextView printCardNumber1M = ViewBindings.findChildViewById(rootView, id);
      if (printCardNumber1M == null) {
        break missingId;
      }

      id = R.id.print_card_number_m;
      TextView printCardNumberM = ViewBindings.findChildViewById(rootView, id);
      if (printCardNumberM == null) {
        break missingId;
      }

      id = R.id.print_company_name;
      TextView printCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (printCompanyName == null) {
        break missingId;
      }

      id = R.id.print_company_name_1;
      TextView printCompanyName1 = ViewBindings.findChildViewById(rootView, id);
      if (printCompanyName1 == null) {
        break missingId;
      }

      id = R.id.print_company_name_1_m;
      TextView printCompanyName1M = ViewBindings.findChildViewById(rootView, id);
      if (printCompanyName1M == null) {
        break missingId;
      }

      id = R.id.print_company_name_m;
      TextView printCompanyNameM = ViewBindings.findChildViewById(rootView, id);
      if (printCompanyNameM == null) {
        break missingId;
      }

      // Each remaining group repeats the same four-step pattern: base ID, then _1, _1_m and _m.
      // Any null ends the block at once, so the later lookups never run.
      id = R.id.print_date;
      TextView printDate = ViewBindings.findChildViewById(rootView, id);
      if (printDate == null) {
        break missingId;
      }

      id = R.id.print_date_1;
      TextView printDate1 = ViewBindings.findChildViewById(rootView, id);
      if (printDate1 == null) {
        break missingId;
      }

      id = R.id.print_date_1_m;
      TextView printDate1M = ViewBindings.findChildViewById(rootView, id);
      if (printDate1M == null) {
        break missingId;
      }

      id = R.id.print_date_m;
      TextView printDateM = ViewBindings.findChildViewById(rootView, id);
      if (printDateM == null) {
        break missingId;
      }

      id = R.id.print_payment_mode;
      TextView printPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (printPaymentMode == null) {
        break missingId;
      }

      id = R.id.print_payment_mode_1;
      TextView printPaymentMode1 = ViewBindings.findChildViewById(rootView, id);
      if (printPaymentMode1 == null) {
        break missingId;
      }

      id = R.id.print_payment_mode_1_m;
      TextView printPaymentMode1M = ViewBindings.findChildViewById(rootView, id);
      if (printPaymentMode1M == null) {
        break missingId;
      }

      id = R.id.print_payment_mode_m;
      TextView printPaymentModeM = ViewBindings.findChildViewById(rootView, id);
      if (printPaymentModeM == null) {
        break missingId;
      }

      id = R.id.print_remark;
      TextView printRemark = ViewBindings.findChildViewById(rootView, id);
      if (printRemark == null) {
        break missingId;
      }

      id = R.id.print_remark_1;
      TextView printRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (printRemark1 == null) {
        break missingId;
      }

      id = R.id.print_remark_1_m;
      TextView printRemark1M = ViewBindings.findChildViewById(rootView, id);
      if (printRemark1M == null) {
        break missingId;
      }

      id = R.id.print_remark_m;
      TextView printRemarkM = ViewBindings.findChildViewById(rootView, id);
      if (printRemarkM == null) {
        break missingId;
      }

      id = R.id.print_status;
      TextView printStatus = ViewBindings.findChildViewById(rootView, id);
      if (printStatus == null) {
        break missingId;
      }

      id = R.id.print_status_1;
      TextView printStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (printStatus1 == null) {
        break missingId;
      }

      id = R.id.print_status_1_m;
      TextView printStatus1M = ViewBindings.findChildViewById(rootView, id);
      if (printStatus1M == null) {
        break missingId;
      }

      id = R.id.print_status_m;
      TextView printStatusM = ViewBindings.findChildViewById(rootView, id);
      if (printStatusM == null) {
        break missingId;
      }

      id = R.id.print_stripe_id;
      TextView printStripeId = ViewBindings.findChildViewById(rootView, id);
      if (printStripeId == null) {
        break missingId;
      }

      id = R.id.print_stripe_id_1;
      TextView printStripeId1 = ViewBindings.findChildViewById(rootView, id);
      if (printStripeId1 == null) {
        break missingId;
      }

      id = R.id.print_stripe_id_1_m;
      TextView printStripeId1M = ViewBindings.findChildViewById(rootView, id);
      if (printStripeId1M == null) {
        break missingId;
      }

      id = R.id.print_stripe_id_m;
      TextView printStripeIdM = ViewBindings.findChildViewById(rootView, id);
      if (printStripeIdM == null) {
        break missingId;
      }

      id = R.id.print_time;
      TextView printTime = ViewBindings.findChildViewById(rootView, id);
      if (printTime == null) {
        break missingId;
      }

      id = R.id.print_time_1;
      TextView printTime1 = ViewBindings.findChildViewById(rootView, id);
      if (printTime1 == null) {
        break missingId;
      }

      id = R.id.print_time_1_m;
      TextView printTime1M = ViewBindings.findChildViewById(rootView, id);
      if (printTime1M == null) {
        break missingId;
      }

      id = R.id.print_time_m;
      TextView printTimeM = ViewBindings.findChildViewById(rootView, id);
      if (printTimeM == null) {
        break missingId;
      }

      // Last group of lookups. Control reaches the return only if printer_title_m is also found,
      // so no field of the result is null.
      id = R.id.printer_title;
      TextView printerTitle = ViewBindings.findChildViewById(rootView, id);
      if (printerTitle == null) {
        break missingId;
      }

      id = R.id.printer_title_1;
      TextView printerTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (printerTitle1 == null) {
        break missingId;
      }

      id = R.id.printer_title_1_m;
      TextView printerTitle1M = ViewBindings.findChildViewById(rootView, id);
      if (printerTitle1M == null) {
        break missingId;
      }

      id = R.id.printer_title_m;
      TextView printerTitleM = ViewBindings.findChildViewById(rootView, id);
      if (printerTitleM == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. If the root is not a
      // LinearLayout, it throws ClassCastException even though all the children were found.
      return new FragmentCardreaderPaymentSuccessBinding((LinearLayout) rootView,
          layoutScrollView, layoutScrollView1, layoutScrollView1M, layoutScrollViewM, printAddress,
          printAddress1, printAddress1M, printAddressM, printAmount, printAmount1, printAmount1M,
          printAmountM, printAmountTip, printAmountTip1, printAmountTip1M, printAmountTipLinear,
          printAmountTipLinear1, printAmountTipLinear1M, printAmountTipLinearM, printAmountTipM,
          printCard, printCard1, printCard1M, printCardM, printCardNumber, printCardNumber1,
          printCardNumber1M, printCardNumberM, printCompanyName, printCompanyName1,
          printCompanyName1M, printCompanyNameM, printDate, printDate1, printDate1M, printDateM,
          printPaymentMode, printPaymentMode1, printPaymentMode1M, printPaymentModeM, printRemark,
          printRemark1, printRemark1M, printRemarkM, printStatus, printStatus1, printStatus1M,
          printStatusM, printStripeId, printStripeId1, printStripeId1M, printStripeIdM, printTime,
          printTime1, printTime1M, printTimeM, printerTitle, printerTitle1, printerTitle1M,
          printerTitleM);
    }
    // Reached only through a break above. getResourceName gives the full "package:type/entry"
    // form, so a missing print_remark_m would be reported as
    // com.alrovik.partner1:id/print_remark_m.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding. The label missingId and this local variable share a name, but Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
