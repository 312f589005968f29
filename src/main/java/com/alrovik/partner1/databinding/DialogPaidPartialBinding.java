/*
 * Binds the partial-payment dialog layout to typed fields. These are a card input widget, a
 * checkbox, a payment-method spinner and its container, three TextInputEditText fields, three
 * TextInputLayout views, and close, submit and title views. Either inflate method inflates the
 * layout and passes its root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind checks the fourteen ids in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The root must
 * be a LinearLayout.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardInputWidget;
import com.alrovik.partner1.R;

public final class DialogPaidPartialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardInputWidget cardInputStripe;

  @NonNull
  public final CheckBox cbPaidPartial;

  @NonNull
  public final ConstraintLayout constPaymentMethod;

  /**
   * TextInputEditText extends AppCompatEditText, so code written against the one-off payment
   * dialog's AppCompatEditText field also accepts this one.
   */
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Spinner spinnerPaymentMethod;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextInputLayout txtInputAmount;

  @NonNull
  public final TextInputLayout txtInputReMarks;

  /**
   * Declared as TextInputLayout, while txtPaymentMethod, which has the same prefix, is a TextView.
   * The declared type, not the prefix, decides which methods apply.
   */
  @NonNull
  public final TextInputLayout txtMobileNumber;

  @NonNull
  public final TextView txtPaymentMethod;

  /**
   * Neighbouring parameters share types: three TextInputEditText, three TextInputLayout and three
   * TextView. The argument order in the return at the end of bind must therefore match this list
   * exactly, because a swap would still compile.
   */
  private DialogPaidPartialBinding(@NonNull LinearLayout rootView,
      @NonNull CardInputWidget cardInputStripe, @NonNull CheckBox cbPaidPartial,
      @NonNull ConstraintLayout constPaymentMethod, @NonNull TextInputEditText etAmount,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etRemarks,
      @NonNull ImageView imgClose, @NonNull Spinner spinnerPaymentMethod,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextInputLayout txtInputAmount,
      @NonNull TextInputLayout txtInputReMarks, @NonNull TextInputLayout txtMobileNumber,
      @NonNull TextView txtPaymentMethod) {
    this.rootView = rootView;
    this.cardInputStripe = cardInputStripe;
    this.cbPaidPartial = cbPaidPartial;
    this.constPaymentMethod = constPaymentMethod;
    this.etAmount = etAmount;
    this.etMobileNumber = etMobileNumber;
    this.etRemarks = etRemarks;
    this.imgClose = imgClose;
    this.spinnerPaymentMethod = spinnerPaymentMethod;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.txtInputAmount = txtInputAmount;
    this.txtInputReMarks = txtInputReMarks;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPaymentMethod = txtPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from that parent.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_paid_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidPartialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup stores its id first, and the block is left by a break on the first null. If
    // cardInputStripe is absent, no other id is checked and cardInputStripe is the one named.
    missingId: {
      id = R.id.cardInputStripe;
      // The lookup succeeds only if the layout has a CardInputWidget or a subclass under this id.
      // Any other view class here fails the implicit cast with a ClassCastException.
      CardInputWidget cardInputStripe = ViewBindings.findChildViewById(rootView, id);
      if (cardInputStripe == null) {
        break missingId;
      }

      id = R.id.cbPaidPartial;
      CheckBox cbPaidPartial = ViewBindings.findChildViewById(rootView, id);
      if (cbPaidPartial == null) {
        break missingId;
      }

      id = R.id.constPaymentMethod;
      ConstraintLayout constPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (constPaymentMethod == null) {
        break missingId;
      }

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentMethod;
      Spinner spinnerPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtInputAmount;
      TextInputLayout txtInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAmount == null) {
        break missingId;
      }

      id = R.id.txtInputReMarks;
      TextInputLayout txtInputReMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtInputReMarks == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextInputLayout txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethod;
      TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded. The LinearLayout cast is the last
      // check made on the tree.
      return new DialogPaidPartialBinding((LinearLayout) rootView, cardInputStripe, cbPaidPartial,
          constPaymentMethod, etAmount, etMobileNumber, etRemarks, imgClose, spinnerPaymentMethod,
          tvSubmit, tvTitle, txtInputAmount, txtInputReMarks, txtMobileNumber, txtPaymentMethod);
    }
    // id holds the id that failed, and getResourceName turns it into the package:type/entry form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
