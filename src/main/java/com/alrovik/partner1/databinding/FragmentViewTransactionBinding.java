/*
 * Wraps the inflated transaction-detail layout so callers reach its child views through typed
 * final fields instead of repeated ID lookups. Both inflate methods end in bind, and bind can also
 * be handed a root that was inflated elsewhere. bind resolves all thirty-four child views in a
 * fixed order and builds the object only once every one is found, so a built binding never holds a
 * null view. A missing child stops binding with a NullPointerException naming the resource ID, and
 * a root that is not a ConstraintLayout fails at the cast. The class sets no text, listeners or
 * visibility; it only holds references.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentViewTransactionBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out only through getRoot; typed as ConstraintLayout
   * because bind casts the root to that type before building the object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group rather than a drawn view: changing its visibility or elevation is
   * applied to the views it references in the layout, not to the group itself.
   */
  @NonNull
  public final Group cardDetailsGroup;

  /**
   * The three CardView fields and imgClose get no listeners in this class, so any tap behaviour
   * has to be attached by whoever uses the binding.
   */
  @NonNull
  public final CardView cardDispute;

  @NonNull
  public final CardView cardReceipt;

  @NonNull
  public final CardView cardRefund;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCountryIcon;

  @NonNull
  public final ImageView imgTransaction;

  @NonNull
  public final TextView labelReceipt;

  @NonNull
  public final ProgressBar progressTrasnaction;

  @NonNull
  public final TextView txtCardPresentDetail;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCountryValue;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtDescriptionValue;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailTitle;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtLast4;

  @NonNull
  public final TextView txtLast4Value;

  @NonNull
  public final TextView txtPaymentMethod;

  @NonNull
  public final TextView txtPaymentMethodValue;

  @NonNull
  public final TextView txtRefund;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtSourceValue;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusValue;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTransactionId;

  @NonNull
  public final TextView txtTransactionIdValue;

  @NonNull
  public final TextView txtTransactionTitle;

  /**
   * viewCountry and viewLast4 are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View viewCountry;

  @NonNull
  public final View viewLast4;

  private FragmentViewTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group cardDetailsGroup, @NonNull CardView cardDispute, @NonNull CardView cardReceipt,
      @NonNull CardView cardRefund, @NonNull ImageView imgClose, @NonNull ImageView imgCountryIcon,
      @NonNull ImageView imgTransaction, @NonNull TextView labelReceipt,
      @NonNull ProgressBar progressTrasnaction, @NonNull TextView txtCardPresentDetail,
      @NonNull TextView txtCountry, @NonNull TextView txtCountryValue, @NonNull TextView txtDate,
      @NonNull TextView txtDateValue, @NonNull TextView txtDescription,
      @NonNull TextView txtDescriptionValue, @NonNull TextView txtEmail,
      @NonNull TextView txtEmailTitle, @NonNull TextView txtLabel, @NonNull TextView txtLast4,
      @NonNull TextView txtLast4Value, @NonNull TextView txtPaymentMethod,
      @NonNull TextView txtPaymentMethodValue, @NonNull TextView txtRefund,
      @NonNull TextView txtSource, @NonNull TextView txtSourceValue, @NonNull TextView txtStatus,
      @NonNull TextView txtStatusValue, @NonNull TextView txtTitle,
      @NonNull TextView txtTransactionId, @NonNull TextView txtTransactionIdValue,
      @NonNull TextView txtTransactionTitle, @NonNull View viewCountry, @NonNull View viewLast4) {
    this.rootView = rootView;
    this.cardDetailsGroup = cardDetailsGroup;
    this.cardDispute = cardDispute;
    this.cardReceipt = cardReceipt;
    this.cardRefund = cardRefund;
    this.imgClose = imgClose;
    this.imgCountryIcon = imgCountryIcon;
    this.imgTransaction = imgTransaction;
    this.labelReceipt = labelReceipt;
    this.progressTrasnaction = progressTrasnaction;
    this.txtCardPresentDetail = txtCardPresentDetail;
    this.txtCountry = txtCountry;
    this.txtCountryValue = txtCountryValue;
    this.txtDate = txtDate;
    this.txtDateValue = txtDateValue;
    this.txtDescription = txtDescription;
    this.txtDescriptionValue = txtDescriptionValue;
    this.txtEmail = txtEmail;
    this.txtEmailTitle = txtEmailTitle;
    this.txtLabel = txtLabel;
    this.txtLast4 = txtLast4;
    this.txtLast4Value = txtLast4Value;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtPaymentMethodValue = txtPaymentMethodValue;
    this.txtRefund = txtRefund;
    this.txtSource = txtSource;
    this.txtSourceValue = txtSourceValue;
    this.txtStatus = txtStatus;
    this.txtStatusValue = txtStatusValue;
    this.txtTitle = txtTitle;
    this.txtTransactionId = txtTransactionId;
    this.txtTransactionIdValue = txtTransactionIdValue;
    this.txtTransactionTitle = txtTransactionTitle;
    this.viewCountry = viewCountry;
    this.viewLast4 = viewLast4;
  }

  /**
   * Overrides the ViewBinding accessor with the narrower ConstraintLayout return type, which Java
   * allows for an overriding method, so callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout parameters; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentViewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout parameters of the parent's type;
   * attaching is done by hand below. attachToParent set to true with a null parent throws a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true, LayoutInflater would return the parent instead of the
    // layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_view_transaction, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so if bind then throws, the inflated root is already inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView, not on it, so an ID set on the root itself does not
   * satisfy a lookup. The root must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentViewTransactionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID just tried, which
    // skips the return and leaves the error path knowing which view was absent. Example: if
    // card_details_group and cardDispute are found but card_receipt is not, id is
    // R.id.card_receipt after the break and the thirty-one later lookups are never made.
    missingId: {
      // id is assigned before each lookup instead of passing the constant straight in, because the
      // code after the block reads it.
      id = R.id.card_details_group;
      // The lookup's generic return is assigned to a typed local, so a view of another class under
      // this ID makes this assignment throw ClassCastException rather than being reported as
      // missing.
      Group cardDetailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailsGroup == null) {
        break missingId;
      }

      id = R.id.cardDispute;
      CardView cardDispute = ViewBindings.findChildViewById(rootView, id);
      if (cardDispute == null) {
        break missingId;
      }

      id = R.id.card_receipt;
      CardView cardReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardReceipt == null) {
        break missingId;
      }

      id = R.id.card_refund;
      CardView cardRefund = ViewBindings.findChildViewById(rootView, id);
      if (cardRefund == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_country_icon;
      ImageView imgCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryIcon == null) {
        break missingId;
      }

      id = R.id.img_transaction;
      ImageView imgTransaction = ViewBindings.findChildViewById(rootView, id);
      if (imgTransaction == null) {
        break missingId;
      }

      id = R.id.label_receipt;
      TextView labelReceipt = ViewBindings.findChildViewById(rootView, id);
      if (labelReceipt == null) {
        break missingId;
      }

      id = R.id.progress_trasnaction;
      ProgressBar progressTrasnaction = ViewBindings.findChildViewById(rootView, id);
      if (progressTrasnaction == null) {
        break missingId;
      }

      id = R.id.txtCardPresentDetail;
      TextView txtCardPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCardPresentDetail == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtCountryValue;
      TextView txtCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryValue == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateValue;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescriptionValue;
      TextView txtDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionValue == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_title;
      TextView txtEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTitle == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtLast4;
      TextView txtLast4 = ViewBindings.findChildViewById(rootView, id);
      if (txtLast4 == null) {
        break missingId;
      }

      id = R.id.txtLast4Value;
      TextView txtLast4Value = ViewBindings.findChildViewById(rootView, id);
      if (txtLast4Value == null) {
        break missingId;
      }

      id = R.id.txt_payment_method;
      TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txt_payment_method_value;
      TextView txtPaymentMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodValue == null) {
        break missingId;
      }

      id = R.id.txt_refund;
      TextView txtRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtRefund == null) {
        break missingId;
      }

      id = R.id.txtSource;
      TextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtSourceValue;
      TextView txtSourceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceValue == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusValue;
      TextView txtStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusValue == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTransactionId;
      TextView txtTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionId == null) {
        break missingId;
      }

      id = R.id.txtTransactionIdValue;
      TextView txtTransactionIdValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionIdValue == null) {
        break missingId;
      }

      id = R.id.txt_transaction_title;
      TextView txtTransactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionTitle == null) {
        break missingId;
      }

      // viewCountry and viewLast4 are the last two lookups, so either is reported missing only
      // when all thirty-two earlier views were found.
      id = R.id.viewCountry;
      View viewCountry = ViewBindings.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      id = R.id.viewLast4;
      View viewLast4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLast4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is another ViewGroup type, even though all children were found; the argument order mirrors
      // the constructor's parameter list.
      return new FragmentViewTransactionBinding((ConstraintLayout) rootView, cardDetailsGroup,
          cardDispute, cardReceipt, cardRefund, imgClose, imgCountryIcon, imgTransaction,
          labelReceipt, progressTrasnaction, txtCardPresentDetail, txtCountry, txtCountryValue,
          txtDate, txtDateValue, txtDescription, txtDescriptionValue, txtEmail, txtEmailTitle,
          txtLabel, txtLast4, txtLast4Value, txtPaymentMethod, txtPaymentMethodValue, txtRefund,
          txtSource, txtSourceValue, txtStatus, txtStatusValue, txtTitle, txtTransactionId,
          txtTransactionIdValue, txtTransactionTitle, viewCountry, viewLast4);
    }
    // getResourceName turns the int into the package:type/entry form of the ID, for the example
    // above ending in id/card_receipt, so the message points to the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it is raised as soon as the layout and
    // this binding disagree about a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
