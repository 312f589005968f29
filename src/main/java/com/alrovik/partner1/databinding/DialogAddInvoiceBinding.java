/*
 * Holds typed references to the views of the dialog_add_invoice layout, whose root is a CardView.
 * Callers either call inflate, which inflates that layout and passes its root to bind, or call
 * bind directly on a root that is already inflated. bind looks up each required child by resource
 * id in a fixed order. It stops at the first id it cannot find and throws a NullPointerException
 * naming that id; otherwise it passes every found view to the private constructor. A built
 * instance exposes each view as a final non-null field, and getRoot returns the root CardView.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alrovik.partner1.R;

/**
 * Final, with a private constructor, so instances come only from bind, either directly or through
 * inflate. Every field is final and set once in the constructor, so the references never change
 * after construction.
 */
public final class DialogAddInvoiceBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private so it is reached only through getRoot, which returns
   * it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Barrier is a helper whose position follows the views it references. It is
   * bound like any other view, so it must exist under the root or bind fails.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btnAddInvoice;

  @NonNull
  public final MaterialButton btnAddItem;

  @NonNull
  public final MaterialButton btnFlat;

  @NonNull
  public final MaterialButton btnFlatDiscount;

  @NonNull
  public final MaterialButton btnPercentage;

  @NonNull
  public final MaterialButton btnPercentageDiscount;

  @NonNull
  public final MaterialCardView cardSummary;

  @NonNull
  public final CheckBox chRecurring;

  @NonNull
  public final ConstraintLayout constBusiness;

  @NonNull
  public final ConstraintLayout constCurrencyType;

  @NonNull
  public final ConstraintLayout constDiscount;

  @NonNull
  public final ConstraintLayout constInternalDays;

  @NonNull
  public final ConstraintLayout constInvoiceType;

  @NonNull
  public final ConstraintLayout constTax;

  @NonNull
  public final MaterialCardView cvNoImage;

  /**
   * Declared as plain EditText, like the other edt fields, so the layout may use EditText or any
   * subclass of it for these ids.
   */
  @NonNull
  public final EditText edtBillToAddress;

  @NonNull
  public final EditText edtFromToAddress;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtRecurringDays;

  @NonNull
  public final EditText edtShipToAddress;

  @NonNull
  public final EditText edtTermsCondition;

  /**
   * Declared as TextInputEditText, like etTax, so the layout must use that class or a subclass for
   * these ids. A plain EditText there would fail the cast in bind, even though the edt fields
   * accept one.
   */
  @NonNull
  public final TextInputEditText etDiscount;

  @NonNull
  public final TextInputEditText etTax;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references.
   * Changing it affects those views rather than a container of its own.
   */
  @NonNull
  public final Group groupRecurring;

  /**
   * The field name differs from its resource id: bind looks this view up by R.id.img_close.
   * Renaming the id in the layout means changing that lookup, not this field.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llImage;

  /**
   * Declared as RelativeLayout, so the lookup in bind casts to that type. Changing this view's
   * class in the layout needs the same change here, in the constructor and in bind.
   */
  @NonNull
  public final RelativeLayout llInvoiceDate;

  /**
   * Bound as a bare RecyclerView with no adapter or layout manager set here. Whoever uses the
   * binding must supply both before any items are laid out.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  /**
   * The four Spinner fields are bound without adapters, so this class supplies no entries for
   * them.
   */
  @NonNull
  public final Spinner spinnerBusiness;

  @NonNull
  public final Spinner spinnerCurrencyType;

  @NonNull
  public final Spinner spinnerInternalDays;

  @NonNull
  public final Spinner spinnerInvoiceType;

  /**
   * There are two separate MaterialButtonToggleGroup fields. The layout decides which buttons each
   * group holds; this class keeps the buttons and the groups as independent fields.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupDiscount;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvGrandTotal;

  @NonNull
  public final TextView tvGrandTotalValue;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final TextView tvInvoiceDate;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalValue;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTaxValue;

  @NonNull
  public final TextView txtBillToAddress;

  @NonNull
  public final TextView txtBusiness;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtDiscountTitle;

  @NonNull
  public final TextView txtFromToAddress;

  @NonNull
  public final TextView txtInternalDays;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceType;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtRecurringDays;

  @NonNull
  public final TextView txtShipTo;

  @NonNull
  public final TextView txtTaxTitle;

  @NonNull
  public final TextView txtTermsCondition;

  /**
   * Looked up by R.id.txt_title, another field whose name is not spelled like its underscored id.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Takes one argument per field, in the same order as the field declarations. bind calls it
   * positionally with many arguments of the same TextView type, so reordering these parameters
   * without reordering that call would silently swap views between fields.
   */
  private DialogAddInvoiceBinding(@NonNull CardView rootView, @NonNull Barrier barrierBottom,
      @NonNull Button btnAddInvoice, @NonNull MaterialButton btnAddItem,
      @NonNull MaterialButton btnFlat, @NonNull MaterialButton btnFlatDiscount,
      @NonNull MaterialButton btnPercentage, @NonNull MaterialButton btnPercentageDiscount,
      @NonNull MaterialCardView cardSummary, @NonNull CheckBox chRecurring,
      @NonNull ConstraintLayout constBusiness, @NonNull ConstraintLayout constCurrencyType,
      @NonNull ConstraintLayout constDiscount, @NonNull ConstraintLayout constInternalDays,
      @NonNull ConstraintLayout constInvoiceType, @NonNull ConstraintLayout constTax,
      @NonNull MaterialCardView cvNoImage, @NonNull EditText edtBillToAddress,
      @NonNull EditText edtFromToAddress, @NonNull EditText edtNotes,
      @NonNull EditText edtRecurringDays, @NonNull EditText edtShipToAddress,
      @NonNull EditText edtTermsCondition, @NonNull TextInputEditText etDiscount,
      @NonNull TextInputEditText etTax, @NonNull Group groupRecurring, @NonNull ImageView imgClose,
      @NonNull ImageView imgImage, @NonNull RoundedImageView ivImage,
      @NonNull LinearLayout llImage, @NonNull RelativeLayout llInvoiceDate,
      @NonNull RecyclerView rvCartItems, @NonNull Spinner spinnerBusiness,
      @NonNull Spinner spinnerCurrencyType, @NonNull Spinner spinnerInternalDays,
      @NonNull Spinner spinnerInvoiceType, @NonNull MaterialButtonToggleGroup toggleGroup,
      @NonNull MaterialButtonToggleGroup toggleGroupDiscount, @NonNull TextView tvAddImage,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountValue, @NonNull TextView tvGrandTotal,
      @NonNull TextView tvGrandTotalValue, @NonNull TextView tvImageText,
      @NonNull TextView tvInvoiceDate, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalValue, @NonNull TextView tvTax, @NonNull TextView tvTaxValue,
      @NonNull TextView txtBillToAddress, @NonNull TextView txtBusiness,
      @NonNull TextView txtCurrency, @NonNull TextView txtDiscountTitle,
      @NonNull TextView txtFromToAddress, @NonNull TextView txtInternalDays,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtInvoiceType,
      @NonNull TextView txtNotes, @NonNull TextView txtRecurringDays, @NonNull TextView txtShipTo,
      @NonNull TextView txtTaxTitle, @NonNull TextView txtTermsCondition,
      @NonNull TextView txtTitle) {
    // Plain assignments only. No argument is checked here, because bind reaches this call only
    // after every lookup returned non-null.
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnAddInvoice = btnAddInvoice;
    this.btnAddItem = btnAddItem;
    this.btnFlat = btnFlat;
    this.btnFlatDiscount = btnFlatDiscount;
    this.btnPercentage = btnPercentage;
    this.btnPercentageDiscount = btnPercentageDiscount;
    this.cardSummary = cardSummary;
    this.chRecurring = chRecurring;
    this.constBusiness = constBusiness;
    this.constCurrencyType = constCurrencyType;
    this.constDiscount = constDiscount;
    this.constInternalDays = constInternalDays;
    this.constInvoiceType = constInvoiceType;
    this.constTax = constTax;
    this.cvNoImage = cvNoImage;
    this.edtBillToAddress = edtBillToAddress;
    this.edtFromToAddress = edtFromToAddress;
    this.edtNotes = edtNotes;
    this.edtRecurringDays = edtRecurringDays;
    this.edtShipToAddress = edtShipToAddress;
    this.edtTermsCondition = edtTermsCondition;
    this.etDiscount = etDiscount;
    this.etTax = etTax;
    this.groupRecurring = groupRecurring;
    this.imgClose = imgClose;
    this.imgImage = imgImage;
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.llInvoiceDate = llInvoiceDate;
    this.rvCartItems = rvCartItems;
    this.spinnerBusiness = spinnerBusiness;
    this.spinnerCurrencyType = spinnerCurrencyType;
    this.spinnerInternalDays = spinnerInternalDays;
    this.spinnerInvoiceType = spinnerInvoiceType;
    this.toggleGroup = toggleGroup;
    this.toggleGroupDiscount = toggleGroupDiscount;
    this.tvAddImage = tvAddImage;
    this.tvDiscount = tvDiscount;
    this.tvDiscountValue = tvDiscountValue;
    this.tvGrandTotal = tvGrandTotal;
    this.tvGrandTotalValue = tvGrandTotalValue;
    this.tvImageText = tvImageText;
    this.tvInvoiceDate = tvInvoiceDate;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalValue = tvSubtotalValue;
    this.tvTax = tvTax;
    this.tvTaxValue = tvTaxValue;
    this.txtBillToAddress = txtBillToAddress;
    this.txtBusiness = txtBusiness;
    this.txtCurrency = txtCurrency;
    this.txtDiscountTitle = txtDiscountTitle;
    this.txtFromToAddress = txtFromToAddress;
    this.txtInternalDays = txtInternalDays;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceType = txtInvoiceType;
    this.txtNotes = txtNotes;
    this.txtRecurringDays = txtRecurringDays;
    this.txtShipTo = txtShipTo;
    this.txtTaxTitle = txtTaxTitle;
    this.txtTermsCondition = txtTermsCondition;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to CardView through the covariant
   * return type allowed by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout parameters
   * generated from a parent, and the caller must attach getRoot itself.
   */
  @NonNull
  public static DialogAddInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Variant for inflating against a known parent. When parent is non-null, LayoutInflater uses it
   * to give the root matching layout parameters, even though attaching happens separately below.
   */
  @NonNull
  public static DialogAddInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent. bind needs that root, and passing true here would make the call return
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_add_invoice, parent, false);
    // Attaching here, rather than inside the inflate call, keeps the returned view the layout
    // root. Passing attachToParent as true requires a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, and it searches below the root, so the lookups give the same
    // result whether or not the root has a parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout, a CardView with every listed id
   * somewhere below it. Each id is looked up with ViewBindings.findChildViewById, which searches
   * the root's children rather than matching the root itself. On success every found view goes to
   * the constructor. On the first null the method throws, so it never returns a partially bound
   * instance.
   */
  @NonNull
  public static DialogAddInvoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which goes into the error message.
    int id;
    // Labeled block: each break missingId skips the rest of the block, including the return, and
    // lands on the error path with id still holding the id that failed. The String also named
    // missingId below is a separate local variable, since labels and variables live in different
    // namespaces in Java.
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view just searched for.
      // The order of the lookups decides which id is reported when several are missing. For
      // example, with both barrierBottom and btnAddInvoice absent, only barrierBottom appears in
      // the message.
      id = R.id.barrierBottom;
      // findChildViewById is generic, so its result is cast to the declared variable type on
      // assignment. A view that has this id but a different class throws ClassCastException here,
      // instead of producing the missing-view error.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnAddInvoice;
      Button btnAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInvoice == null) {
        break missingId;
      }

      id = R.id.btnAddItem;
      MaterialButton btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btnFlat;
      MaterialButton btnFlat = ViewBindings.findChildViewById(rootView, id);
      if (btnFlat == null) {
        break missingId;
      }

      id = R.id.btnFlatDiscount;
      MaterialButton btnFlatDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnFlatDiscount == null) {
        break missingId;
      }

      id = R.id.btnPercentage;
      MaterialButton btnPercentage = ViewBindings.findChildViewById(rootView, id);
      if (btnPercentage == null) {
        break missingId;
      }

      id = R.id.btnPercentageDiscount;
      MaterialButton btnPercentageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnPercentageDiscount == null) {
        break missingId;
      }

      // MaterialCardView children, here and at cvNoImage, are found exactly like plain views; only
      // the declared type, and so the cast, differs.
      id = R.id.cardSummary;
      MaterialCardView cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      id = R.id.chRecurring;
      CheckBox chRecurring = ViewBindings.findChildViewById(rootView, id);
      if (chRecurring == null) {
        break missingId;
      }

      id = R.id.constBusiness;
      ConstraintLayout constBusiness = ViewBindings.findChildViewById(rootView, id);
      if (constBusiness == null) {
        break missingId;
      }

      id = R.id.constCurrencyType;
      ConstraintLayout constCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (constCurrencyType == null) {
        break missingId;
      }

      id = R.id.constDiscount;
      ConstraintLayout constDiscount = ViewBindings.findChildViewById(rootView, id);
      if (constDiscount == null) {
        break missingId;
      }

      id = R.id.constInternalDays;
      ConstraintLayout constInternalDays = ViewBindings.findChildViewById(rootView, id);
      if (constInternalDays == null) {
        break missingId;
      }

      id = R.id.constInvoiceType;
      ConstraintLayout constInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (constInvoiceType == null) {
        break missingId;
      }

      id = R.id.constTax;
      ConstraintLayout constTax = ViewBindings.findChildViewById(rootView, id);
      if (constTax == null) {
        break missingId;
      }

      id = R.id.cvNoImage;
      MaterialCardView cvNoImage = ViewBindings.findChildViewById(rootView, id);
      if (cvNoImage == null) {
        break missingId;
      }

      id = R.id.edtBillToAddress;
      EditText edtBillToAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtBillToAddress == null) {
        break missingId;
      }

      id = R.id.edtFromToAddress;
      EditText edtFromToAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtFromToAddress == null) {
        break missingId;
      }

      id = R.id.edtNotes;
      EditText edtNotes = ViewBindings.findChildViewById(rootView, id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edtRecurringDays;
      EditText edtRecurringDays = ViewBindings.findChildViewById(rootView, id);
      if (edtRecurringDays == null) {
        break missingId;
      }

      id = R.id.edtShipToAddress;
      EditText edtShipToAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtShipToAddress == null) {
        break missingId;
      }

      id = R.id.edtTermsCondition;
      EditText edtTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (edtTermsCondition == null) {
        break missingId;
      }

      // The cast here is to TextInputEditText. A layout that uses plain EditText for this id fails
      // at this line, not at the final null check.
      id = R.id.etDiscount;
      TextInputEditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etTax;
      TextInputEditText etTax = ViewBindings.findChildViewById(rootView, id);
      if (etTax == null) {
        break missingId;
      }

      // Helpers such as this Group are looked up by id like ordinary views. This lookup therefore
      // requires the Group to be present in the hierarchy under the root.
      id = R.id.groupRecurring;
      Group groupRecurring = ViewBindings.findChildViewById(rootView, id);
      if (groupRecurring == null) {
        break missingId;
      }

      // The id here is img_close while the field is imgClose. If this lookup fails, the error
      // message shows the id form.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgImage;
      ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // The cast here is to RelativeLayout, so the layout must use RelativeLayout or a subclass of
      // it for this id.
      id = R.id.llInvoiceDate;
      RelativeLayout llInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceDate == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      id = R.id.spinnerBusiness;
      Spinner spinnerBusiness = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBusiness == null) {
        break missingId;
      }

      id = R.id.spinnerCurrencyType;
      Spinner spinnerCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrencyType == null) {
        break missingId;
      }

      id = R.id.spinnerInternalDays;
      Spinner spinnerInternalDays = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInternalDays == null) {
        break missingId;
      }

      id = R.id.spinnerInvoiceType;
      Spinner spinnerInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInvoiceType == null) {
        break missingId;
      }

      // The toggle groups are looked up after the buttons, and each lookup is independent. Finding
      // a button does not depend on its group being present, and a missing group is reported under
      // its own id.
      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.toggleGroupDiscount;
      MaterialButtonToggleGroup toggleGroupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupDiscount == null) {
        break missingId;
      }

      id = R.id.tvAddImage;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscountValue;
      TextView tvDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      id = R.id.tvGrandTotalValue;
      TextView tvGrandTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotalValue == null) {
        break missingId;
      }

      id = R.id.tvImageText;
      TextView tvImageText = ViewBindings.findChildViewById(rootView, id);
      if (tvImageText == null) {
        break missingId;
      }

      id = R.id.tvInvoiceDate;
      TextView tvInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDate == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalValue;
      TextView tvSubtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalValue == null) {
        break missingId;
      }

      id = R.id.tvTax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tvTaxValue;
      TextView tvTaxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxValue == null) {
        break missingId;
      }

      id = R.id.txtBillToAddress;
      TextView txtBillToAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtBillToAddress == null) {
        break missingId;
      }

      id = R.id.txtBusiness;
      TextView txtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtBusiness == null) {
        break missingId;
      }

      id = R.id.txtCurrency;
      TextView txtCurrency = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrency == null) {
        break missingId;
      }

      id = R.id.txtDiscountTitle;
      TextView txtDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountTitle == null) {
        break missingId;
      }

      id = R.id.txtFromToAddress;
      TextView txtFromToAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtFromToAddress == null) {
        break missingId;
      }

      id = R.id.txtInternalDays;
      TextView txtInternalDays = ViewBindings.findChildViewById(rootView, id);
      if (txtInternalDays == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceType;
      TextView txtInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceType == null) {
        break missingId;
      }

      id = R.id.txtNotes;
      TextView txtNotes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.txtRecurringDays;
      TextView txtRecurringDays = ViewBindings.findChildViewById(rootView, id);
      if (txtRecurringDays == null) {
        break missingId;
      }

      id = R.id.txtShipTo;
      TextView txtShipTo = ViewBindings.findChildViewById(rootView, id);
      if (txtShipTo == null) {
        break missingId;
      }

      id = R.id.txtTaxTitle;
      TextView txtTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxTitle == null) {
        break missingId;
      }

      id = R.id.txtTermsCondition;
      TextView txtTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsCondition == null) {
        break missingId;
      }

      // Last lookup, by R.id.txt_title. Reaching the return below means every lookup in the block
      // has succeeded.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every local variable is definitely assigned and non-null here. The cast to CardView is the
      // only check on the root's type, and it runs after all lookups, so a root of the wrong type
      // with every id present fails here with ClassCastException.
      return new DialogAddInvoiceBinding((CardView) rootView, barrierBottom, btnAddInvoice,
          btnAddItem, btnFlat, btnFlatDiscount, btnPercentage, btnPercentageDiscount, cardSummary,
          chRecurring, constBusiness, constCurrencyType, constDiscount, constInternalDays,
          constInvoiceType, constTax, cvNoImage, edtBillToAddress, edtFromToAddress, edtNotes,
          edtRecurringDays, edtShipToAddress, edtTermsCondition, etDiscount, etTax, groupRecurring,
          imgClose, imgImage, ivImage, llImage, llInvoiceDate, rvCartItems, spinnerBusiness,
          spinnerCurrencyType, spinnerInternalDays, spinnerInvoiceType, toggleGroup,
          toggleGroupDiscount, tvAddImage, tvDiscount, tvDiscountValue, tvGrandTotal,
          tvGrandTotalValue, tvImageText, tvInvoiceDate, tvSubtotal, tvSubtotalValue, tvTax,
          tvTaxValue, txtBillToAddress, txtBusiness, txtCurrency, txtDiscountTitle, txtFromToAddress,
          txtInternalDays, txtInvoiceDate, txtInvoiceType, txtNotes, txtRecurringDays, txtShipTo,
          txtTaxTitle, txtTermsCondition, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string, so a missing barrierBottom yields a name ending in
    // id/barrierBottom rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning null, so callers never receive a
    // binding with absent views. concat appends the resource name to the fixed prefix to form the
    // whole message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
