/*
 * Holds typed references to the eight child views of the invite-customer dialog layout under a
 * ConstraintLayout root. Both inflate methods end in bind, which looks each child up by ID and
 * builds the object only when all are present, otherwise throwing a NullPointerException that
 * names the first absent ID.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class InviteCustomerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, not Button, so only ImageView methods are available without a cast.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etInput;

  /**
   * The two radio buttons and rgInviteType are three separate lookups; bind does not check that
   * the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioGroup rgInviteType;

  @NonNull
  public final TextView tvInputLabel;

  @NonNull
  public final TextView tvTitle;

  private InviteCustomerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnSubmit, @NonNull EditText etInput,
      @NonNull RadioButton rbEmail, @NonNull RadioButton rbPhone,
      @NonNull RadioGroup rgInviteType, @NonNull TextView tvInputLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etInput = etInput;
    this.rbEmail = rbEmail;
    this.rbPhone = rbPhone;
    this.rgInviteType = rgInviteType;
    this.tvInputLabel = tvInputLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCustomerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCustomerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind needs; attachToParent set to true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.invite_customer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCustomerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // A failed lookup breaks out with id holding that ID. Example: if btnClose and btnSubmit are
    // found but etInput is not, id is R.id.etInput below and the five later lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rbEmail;
      RadioButton rbEmail = ViewBindings.findChildViewById(rootView, id);
      if (rbEmail == null) {
        break missingId;
      }

      id = R.id.rbPhone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rgInviteType;
      RadioGroup rgInviteType = ViewBindings.findChildViewById(rootView, id);
      if (rgInviteType == null) {
        break missingId;
      }

      id = R.id.tvInputLabel;
      TextView tvInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new InviteCustomerDialogBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          etInput, rbEmail, rbPhone, rgInviteType, tvInputLabel, tvTitle);
    }
    // The resource name, not the bare int, goes into the message so the absent view can be located
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
