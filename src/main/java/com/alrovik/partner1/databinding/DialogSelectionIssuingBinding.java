/*
 * Binds the views of an issuing selection dialog whose root is a CardView. The dialog contains a
 * close image, a progress bar, a title, and a RadioGroup with four RadioButtons. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds each view by id in a fixed
 * order, then builds the instance through the private constructor. If any id is absent, it raises
 * a NullPointerException naming the first absent id, so a returned binding has all eight child
 * views.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class DialogSelectionIssuingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBeneficiary;

  /**
   * Unlike the rd fields below it, this one is the RadioGroup. The four RadioButtons are held as
   * separate fields, so callers can reach them without going through the group.
   */
  @NonNull
  public final RadioGroup rdBeneficiary;

  @NonNull
  public final RadioButton rdNone;

  @NonNull
  public final RadioButton rdViewCardBalance;

  @NonNull
  public final RadioButton rdViewCvv;

  @NonNull
  public final RadioButton rdViewFullCardNumber;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller. Each argument has already been checked for null, so the
   * final fields are never null.
   */
  private DialogSelectionIssuingBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull ProgressBar progressBeneficiary, @NonNull RadioGroup rdBeneficiary,
      @NonNull RadioButton rdNone, @NonNull RadioButton rdViewCardBalance,
      @NonNull RadioButton rdViewCvv, @NonNull RadioButton rdViewFullCardNumber,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.progressBeneficiary = progressBeneficiary;
    this.rdBeneficiary = rdBeneficiary;
    this.rdNone = rdNone;
    this.rdViewCardBalance = rdViewCardBalance;
    this.rdViewCvv = rdViewCvv;
    this.rdViewFullCardNumber = rdViewFullCardNumber;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionIssuingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionIssuingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attachment, so bind receives the CardView root of the layout and not
    // parent. When attachToParent is true, the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_selection_issuing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionIssuingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Field names do not always match ids. imgClose is looked up under img_close, and txtTitle
      // under txt_title, while the other ids match their field names.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressBeneficiary;
      ProgressBar progressBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (progressBeneficiary == null) {
        break missingId;
      }

      id = R.id.rdBeneficiary;
      RadioGroup rdBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (rdBeneficiary == null) {
        break missingId;
      }

      id = R.id.rdNone;
      RadioButton rdNone = ViewBindings.findChildViewById(rootView, id);
      if (rdNone == null) {
        break missingId;
      }

      id = R.id.rdViewCardBalance;
      RadioButton rdViewCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (rdViewCardBalance == null) {
        break missingId;
      }

      id = R.id.rdViewCvv;
      RadioButton rdViewCvv = ViewBindings.findChildViewById(rootView, id);
      if (rdViewCvv == null) {
        break missingId;
      }

      id = R.id.rdViewFullCardNumber;
      RadioButton rdViewFullCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (rdViewFullCardNumber == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires rootView to be a
      // CardView, otherwise ClassCastException is thrown here.
      return new DialogSelectionIssuingBinding((CardView) rootView, imgClose, progressBeneficiary,
          rdBeneficiary, rdNone, rdViewCardBalance, rdViewCvv, rdViewFullCardNumber, txtTitle);
    }
    // Lookups stop at the first absent id. For example, if rdViewCvv is absent, the message names
    // R.id.rdViewCvv, and the two views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
