/*
 * Holds typed references to the views of the R.layout.dialog_dd_mandate_customer layout. The root
 * is a CardView, and under it are two ConstraintLayouts, two RecyclerViews, an ImageView, a
 * ProgressBar and many TextViews and plain Views. Callers either pass an inflater to inflate,
 * which builds the view tree and hands it to bind, or call bind on a root they already have. bind
 * looks up all 34 child views in a fixed order and builds the object only when every one was
 * found, so callers get a fully populated binding or a NullPointerException naming the first
 * absent ID.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps referring to
 * the views it was created with.
 */
public final class DialogDdMandateCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a CardView rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is non-null in practice, because bind throws before the constructor
   * runs if any lookup returned null.
   */
  @NonNull
  public final ConstraintLayout constBottom;

  @NonNull
  public final ConstraintLayout constSummary;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final RecyclerView rvSubscription;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtAccountNumberValue;

  @NonNull
  public final TextView txtBankDetails;

  @NonNull
  public final TextView txtCreated;

  @NonNull
  public final TextView txtCreatedValue;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtCustomerNameValue;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailValue;

  @NonNull
  public final TextView txtOneOfPayment;

  @NonNull
  public final TextView txtPayments;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtPhoneValue;

  @NonNull
  public final TextView txtSortCode;

  @NonNull
  public final TextView txtSortCodeValue;

  @NonNull
  public final TextView txtSubscription;

  @NonNull
  public final TextView txtSubscriptionTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * These ten fields are typed as plain View, so bind accepts any view class under their IDs and
   * callers get only the View API without a cast.
   */
  @NonNull
  public final View viewAccountNumber;

  @NonNull
  public final View viewAmountToPayListValue;

  @NonNull
  public final View viewAvaialbleBalance;

  @NonNull
  public final View viewAvaialbleBalance1;

  @NonNull
  public final View viewBankDetails;

  @NonNull
  public final View viewName;

  @NonNull
  public final View viewPaymentFeesBottom;

  @NonNull
  public final View viewPayments;

  @NonNull
  public final View viewSortCode;

  @NonNull
  public final View viewSubscription;

  /**
   * Private, so bind is the only way to create an instance; many parameters share a type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  private DialogDdMandateCustomerBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constBottom, @NonNull ConstraintLayout constSummary,
      @NonNull ImageView imgClose, @NonNull ProgressBar progressImage,
      @NonNull RecyclerView rvPayments, @NonNull RecyclerView rvSubscription,
      @NonNull TextView txtAccountNumber, @NonNull TextView txtAccountNumberValue,
      @NonNull TextView txtBankDetails, @NonNull TextView txtCreated,
      @NonNull TextView txtCreatedValue, @NonNull TextView txtCustomerName,
      @NonNull TextView txtCustomerNameValue, @NonNull TextView txtEmail,
      @NonNull TextView txtEmailValue, @NonNull TextView txtOneOfPayment,
      @NonNull TextView txtPayments, @NonNull TextView txtPhone, @NonNull TextView txtPhoneValue,
      @NonNull TextView txtSortCode, @NonNull TextView txtSortCodeValue,
      @NonNull TextView txtSubscription, @NonNull TextView txtSubscriptionTitle,
      @NonNull TextView txtTitle, @NonNull View viewAccountNumber,
      @NonNull View viewAmountToPayListValue, @NonNull View viewAvaialbleBalance,
      @NonNull View viewAvaialbleBalance1, @NonNull View viewBankDetails, @NonNull View viewName,
      @NonNull View viewPaymentFeesBottom, @NonNull View viewPayments, @NonNull View viewSortCode,
      @NonNull View viewSubscription) {
    // Only references are stored, so changes made through these fields act directly on the live
    // views in the hierarchy.
    this.rootView = rootView;
    this.constBottom = constBottom;
    this.constSummary = constSummary;
    this.imgClose = imgClose;
    this.progressImage = progressImage;
    this.rvPayments = rvPayments;
    this.rvSubscription = rvSubscription;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountNumberValue = txtAccountNumberValue;
    this.txtBankDetails = txtBankDetails;
    this.txtCreated = txtCreated;
    this.txtCreatedValue = txtCreatedValue;
    this.txtCustomerName = txtCustomerName;
    this.txtCustomerNameValue = txtCustomerNameValue;
    this.txtEmail = txtEmail;
    this.txtEmailValue = txtEmailValue;
    this.txtOneOfPayment = txtOneOfPayment;
    this.txtPayments = txtPayments;
    this.txtPhone = txtPhone;
    this.txtPhoneValue = txtPhoneValue;
    this.txtSortCode = txtSortCode;
    this.txtSortCodeValue = txtSortCodeValue;
    this.txtSubscription = txtSubscription;
    this.txtSubscriptionTitle = txtSubscriptionTitle;
    this.txtTitle = txtTitle;
    this.viewAccountNumber = viewAccountNumber;
    this.viewAmountToPayListValue = viewAmountToPayListValue;
    this.viewAvaialbleBalance = viewAvaialbleBalance;
    this.viewAvaialbleBalance1 = viewAvaialbleBalance1;
    this.viewBankDetails = viewBankDetails;
    this.viewName = viewName;
    this.viewPaymentFeesBottom = viewPaymentFeesBottom;
    this.viewPayments = viewPayments;
    this.viewSortCode = viewSortCode;
    this.viewSubscription = viewSubscription;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers that need CardView methods don't have to
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; with no parent, the
   * root's layout_ attributes are not turned into layout parameters and the root is returned
   * detached.
   */
  @NonNull
  public static DialogDdMandateCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree and then delegates to bind, so an inflated layout that lacks any required
   * ID fails here with the same NullPointerException.
   */
  @NonNull
  public static DialogDdMandateCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent instead of the new view when it attaches, and bind needs
    // the new root, so this passes false; passing parent still lets the root's layout parameters
    // be created for that container.
    View root = inflater.inflate(R.layout.dialog_dd_mandate_customer, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView holding all 34 IDs among its descendants; a root of another class
   * fails with ClassCastException at the final cast, after every lookup has succeeded.
   */
  @NonNull
  public static DialogDdMandateCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: success returns from inside it, so control
    // reaches the code after it only through a break, with id holding the ID that was not found.
    missingId: {
      id = R.id.constBottom;
      // findChildViewById searches rootView's children and their subtrees and returns null when
      // the ID is absent; its generic result is cast at this assignment, so a view of the wrong
      // class here throws ClassCastException instead of breaking out.
      ConstraintLayout constBottom = ViewBindings.findChildViewById(rootView, id);
      if (constBottom == null) {
        break missingId;
      }

      id = R.id.constSummary;
      ConstraintLayout constSummary = ViewBindings.findChildViewById(rootView, id);
      if (constSummary == null) {
        break missingId;
      }

      // The underscored resource ID R.id.img_close feeds the camelCase field imgClose.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ProgressBar progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.rvSubscription;
      RecyclerView rvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscription == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountNumberValue;
      TextView txtAccountNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumberValue == null) {
        break missingId;
      }

      id = R.id.txtBankDetails;
      TextView txtBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtBankDetails == null) {
        break missingId;
      }

      id = R.id.txtCreated;
      TextView txtCreated = ViewBindings.findChildViewById(rootView, id);
      if (txtCreated == null) {
        break missingId;
      }

      id = R.id.txtCreatedValue;
      TextView txtCreatedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedValue == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      id = R.id.txtCustomerNameValue;
      TextView txtCustomerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNameValue == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent ID wins: if txtEmail is absent, the
      // thirteen lookups above succeed, id is R.id.txtEmail at the break, and the exception names
      // it even if later IDs are absent too.
      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailValue;
      TextView txtEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailValue == null) {
        break missingId;
      }

      id = R.id.txtOneOfPayment;
      TextView txtOneOfPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtOneOfPayment == null) {
        break missingId;
      }

      id = R.id.txtPayments;
      TextView txtPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtPayments == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPhoneValue;
      TextView txtPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneValue == null) {
        break missingId;
      }

      id = R.id.txtSortCode;
      TextView txtSortCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCode == null) {
        break missingId;
      }

      id = R.id.txtSortCodeValue;
      TextView txtSortCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCodeValue == null) {
        break missingId;
      }

      id = R.id.txtSubscription;
      TextView txtSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionTitle;
      TextView txtSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionTitle == null) {
        break missingId;
      }

      // R.id.txt_title is another underscored ID, and it feeds the txtTitle field.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewAccountNumber;
      View viewAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountNumber == null) {
        break missingId;
      }

      id = R.id.viewAmountToPayListValue;
      View viewAmountToPayListValue = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountToPayListValue == null) {
        break missingId;
      }

      id = R.id.viewAvaialbleBalance;
      View viewAvaialbleBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewAvaialbleBalance == null) {
        break missingId;
      }

      // viewAvaialbleBalance1 has its own ID, separate from viewAvaialbleBalance, and is checked
      // on its own.
      id = R.id.viewAvaialbleBalance1;
      View viewAvaialbleBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvaialbleBalance1 == null) {
        break missingId;
      }

      id = R.id.viewBankDetails;
      View viewBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBankDetails == null) {
        break missingId;
      }

      id = R.id.viewName;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewPaymentFeesBottom;
      View viewPaymentFeesBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentFeesBottom == null) {
        break missingId;
      }

      id = R.id.viewPayments;
      View viewPayments = ViewBindings.findChildViewById(rootView, id);
      if (viewPayments == null) {
        break missingId;
      }

      id = R.id.viewSortCode;
      View viewSortCode = ViewBindings.findChildViewById(rootView, id);
      if (viewSortCode == null) {
        break missingId;
      }

      // This is the last of the 34 checks; past it, every local is non-null.
      id = R.id.viewSubscription;
      View viewSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscription == null) {
        break missingId;
      }

      // The cast to CardView is the only check made on the root itself, and the arguments must
      // follow the constructor's parameter order one for one.
      return new DialogDdMandateCustomerBinding((CardView) rootView, constBottom, constSummary,
          imgClose, progressImage, rvPayments, rvSubscription, txtAccountNumber,
          txtAccountNumberValue, txtBankDetails, txtCreated, txtCreatedValue, txtCustomerName,
          txtCustomerNameValue, txtEmail, txtEmailValue, txtOneOfPayment, txtPayments, txtPhone,
          txtPhoneValue, txtSortCode, txtSortCodeValue, txtSubscription, txtSubscriptionTitle,
          txtTitle, viewAccountNumber, viewAmountToPayListValue, viewAvaialbleBalance,
          viewAvaialbleBalance1, viewBankDetails, viewName, viewPaymentFeesBottom, viewPayments,
          viewSortCode, viewSubscription);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name; in the txtEmail case traced above, it
    // ends in id/txtEmail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
