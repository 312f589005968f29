/*
 * Binds the 31 identified child views of the add_subscription_dialog layout, whose root is a
 * CardView, to typed final fields so callers reach inputs, spinners, radio controls and labels
 * without their own lookups. The inflate methods build the view tree and pass its root to bind.
 * bind resolves every child in a fixed order and stops at the first one not found; the private
 * constructor is reached only once all lookups succeed. A binding holds no state beyond these
 * references and does not read or change any view's content.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class AddSubscriptionDialogBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; it is not looked up by id but taken from the view given to
   * bind and cast at construction.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every field is final and set once by the constructor, so a binding stays tied to the views of
   * a single inflation; inflating again needs a new binding.
   */
  @NonNull
  public final Button btnAddSubscription;

  @NonNull
  public final ConstraintLayout constSubscriptionFrequency;

  @NonNull
  public final ConstraintLayout constValidPayment;

  /**
   * The EditText fields are handed out as inflated; bind sets no input type, text or listener, so
   * any checking of entered names, amounts or counts belongs to the caller.
   */
  @NonNull
  public final EditText edtNoOfPayments;

  @NonNull
  public final EditText edtSubscriptionAmount;

  @NonNull
  public final EditText edtSubscriptionName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final RelativeLayout llCollectionDate;

  @NonNull
  public final RelativeLayout llFromDate11;

  @NonNull
  public final RelativeLayout llNextBillingDate;

  @NonNull
  public final RelativeLayout llToDate11;

  @NonNull
  public final RadioButton rbAsap;

  @NonNull
  public final RadioButton rdOnDate;

  @NonNull
  public final RadioGroup rgWherePayment;

  @NonNull
  public final RelativeLayout rlCustomDate;

  /**
   * The spinners are exposed as found; bind attaches no adapter, so a caller must set one before
   * any items appear.
   */
  @NonNull
  public final Spinner spinnerSubscriptionFrequency;

  @NonNull
  public final Spinner spinnerValidPayment;

  @NonNull
  public final TextView tvCollectionDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvNextBillingDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView txtCollectionDate;

  @NonNull
  public final TextView txtNextBillingDate;

  @NonNull
  public final TextView txtNoOfPayments;

  @NonNull
  public final TextView txtSubscriptionAmount;

  @NonNull
  public final TextView txtSubscriptionFrequency;

  @NonNull
  public final TextView txtSubscriptionName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValidPayment;

  @NonNull
  public final TextView txtWherePayment;

  /**
   * Private, so bind is the only caller and no field can be null. The argument order must match
   * the call in bind: with thirteen TextView and five RelativeLayout parameters, swapping two of
   * the same type still compiles but binds the wrong views.
   */
  private AddSubscriptionDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnAddSubscription, @NonNull ConstraintLayout constSubscriptionFrequency,
      @NonNull ConstraintLayout constValidPayment, @NonNull EditText edtNoOfPayments,
      @NonNull EditText edtSubscriptionAmount, @NonNull EditText edtSubscriptionName,
      @NonNull ImageView imgClose, @NonNull ImageView ivCalender,
      @NonNull RelativeLayout llCollectionDate, @NonNull RelativeLayout llFromDate11,
      @NonNull RelativeLayout llNextBillingDate, @NonNull RelativeLayout llToDate11,
      @NonNull RadioButton rbAsap, @NonNull RadioButton rdOnDate, @NonNull RadioGroup rgWherePayment,
      @NonNull RelativeLayout rlCustomDate, @NonNull Spinner spinnerSubscriptionFrequency,
      @NonNull Spinner spinnerValidPayment, @NonNull TextView tvCollectionDate,
      @NonNull TextView tvFromDate, @NonNull TextView tvNextBillingDate,
      @NonNull TextView tvToDate, @NonNull TextView txtCollectionDate,
      @NonNull TextView txtNextBillingDate, @NonNull TextView txtNoOfPayments,
      @NonNull TextView txtSubscriptionAmount, @NonNull TextView txtSubscriptionFrequency,
      @NonNull TextView txtSubscriptionName, @NonNull TextView txtTitle,
      @NonNull TextView txtValidPayment, @NonNull TextView txtWherePayment) {
    this.rootView = rootView;
    this.btnAddSubscription = btnAddSubscription;
    this.constSubscriptionFrequency = constSubscriptionFrequency;
    this.constValidPayment = constValidPayment;
    this.edtNoOfPayments = edtNoOfPayments;
    this.edtSubscriptionAmount = edtSubscriptionAmount;
    this.edtSubscriptionName = edtSubscriptionName;
    this.imgClose = imgClose;
    this.ivCalender = ivCalender;
    this.llCollectionDate = llCollectionDate;
    this.llFromDate11 = llFromDate11;
    this.llNextBillingDate = llNextBillingDate;
    this.llToDate11 = llToDate11;
    this.rbAsap = rbAsap;
    this.rdOnDate = rdOnDate;
    this.rgWherePayment = rgWherePayment;
    this.rlCustomDate = rlCustomDate;
    this.spinnerSubscriptionFrequency = spinnerSubscriptionFrequency;
    this.spinnerValidPayment = spinnerValidPayment;
    this.tvCollectionDate = tvCollectionDate;
    this.tvFromDate = tvFromDate;
    this.tvNextBillingDate = tvNextBillingDate;
    this.tvToDate = tvToDate;
    this.txtCollectionDate = txtCollectionDate;
    this.txtNextBillingDate = txtNextBillingDate;
    this.txtNoOfPayments = txtNoOfPayments;
    this.txtSubscriptionAmount = txtSubscriptionAmount;
    this.txtSubscriptionFrequency = txtSubscriptionFrequency;
    this.txtSubscriptionName = txtSubscriptionName;
    this.txtTitle = txtTitle;
    this.txtValidPayment = txtValidPayment;
    this.txtWherePayment = txtWherePayment;
  }

  /**
   * The return type narrows ViewBinding's View to CardView, so callers can use card methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still matters, since the root then takes layout
   * params suited to that parent.
   */
  @NonNull
  public static AddSubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. attachToParent then adds the root explicitly, which
    // requires a non-null parent: true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh tree applies the same checks as binding a caller-supplied view, so a
    // layout missing any required child fails here.
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere, as long as its root is a CardView holding every
   * required id.
   */
  @NonNull
  public static AddSubscriptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to the view not found, skipping the
    // remaining lookups and the constructor. Lookups run in the listed order, so only the first
    // absence is reported: if both rbAsap and txtTitle are missing, the message names rbAsap's
    // resource only.
    missingId: {
      // The declared type of each local fixes the expected class, since findChildViewById infers
      // its return type; a view of another class under the same id fails with ClassCastException
      // at the assignment instead of the missing-view message.
      id = R.id.btnAddSubscription;
      Button btnAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscription == null) {
        break missingId;
      }

      id = R.id.constSubscriptionFrequency;
      ConstraintLayout constSubscriptionFrequency = ViewBindings.findChildViewById(rootView, id);
      if (constSubscriptionFrequency == null) {
        break missingId;
      }

      id = R.id.constValidPayment;
      ConstraintLayout constValidPayment = ViewBindings.findChildViewById(rootView, id);
      if (constValidPayment == null) {
        break missingId;
      }

      id = R.id.edtNoOfPayments;
      EditText edtNoOfPayments = ViewBindings.findChildViewById(rootView, id);
      if (edtNoOfPayments == null) {
        break missingId;
      }

      id = R.id.edtSubscriptionAmount;
      EditText edtSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.edtSubscriptionName;
      EditText edtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (edtSubscriptionName == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llCollectionDate;
      RelativeLayout llCollectionDate = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionDate == null) {
        break missingId;
      }

      id = R.id.llFromDate11;
      RelativeLayout llFromDate11 = ViewBindings.findChildViewById(rootView, id);
      if (llFromDate11 == null) {
        break missingId;
      }

      id = R.id.llNextBillingDate;
      RelativeLayout llNextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (llNextBillingDate == null) {
        break missingId;
      }

      id = R.id.llToDate11;
      RelativeLayout llToDate11 = ViewBindings.findChildViewById(rootView, id);
      if (llToDate11 == null) {
        break missingId;
      }

      id = R.id.rbAsap;
      RadioButton rbAsap = ViewBindings.findChildViewById(rootView, id);
      if (rbAsap == null) {
        break missingId;
      }

      id = R.id.rdOnDate;
      RadioButton rdOnDate = ViewBindings.findChildViewById(rootView, id);
      if (rdOnDate == null) {
        break missingId;
      }

      // The group and its two buttons are each resolved by id on their own; bind does not check
      // that rbAsap and rdOnDate sit inside rgWherePayment.
      id = R.id.rgWherePayment;
      RadioGroup rgWherePayment = ViewBindings.findChildViewById(rootView, id);
      if (rgWherePayment == null) {
        break missingId;
      }

      id = R.id.rlCustomDate;
      RelativeLayout rlCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomDate == null) {
        break missingId;
      }

      id = R.id.spinnerSubscriptionFrequency;
      Spinner spinnerSubscriptionFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubscriptionFrequency == null) {
        break missingId;
      }

      id = R.id.spinnerValidPayment;
      Spinner spinnerValidPayment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValidPayment == null) {
        break missingId;
      }

      id = R.id.tvCollectionDate;
      TextView tvCollectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDate == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvNextBillingDate;
      TextView tvNextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBillingDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.txtCollectionDate;
      TextView txtCollectionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionDate == null) {
        break missingId;
      }

      id = R.id.txtNextBillingDate;
      TextView txtNextBillingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextBillingDate == null) {
        break missingId;
      }

      id = R.id.txtNoOfPayments;
      TextView txtNoOfPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfPayments == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionAmount;
      TextView txtSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionFrequency;
      TextView txtSubscriptionFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionFrequency == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionName;
      TextView txtSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValidPayment;
      TextView txtValidPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtValidPayment == null) {
        break missingId;
      }

      id = R.id.txtWherePayment;
      TextView txtWherePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtWherePayment == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views. The root is cast, not looked up, so a
      // root that is not a CardView throws ClassCastException here after every child was found.
      return new AddSubscriptionDialogBinding((CardView) rootView, btnAddSubscription,
          constSubscriptionFrequency, constValidPayment, edtNoOfPayments, edtSubscriptionAmount,
          edtSubscriptionName, imgClose, ivCalender, llCollectionDate, llFromDate11,
          llNextBillingDate, llToDate11, rbAsap, rdOnDate, rgWherePayment, rlCustomDate,
          spinnerSubscriptionFrequency, spinnerValidPayment, tvCollectionDate, tvFromDate,
          tvNextBillingDate, tvToDate, txtCollectionDate, txtNextBillingDate, txtNoOfPayments,
          txtSubscriptionAmount, txtSubscriptionFrequency, txtSubscriptionName, txtTitle,
          txtValidPayment, txtWherePayment);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message, and callers that want to catch this failure must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
