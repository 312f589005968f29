/*
 * Holds direct references to the views of the dialog_view_bank_detail layout so callers can reach
 * each child without repeated lookups. Callers get an instance through inflate, which builds the
 * layout and hands its root to bind, or through bind alone when the view tree already exists. bind
 * looks up every child id in a fixed order. It then either passes all of them to the private
 * constructor or throws, naming the first id it could not find. After construction the fields
 * never change, so one instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class DialogViewBankDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to CardView, so the layout's top
   * element must be a CardView or binding fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from R.id.img_close. Several fields take ids spelled differently from their own names,
   * so when editing the layout, search bind for the id rather than the field name.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ProgressBar progressBeneficiary;

  /**
   * Bound to R.id.txt_account_number, while txtAccountNumber1 below is bound to
   * R.id.txtAccountNumber. The two ids differ only in case and underscores, so renaming either one
   * in the layout must be matched by the lookup in bind.
   */
  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtAccountNumber1;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddress1;

  @NonNull
  public final TextView txtAddress2;

  @NonNull
  public final TextView txtAddressValue;

  @NonNull
  public final TextView txtAddressValue1;

  @NonNull
  public final TextView txtAddressValue2;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtBankNameValue;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtCountryValue2;

  @NonNull
  public final TextView txtHolderName;

  @NonNull
  public final TextView txtHolderNameValue;

  @NonNull
  public final TextView txtIbanNumber;

  @NonNull
  public final TextView txtIbanNumberValue;

  /**
   * Bound to R.id.txt_sort_code, whereas its neighbour txtSortCodeValue uses the camel-case id
   * R.id.txtSortCodeValue.
   */
  @NonNull
  public final TextView txtSortCode;

  @NonNull
  public final TextView txtSortCodeValue;

  @NonNull
  public final TextView txtSwiftCode;

  @NonNull
  public final TextView txtSwiftCodeValue;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found. The constructor itself only stores references and performs no checks.
   */
  private DialogViewBankDetailBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgCopy, @NonNull ImageView imgShare,
      @NonNull ProgressBar progressBeneficiary, @NonNull TextView txtAccountNumber,
      @NonNull TextView txtAccountNumber1, @NonNull TextView txtAddress,
      @NonNull TextView txtAddress1, @NonNull TextView txtAddress2,
      @NonNull TextView txtAddressValue, @NonNull TextView txtAddressValue1,
      @NonNull TextView txtAddressValue2, @NonNull TextView txtBankName,
      @NonNull TextView txtBankNameValue, @NonNull TextView txtCountry,
      @NonNull TextView txtCountryValue2, @NonNull TextView txtHolderName,
      @NonNull TextView txtHolderNameValue, @NonNull TextView txtIbanNumber,
      @NonNull TextView txtIbanNumberValue, @NonNull TextView txtSortCode,
      @NonNull TextView txtSortCodeValue, @NonNull TextView txtSwiftCode,
      @NonNull TextView txtSwiftCodeValue, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.progressBeneficiary = progressBeneficiary;
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountNumber1 = txtAccountNumber1;
    this.txtAddress = txtAddress;
    this.txtAddress1 = txtAddress1;
    this.txtAddress2 = txtAddress2;
    this.txtAddressValue = txtAddressValue;
    this.txtAddressValue1 = txtAddressValue1;
    this.txtAddressValue2 = txtAddressValue2;
    this.txtBankName = txtBankName;
    this.txtBankNameValue = txtBankNameValue;
    this.txtCountry = txtCountry;
    this.txtCountryValue2 = txtCountryValue2;
    this.txtHolderName = txtHolderName;
    this.txtHolderNameValue = txtHolderNameValue;
    this.txtIbanNumber = txtIbanNumber;
    this.txtIbanNumberValue = txtIbanNumberValue;
    this.txtSortCode = txtSortCode;
    this.txtSortCodeValue = txtSortCodeValue;
    this.txtSwiftCode = txtSwiftCode;
    this.txtSwiftCodeValue = txtSwiftCodeValue;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and layout parameters on the root element
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually afterwards, so parent only supplies layout
    // parameters during inflation and the root is added at most once. When attachToParent is true,
    // parent must not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_view_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogViewBankDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw below can read the id of the lookup that
    // failed.
    int id;
    // Each lookup stores its id in id before searching. A null result breaks out of this block,
    // skipping the return and reaching the throw with id still holding the failing id. Only the
    // first missing view is reported, because later lookups never run.
    missingId: {
      id = R.id.img_close;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // no view carries the id.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.progressBeneficiary;
      ProgressBar progressBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (progressBeneficiary == null) {
        break missingId;
      }

      id = R.id.txt_account_number;
      TextView txtAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber == null) {
        break missingId;
      }

      id = R.id.txtAccountNumber;
      TextView txtAccountNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNumber1 == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddress1;
      TextView txtAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress1 == null) {
        break missingId;
      }

      id = R.id.txtAddress2;
      TextView txtAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress2 == null) {
        break missingId;
      }

      id = R.id.txtAddressValue;
      TextView txtAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressValue == null) {
        break missingId;
      }

      id = R.id.txtAddressValue1;
      TextView txtAddressValue1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressValue1 == null) {
        break missingId;
      }

      id = R.id.txtAddressValue2;
      TextView txtAddressValue2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressValue2 == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtBankNameValue;
      TextView txtBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBankNameValue == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtCountryValue2;
      TextView txtCountryValue2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryValue2 == null) {
        break missingId;
      }

      id = R.id.txtHolderName;
      TextView txtHolderName = ViewBindings.findChildViewById(rootView, id);
      if (txtHolderName == null) {
        break missingId;
      }

      id = R.id.txtHolderNameValue;
      TextView txtHolderNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtHolderNameValue == null) {
        break missingId;
      }

      id = R.id.txtIbanNumber;
      TextView txtIbanNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtIbanNumber == null) {
        break missingId;
      }

      id = R.id.txtIbanNumberValue;
      TextView txtIbanNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (txtIbanNumberValue == null) {
        break missingId;
      }

      id = R.id.txt_sort_code;
      TextView txtSortCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCode == null) {
        break missingId;
      }

      id = R.id.txtSortCodeValue;
      TextView txtSortCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCodeValue == null) {
        break missingId;
      }

      id = R.id.txtSwiftCode;
      TextView txtSwiftCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSwiftCode == null) {
        break missingId;
      }

      id = R.id.txtSwiftCodeValue;
      TextView txtSwiftCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSwiftCodeValue == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five child lookups returned non-null views. The cast requires
      // rootView to be a CardView.
      return new DialogViewBankDetailBinding((CardView) rootView, imgClose, imgCopy, imgShare,
          progressBeneficiary, txtAccountNumber, txtAccountNumber1, txtAddress, txtAddress1,
          txtAddress2, txtAddressValue, txtAddressValue1, txtAddressValue2, txtBankName,
          txtBankNameValue, txtCountry, txtCountryValue2, txtHolderName, txtHolderNameValue,
          txtIbanNumber, txtIbanNumberValue, txtSortCode, txtSortCodeValue, txtSwiftCode,
          txtSwiftCodeValue, txtTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // txtIbanNumber were absent, id would be R.id.txtIbanNumber and the message would end in
    // :id/txtIbanNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by a NullPointerException rather than a null return, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
