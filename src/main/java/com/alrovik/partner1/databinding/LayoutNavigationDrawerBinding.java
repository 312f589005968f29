/*
 * Gives typed access to the views of R.layout.layout_navigation_drawer, so callers use fields
 * instead of repeated id lookups. Control enters through inflate, which builds the view tree and
 * passes its root to bind, or straight through bind when a tree already exists. bind finds every
 * required child by id and stops at the first absent one, throwing with that id's resource name.
 * Only when all are found does it call the private constructor that stores them. The resulting
 * object holds nothing but these final references and the root returned by getRoot.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.alrovik.partner1.R;

/**
 * Holds one final reference per required view plus the root. The constructor is private, so an
 * instance exists only after bind has found every view, and no field is null on a constructed
 * object.
 */
public final class LayoutNavigationDrawerBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. Its LinearLayout type comes
   * from the cast in bind, so a tree whose root is any other class fails there with
   * ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout references from here down to flSupervisorLogin are each found in bind by the
   * id of the same name. Because the lookup returns whatever type the receiving variable asks for,
   * a view with that id but another class fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout f1CashOption;

  @NonNull
  public final FrameLayout flBankingService;

  @NonNull
  public final FrameLayout flBusinessChange;

  @NonNull
  public final FrameLayout flCardReadrUsb;

  @NonNull
  public final FrameLayout flChangePrinter;

  @NonNull
  public final FrameLayout flChangePrinterIP;

  @NonNull
  public final FrameLayout flChats;

  @NonNull
  public final FrameLayout flCustomerInvoice;

  @NonNull
  public final FrameLayout flDirectDebit;

  @NonNull
  public final FrameLayout flDisconnectReader;

  @NonNull
  public final FrameLayout flDocument;

  @NonNull
  public final FrameLayout flMenu;

  @NonNull
  public final FrameLayout flMerchantLogin;

  @NonNull
  public final FrameLayout flMerchantOverview;

  @NonNull
  public final FrameLayout flMerchantSettings;

  @NonNull
  public final FrameLayout flOrders;

  @NonNull
  public final FrameLayout flOrdersHistory;

  @NonNull
  public final FrameLayout flOverview;

  @NonNull
  public final FrameLayout flPayments;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final FrameLayout flReservations;

  @NonNull
  public final FrameLayout flRestaurantLogin;

  @NonNull
  public final FrameLayout flReviewsRating;

  @NonNull
  public final FrameLayout flSelectdevice;

  @NonNull
  public final FrameLayout flSettingScreen;

  @NonNull
  public final FrameLayout flSettings;

  @NonNull
  public final FrameLayout flSupervisorLogin;

  /**
   * Unlike rootView, this LinearLayout is looked up by id beneath the root rather than taken from
   * the root itself.
   */
  @NonNull
  public final LinearLayout llPaymentTheme;

  /**
   * MaterialRadioButton references run from here through rbTheme2, mixed with the two RadioGroup
   * fields. Which group, if any, holds each button is decided by the layout resource; this class
   * keeps them as flat, independent fields.
   */
  @NonNull
  public final MaterialRadioButton rbChangeIP;

  @NonNull
  public final MaterialRadioButton rbChats;

  /**
   * Typed as RadioGroup rather than MaterialRadioButton, so it has no checked state of its own.
   * RadioGroup.getCheckedRadioButtonId reports a child's view id, or -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final MaterialRadioButton rbMenu;

  @NonNull
  public final MaterialRadioButton rbMerchantLogin;

  @NonNull
  public final MaterialRadioButton rbOrders;

  @NonNull
  public final MaterialRadioButton rbOrdersHistory;

  @NonNull
  public final MaterialRadioButton rbOverView;

  @NonNull
  public final MaterialRadioButton rbPayments;

  @NonNull
  public final MaterialRadioButton rbRatingReviews;

  @NonNull
  public final MaterialRadioButton rbReservations;

  @NonNull
  public final MaterialRadioButton rbRestaurantLogin;

  @NonNull
  public final MaterialRadioButton rbSelcetDevice;

  @NonNull
  public final MaterialRadioButton rbSettings;

  /**
   * Stored like every other button; its relation to rbThemePayment below is set only in the
   * layout.
   */
  @NonNull
  public final MaterialRadioButton rbTheme1;

  @NonNull
  public final MaterialRadioButton rbTheme2;

  /**
   * Second RadioGroup field; like rbGroup, it reports selection as a child view id, with -1
   * meaning none.
   */
  @NonNull
  public final RadioGroup rbThemePayment;

  /**
   * The checked state of these SwitchCompat references lives in the views themselves. Reading it
   * through the fields reflects whatever the layout or later code set, and the binding keeps no
   * copy.
   */
  @NonNull
  public final SwitchCompat switchCashOption;

  @NonNull
  public final SwitchCompat switchIsUsb;

  /**
   * This class never sets the text of these TextView references, so whatever they show comes from
   * the layout or from callers.
   */
  @NonNull
  public final TextView tvChatsCount;

  @NonNull
  public final TextView tvDisconnectReader;

  @NonNull
  public final TextView tvOrdersCount;

  @NonNull
  public final TextView tvReservationsCount;

  @NonNull
  public final TextView tvReviewRatingsCount;

  @NonNull
  public final TextView tvSupervisorLogin;

  /**
   * Plain View references from here to vSettings. Since their type is View, their lookups in bind
   * can fail only when the view is absent, never through a class mismatch.
   */
  @NonNull
  public final View vBanking;

  @NonNull
  public final View vBusinessChange;

  @NonNull
  public final View vChangePrinterIP;

  @NonNull
  public final View vChats;

  @NonNull
  public final View vCustomerInvoice;

  @NonNull
  public final View vDeviceType;

  @NonNull
  public final View vDirectDebit;

  @NonNull
  public final View vDocument;

  @NonNull
  public final View vMenu;

  @NonNull
  public final View vMerchantLogin;

  @NonNull
  public final View vMerchantOverview;

  @NonNull
  public final View vMerchantSettings;

  @NonNull
  public final View vOrders;

  @NonNull
  public final View vOrdersHistory;

  @NonNull
  public final View vOverview;

  @NonNull
  public final View vPayments;

  @NonNull
  public final View vReport;

  @NonNull
  public final View vReservations;

  @NonNull
  public final View vRestaurantLogin;

  @NonNull
  public final View vReviewsRating;

  @NonNull
  public final View vSettingScreen;

  @NonNull
  public final View vSettings;

  /**
   * Private, so bind is the only way to build an instance. It relies on its caller to pass
   * non-null views in the declared order. Many parameters share a type, so swapping two arguments
   * of the same type would still compile and store each view in the other's field.
   */
  private LayoutNavigationDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout f1CashOption, @NonNull FrameLayout flBankingService,
      @NonNull FrameLayout flBusinessChange, @NonNull FrameLayout flCardReadrUsb,
      @NonNull FrameLayout flChangePrinter, @NonNull FrameLayout flChangePrinterIP,
      @NonNull FrameLayout flChats, @NonNull FrameLayout flCustomerInvoice,
      @NonNull FrameLayout flDirectDebit, @NonNull FrameLayout flDisconnectReader,
      @NonNull FrameLayout flDocument, @NonNull FrameLayout flMenu,
      @NonNull FrameLayout flMerchantLogin, @NonNull FrameLayout flMerchantOverview,
      @NonNull FrameLayout flMerchantSettings, @NonNull FrameLayout flOrders,
      @NonNull FrameLayout flOrdersHistory, @NonNull FrameLayout flOverview,
      @NonNull FrameLayout flPayments, @NonNull FrameLayout flReport,
      @NonNull FrameLayout flReservations, @NonNull FrameLayout flRestaurantLogin,
      @NonNull FrameLayout flReviewsRating, @NonNull FrameLayout flSelectdevice,
      @NonNull FrameLayout flSettingScreen, @NonNull FrameLayout flSettings,
      @NonNull FrameLayout flSupervisorLogin, @NonNull LinearLayout llPaymentTheme,
      @NonNull MaterialRadioButton rbChangeIP, @NonNull MaterialRadioButton rbChats,
      @NonNull RadioGroup rbGroup, @NonNull MaterialRadioButton rbMenu,
      @NonNull MaterialRadioButton rbMerchantLogin, @NonNull MaterialRadioButton rbOrders,
      @NonNull MaterialRadioButton rbOrdersHistory, @NonNull MaterialRadioButton rbOverView,
      @NonNull MaterialRadioButton rbPayments, @NonNull MaterialRadioButton rbRatingReviews,
      @NonNull MaterialRadioButton rbReservations, @NonNull MaterialRadioButton rbRestaurantLogin,
      @NonNull MaterialRadioButton rbSelcetDevice, @NonNull MaterialRadioButton rbSettings,
      @NonNull MaterialRadioButton rbTheme1, @NonNull MaterialRadioButton rbTheme2,
      @NonNull RadioGroup rbThemePayment, @NonNull SwitchCompat switchCashOption,
      @NonNull SwitchCompat switchIsUsb, @NonNull TextView tvChatsCount,
      @NonNull TextView tvDisconnectReader, @NonNull TextView tvOrdersCount,
      @NonNull TextView tvReservationsCount, @NonNull TextView tvReviewRatingsCount,
      @NonNull TextView tvSupervisorLogin, @NonNull View vBanking, @NonNull View vBusinessChange,
      @NonNull View vChangePrinterIP, @NonNull View vChats, @NonNull View vCustomerInvoice,
      @NonNull View vDeviceType, @NonNull View vDirectDebit, @NonNull View vDocument,
      @NonNull View vMenu, @NonNull View vMerchantLogin, @NonNull View vMerchantOverview,
      @NonNull View vMerchantSettings, @NonNull View vOrders, @NonNull View vOrdersHistory,
      @NonNull View vOverview, @NonNull View vPayments, @NonNull View vReport,
      @NonNull View vReservations, @NonNull View vRestaurantLogin, @NonNull View vReviewsRating,
      @NonNull View vSettingScreen, @NonNull View vSettings) {
    // Each parameter is stored as given, with no checks or copies. The @NonNull annotations only
    // inform tooling and do not reject null at runtime.
    this.rootView = rootView;
    this.f1CashOption = f1CashOption;
    this.flBankingService = flBankingService;
    this.flBusinessChange = flBusinessChange;
    this.flCardReadrUsb = flCardReadrUsb;
    this.flChangePrinter = flChangePrinter;
    this.flChangePrinterIP = flChangePrinterIP;
    this.flChats = flChats;
    this.flCustomerInvoice = flCustomerInvoice;
    this.flDirectDebit = flDirectDebit;
    this.flDisconnectReader = flDisconnectReader;
    this.flDocument = flDocument;
    this.flMenu = flMenu;
    this.flMerchantLogin = flMerchantLogin;
    this.flMerchantOverview = flMerchantOverview;
    this.flMerchantSettings = flMerchantSettings;
    this.flOrders = flOrders;
    this.flOrdersHistory = flOrdersHistory;
    this.flOverview = flOverview;
    this.flPayments = flPayments;
    this.flReport = flReport;
    this.flReservations = flReservations;
    this.flRestaurantLogin = flRestaurantLogin;
    this.flReviewsRating = flReviewsRating;
    this.flSelectdevice = flSelectdevice;
    this.flSettingScreen = flSettingScreen;
    this.flSettings = flSettings;
    this.flSupervisorLogin = flSupervisorLogin;
    this.llPaymentTheme = llPaymentTheme;
    this.rbChangeIP = rbChangeIP;
    this.rbChats = rbChats;
    this.rbGroup = rbGroup;
    this.rbMenu = rbMenu;
    this.rbMerchantLogin = rbMerchantLogin;
    this.rbOrders = rbOrders;
    this.rbOrdersHistory = rbOrdersHistory;
    this.rbOverView = rbOverView;
    this.rbPayments = rbPayments;
    this.rbRatingReviews = rbRatingReviews;
    this.rbReservations = rbReservations;
    this.rbRestaurantLogin = rbRestaurantLogin;
    this.rbSelcetDevice = rbSelcetDevice;
    this.rbSettings = rbSettings;
    this.rbTheme1 = rbTheme1;
    this.rbTheme2 = rbTheme2;
    this.rbThemePayment = rbThemePayment;
    this.switchCashOption = switchCashOption;
    this.switchIsUsb = switchIsUsb;
    this.tvChatsCount = tvChatsCount;
    this.tvDisconnectReader = tvDisconnectReader;
    this.tvOrdersCount = tvOrdersCount;
    this.tvReservationsCount = tvReservationsCount;
    this.tvReviewRatingsCount = tvReviewRatingsCount;
    this.tvSupervisorLogin = tvSupervisorLogin;
    this.vBanking = vBanking;
    this.vBusinessChange = vBusinessChange;
    this.vChangePrinterIP = vChangePrinterIP;
    this.vChats = vChats;
    this.vCustomerInvoice = vCustomerInvoice;
    this.vDeviceType = vDeviceType;
    this.vDirectDebit = vDirectDebit;
    this.vDocument = vDocument;
    this.vMenu = vMenu;
    this.vMerchantLogin = vMerchantLogin;
    this.vMerchantOverview = vMerchantOverview;
    this.vMerchantSettings = vMerchantSettings;
    this.vOrders = vOrders;
    this.vOrdersHistory = vOrdersHistory;
    this.vOverview = vOverview;
    this.vPayments = vPayments;
    this.vReport = vReport;
    this.vReservations = vReservations;
    this.vRestaurantLogin = vRestaurantLogin;
    this.vReviewsRating = vReviewsRating;
    this.vSettingScreen = vSettingScreen;
    this.vSettings = vSettings;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root reference stored by the constructor on every call; the binding creates
    // no views after bind.
    return rootView;
  }

  /**
   * Inflates without a parent, so the new tree gets no layout params from a container and is not
   * attached anywhere; placing getRoot is left to the caller.
   */
  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null: it is
   * dereferenced directly, and a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. LayoutInflater then returns
    // the inflated root itself rather than the parent, which is what bind needs, while a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.layout_navigation_drawer, parent, false);
    // Attaching by hand after inflation keeps the returned view as the inflated root; addView
    // appends it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView above, so if a required view is missing, the throw happens with
    // the new root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree, not only one from inflate. rootView must be a LinearLayout and
   * must contain every id looked up below; otherwise bind throws and returns no binding.
   */
  @NonNull
  public static LayoutNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A single break from any lookup skips the return and reaches the throw below. id is declared
    // outside the block, so the value from the failing lookup survives the jump.
    missingId: {
      // findChildViewById searches the views beneath rootView, not rootView itself, so an id
      // carried only by the root counts as missing. If rootView is not a ViewGroup, every lookup
      // returns null, so this first one fails and the error names f1CashOption.
      id = R.id.f1CashOption;
      FrameLayout f1CashOption = ViewBindings.findChildViewById(rootView, id);
      if (f1CashOption == null) {
        break missingId;
      }

      // Order matters only for error reporting: if several ids are absent, the one checked first
      // wins. For example, with both flBankingService and flMenu absent, id still holds
      // R.id.flBankingService at its break, so the message names that one.
      id = R.id.flBankingService;
      FrameLayout flBankingService = ViewBindings.findChildViewById(rootView, id);
      if (flBankingService == null) {
        break missingId;
      }

      id = R.id.flBusinessChange;
      FrameLayout flBusinessChange = ViewBindings.findChildViewById(rootView, id);
      if (flBusinessChange == null) {
        break missingId;
      }

      id = R.id.flCardReadrUsb;
      FrameLayout flCardReadrUsb = ViewBindings.findChildViewById(rootView, id);
      if (flCardReadrUsb == null) {
        break missingId;
      }

      id = R.id.flChangePrinter;
      FrameLayout flChangePrinter = ViewBindings.findChildViewById(rootView, id);
      if (flChangePrinter == null) {
        break missingId;
      }

      id = R.id.flChangePrinterIP;
      FrameLayout flChangePrinterIP = ViewBindings.findChildViewById(rootView, id);
      if (flChangePrinterIP == null) {
        break missingId;
      }

      id = R.id.flChats;
      FrameLayout flChats = ViewBindings.findChildViewById(rootView, id);
      if (flChats == null) {
        break missingId;
      }

      id = R.id.flCustomerInvoice;
      FrameLayout flCustomerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (flCustomerInvoice == null) {
        break missingId;
      }

      id = R.id.flDirectDebit;
      FrameLayout flDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (flDirectDebit == null) {
        break missingId;
      }

      id = R.id.flDisconnectReader;
      FrameLayout flDisconnectReader = ViewBindings.findChildViewById(rootView, id);
      if (flDisconnectReader == null) {
        break missingId;
      }

      id = R.id.flDocument;
      FrameLayout flDocument = ViewBindings.findChildViewById(rootView, id);
      if (flDocument == null) {
        break missingId;
      }

      id = R.id.flMenu;
      FrameLayout flMenu = ViewBindings.findChildViewById(rootView, id);
      if (flMenu == null) {
        break missingId;
      }

      id = R.id.flMerchantLogin;
      FrameLayout flMerchantLogin = ViewBindings.findChildViewById(rootView, id);
      if (flMerchantLogin == null) {
        break missingId;
      }

      id = R.id.flMerchantOverview;
      FrameLayout flMerchantOverview = ViewBindings.findChildViewById(rootView, id);
      if (flMerchantOverview == null) {
        break missingId;
      }

      id = R.id.flMerchantSettings;
      FrameLayout flMerchantSettings = ViewBindings.findChildViewById(rootView, id);
      if (flMerchantSettings == null) {
        break missingId;
      }

      id = R.id.flOrders;
      FrameLayout flOrders = ViewBindings.findChildViewById(rootView, id);
      if (flOrders == null) {
        break missingId;
      }

      id = R.id.flOrdersHistory;
      FrameLayout flOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (flOrdersHistory == null) {
        break missingId;
      }

      id = R.id.flOverview;
      FrameLayout flOverview = ViewBindings.findChildViewById(rootView, id);
      if (flOverview == null) {
        break missingId;
      }

      id = R.id.flPayments;
      FrameLayout flPayments = ViewBindings.findChildViewById(rootView, id);
      if (flPayments == null) {
        break missingId;
      }

      id = R.id.flReport;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.flReservations;
      FrameLayout flReservations = ViewBindings.findChildViewById(rootView, id);
      if (flReservations == null) {
        break missingId;
      }

      id = R.id.flRestaurantLogin;
      FrameLayout flRestaurantLogin = ViewBindings.findChildViewById(rootView, id);
      if (flRestaurantLogin == null) {
        break missingId;
      }

      id = R.id.flReviewsRating;
      FrameLayout flReviewsRating = ViewBindings.findChildViewById(rootView, id);
      if (flReviewsRating == null) {
        break missingId;
      }

      id = R.id.flSelectdevice;
      FrameLayout flSelectdevice = ViewBindings.findChildViewById(rootView, id);
      if (flSelectdevice == null) {
        break missingId;
      }

      id = R.id.flSettingScreen;
      FrameLayout flSettingScreen = ViewBindings.findChildViewById(rootView, id);
      if (flSettingScreen == null) {
        break missingId;
      }

      id = R.id.flSettings;
      FrameLayout flSettings = ViewBindings.findChildViewById(rootView, id);
      if (flSettings == null) {
        break missingId;
      }

      // Last FrameLayout lookup. Each variable declared in this block stays in scope only inside
      // it, which is why the constructor call is also placed inside.
      id = R.id.flSupervisorLogin;
      FrameLayout flSupervisorLogin = ViewBindings.findChildViewById(rootView, id);
      if (flSupervisorLogin == null) {
        break missingId;
      }

      // The lookup's return type is inferred from this variable. A view with this id that is not a
      // LinearLayout therefore throws ClassCastException here instead of taking the missing-view
      // path.
      id = R.id.llPaymentTheme;
      LinearLayout llPaymentTheme = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentTheme == null) {
        break missingId;
      }

      // Radio button lookups follow the same order as the fields and constructor parameters, which
      // sorts them by name; nothing here ties that order to where the views sit in the layout.
      id = R.id.rbChangeIP;
      MaterialRadioButton rbChangeIP = ViewBindings.findChildViewById(rootView, id);
      if (rbChangeIP == null) {
        break missingId;
      }

      id = R.id.rbChats;
      MaterialRadioButton rbChats = ViewBindings.findChildViewById(rootView, id);
      if (rbChats == null) {
        break missingId;
      }

      // Resolved as a RadioGroup, so if this id belonged to a radio button, the inferred cast
      // would fail with ClassCastException.
      id = R.id.rbGroup;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rbMenu;
      MaterialRadioButton rbMenu = ViewBindings.findChildViewById(rootView, id);
      if (rbMenu == null) {
        break missingId;
      }

      id = R.id.rbMerchantLogin;
      MaterialRadioButton rbMerchantLogin = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchantLogin == null) {
        break missingId;
      }

      id = R.id.rbOrders;
      MaterialRadioButton rbOrders = ViewBindings.findChildViewById(rootView, id);
      if (rbOrders == null) {
        break missingId;
      }

      id = R.id.rbOrdersHistory;
      MaterialRadioButton rbOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (rbOrdersHistory == null) {
        break missingId;
      }

      id = R.id.rbOverView;
      MaterialRadioButton rbOverView = ViewBindings.findChildViewById(rootView, id);
      if (rbOverView == null) {
        break missingId;
      }

      id = R.id.rbPayments;
      MaterialRadioButton rbPayments = ViewBindings.findChildViewById(rootView, id);
      if (rbPayments == null) {
        break missingId;
      }

      id = R.id.rbRatingReviews;
      MaterialRadioButton rbRatingReviews = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingReviews == null) {
        break missingId;
      }

      id = R.id.rbReservations;
      MaterialRadioButton rbReservations = ViewBindings.findChildViewById(rootView, id);
      if (rbReservations == null) {
        break missingId;
      }

      id = R.id.rbRestaurantLogin;
      MaterialRadioButton rbRestaurantLogin = ViewBindings.findChildViewById(rootView, id);
      if (rbRestaurantLogin == null) {
        break missingId;
      }

      id = R.id.rbSelcetDevice;
      MaterialRadioButton rbSelcetDevice = ViewBindings.findChildViewById(rootView, id);
      if (rbSelcetDevice == null) {
        break missingId;
      }

      id = R.id.rbSettings;
      MaterialRadioButton rbSettings = ViewBindings.findChildViewById(rootView, id);
      if (rbSettings == null) {
        break missingId;
      }

      id = R.id.rbTheme1;
      MaterialRadioButton rbTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTheme1 == null) {
        break missingId;
      }

      id = R.id.rbTheme2;
      MaterialRadioButton rbTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTheme2 == null) {
        break missingId;
      }

      id = R.id.rbThemePayment;
      RadioGroup rbThemePayment = ViewBindings.findChildViewById(rootView, id);
      if (rbThemePayment == null) {
        break missingId;
      }

      // A platform Switch under this id would not match, since it is not a SwitchCompat, and would
      // throw ClassCastException at this assignment.
      id = R.id.switchCashOption;
      SwitchCompat switchCashOption = ViewBindings.findChildViewById(rootView, id);
      if (switchCashOption == null) {
        break missingId;
      }

      id = R.id.switchIsUsb;
      SwitchCompat switchIsUsb = ViewBindings.findChildViewById(rootView, id);
      if (switchIsUsb == null) {
        break missingId;
      }

      // Subclasses of TextView, such as Button or EditText, also satisfy this inferred type, so
      // the layout may use them under these ids without failing.
      id = R.id.tvChatsCount;
      TextView tvChatsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsCount == null) {
        break missingId;
      }

      id = R.id.tvDisconnectReader;
      TextView tvDisconnectReader = ViewBindings.findChildViewById(rootView, id);
      if (tvDisconnectReader == null) {
        break missingId;
      }

      id = R.id.tvOrdersCount;
      TextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      id = R.id.tvReservationsCount;
      TextView tvReservationsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationsCount == null) {
        break missingId;
      }

      id = R.id.tvReviewRatingsCount;
      TextView tvReviewRatingsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRatingsCount == null) {
        break missingId;
      }

      id = R.id.tvSupervisorLogin;
      TextView tvSupervisorLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisorLogin == null) {
        break missingId;
      }

      // From here on, each lookup accepts any View. A change of view class in the layout never
      // fails these checks; only removing the view or its id does.
      id = R.id.vBanking;
      View vBanking = ViewBindings.findChildViewById(rootView, id);
      if (vBanking == null) {
        break missingId;
      }

      id = R.id.vBusinessChange;
      View vBusinessChange = ViewBindings.findChildViewById(rootView, id);
      if (vBusinessChange == null) {
        break missingId;
      }

      id = R.id.vChangePrinterIP;
      View vChangePrinterIP = ViewBindings.findChildViewById(rootView, id);
      if (vChangePrinterIP == null) {
        break missingId;
      }

      id = R.id.vChats;
      View vChats = ViewBindings.findChildViewById(rootView, id);
      if (vChats == null) {
        break missingId;
      }

      id = R.id.vCustomerInvoice;
      View vCustomerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (vCustomerInvoice == null) {
        break missingId;
      }

      // Same rule as the other plain View lookups: only absence can trigger the break.
      id = R.id.vDeviceType;
      View vDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (vDeviceType == null) {
        break missingId;
      }

      id = R.id.vDirectDebit;
      View vDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (vDirectDebit == null) {
        break missingId;
      }

      id = R.id.vDocument;
      View vDocument = ViewBindings.findChildViewById(rootView, id);
      if (vDocument == null) {
        break missingId;
      }

      id = R.id.vMenu;
      View vMenu = ViewBindings.findChildViewById(rootView, id);
      if (vMenu == null) {
        break missingId;
      }

      id = R.id.vMerchantLogin;
      View vMerchantLogin = ViewBindings.findChildViewById(rootView, id);
      if (vMerchantLogin == null) {
        break missingId;
      }

      id = R.id.vMerchantOverview;
      View vMerchantOverview = ViewBindings.findChildViewById(rootView, id);
      if (vMerchantOverview == null) {
        break missingId;
      }

      id = R.id.vMerchantSettings;
      View vMerchantSettings = ViewBindings.findChildViewById(rootView, id);
      if (vMerchantSettings == null) {
        break missingId;
      }

      id = R.id.vOrders;
      View vOrders = ViewBindings.findChildViewById(rootView, id);
      if (vOrders == null) {
        break missingId;
      }

      id = R.id.vOrdersHistory;
      View vOrdersHistory = ViewBindings.findChildViewById(rootView, id);
      if (vOrdersHistory == null) {
        break missingId;
      }

      id = R.id.vOverview;
      View vOverview = ViewBindings.findChildViewById(rootView, id);
      if (vOverview == null) {
        break missingId;
      }

      id = R.id.vPayments;
      View vPayments = ViewBindings.findChildViewById(rootView, id);
      if (vPayments == null) {
        break missingId;
      }

      id = R.id.vReport;
      View vReport = ViewBindings.findChildViewById(rootView, id);
      if (vReport == null) {
        break missingId;
      }

      id = R.id.vReservations;
      View vReservations = ViewBindings.findChildViewById(rootView, id);
      if (vReservations == null) {
        break missingId;
      }

      id = R.id.vRestaurantLogin;
      View vRestaurantLogin = ViewBindings.findChildViewById(rootView, id);
      if (vRestaurantLogin == null) {
        break missingId;
      }

      id = R.id.vReviewsRating;
      View vReviewsRating = ViewBindings.findChildViewById(rootView, id);
      if (vReviewsRating == null) {
        break missingId;
      }

      id = R.id.vSettingScreen;
      View vSettingScreen = ViewBindings.findChildViewById(rootView, id);
      if (vSettingScreen == null) {
        break missingId;
      }

      // Last required lookup; passing this check means every local holds a non-null view.
      id = R.id.vSettings;
      View vSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSettings == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed. A root of another class with
      // all ids present therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new LayoutNavigationDrawerBinding((LinearLayout) rootView, f1CashOption,
          flBankingService, flBusinessChange, flCardReadrUsb, flChangePrinter, flChangePrinterIP,
          flChats, flCustomerInvoice, flDirectDebit, flDisconnectReader, flDocument, flMenu,
          flMerchantLogin, flMerchantOverview, flMerchantSettings, flOrders, flOrdersHistory,
          flOverview, flPayments, flReport, flReservations, flRestaurantLogin, flReviewsRating,
          flSelectdevice, flSettingScreen, flSettings, flSupervisorLogin, llPaymentTheme, rbChangeIP,
          rbChats, rbGroup, rbMenu, rbMerchantLogin, rbOrders, rbOrdersHistory, rbOverView,
          rbPayments, rbRatingReviews, rbReservations, rbRestaurantLogin, rbSelcetDevice, rbSettings,
          rbTheme1, rbTheme2, rbThemePayment, switchCashOption, switchIsUsb, tvChatsCount,
          tvDisconnectReader, tvOrdersCount, tvReservationsCount, tvReviewRatingsCount,
          tvSupervisorLogin, vBanking, vBusinessChange, vChangePrinterIP, vChats, vCustomerInvoice,
          vDeviceType, vDirectDebit, vDocument, vMenu, vMerchantLogin, vMerchantOverview,
          vMerchantSettings, vOrders, vOrdersHistory, vOverview, vPayments, vReport, vReservations,
          vRestaurantLogin, vReviewsRating, vSettingScreen, vSettings);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // turns it into the full package:type/entry form, such as com.alrovik.partner1:id/flMenu, so
    // the error names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so callers of bind and inflate
    // never receive a partial binding and need no null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
