/*
 * Wraps one inflated fragment_q_r_code tree and exposes its views as typed final fields, so
 * callers read them directly instead of calling findViewById. Instances come only from inflate,
 * which inflates the layout and hands the root to bind, or from bind on a tree inflated elsewhere.
 * bind looks up every required child by id in a fixed order, and the first absent one stops it
 * with a NullPointerException naming that id, so a returned binding never holds a null view. The
 * root ConstraintLayout is reachable both through getRoot and through llMainLayout, which are the
 * same object.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentQRCodeBinding implements ViewBinding {
  /**
   * Root of the bound tree as handed to bind; getRoot returns it, and llMainLayout points at the
   * very same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final CardView cardQr;

  @NonNull
  public final ConstraintLayout constQrCode;

  /**
   * edtAmount and etAmount are two separate EditText lookups, under the ids edt_amount and
   * etAmount, so code handling the amount must pick the one it means.
   */
  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrScan;

  @NonNull
  public final LinearLayout llGenerateQRCode;

  /**
   * Not found by id: bind fills it by casting the root itself, so it aliases rootView rather than
   * naming a child.
   */
  @NonNull
  public final ConstraintLayout llMainLayout;

  @NonNull
  public final LottieAnimationView lottiQr;

  @NonNull
  public final RecyclerView rvPaymentLinks;

  @NonNull
  public final NestedScrollView svQRCode;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountDisplay;

  @NonNull
  public final TextView txtLoadingQr;

  @NonNull
  public final TextView txtQrScan;

  @NonNull
  public final TextView txtQrTitle;

  @NonNull
  public final TextView txtRequestId;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is set once and none is null.
   */
  private FragmentQRCodeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSend, @NonNull CardView cardQr,
      @NonNull ConstraintLayout constQrCode, @NonNull EditText edtAmount, @NonNull EditText etAmount,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgQrScan,
      @NonNull LinearLayout llGenerateQRCode, @NonNull ConstraintLayout llMainLayout,
      @NonNull LottieAnimationView lottiQr, @NonNull RecyclerView rvPaymentLinks,
      @NonNull NestedScrollView svQRCode, @NonNull TextView txtAmount,
      @NonNull TextView txtAmountDisplay, @NonNull TextView txtLoadingQr,
      @NonNull TextView txtQrScan, @NonNull TextView txtQrTitle, @NonNull TextView txtRequestId,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.cardQr = cardQr;
    this.constQrCode = constQrCode;
    this.edtAmount = edtAmount;
    this.etAmount = etAmount;
    this.imgQrCode = imgQrCode;
    this.imgQrScan = imgQrScan;
    this.llGenerateQRCode = llGenerateQRCode;
    this.llMainLayout = llMainLayout;
    this.lottiQr = lottiQr;
    this.rvPaymentLinks = rvPaymentLinks;
    this.svQRCode = svQRCode;
    this.txtAmount = txtAmount;
    this.txtAmountDisplay = txtAmountDisplay;
    this.txtLoadingQr = txtLoadingQr;
    this.txtQrScan = txtQrScan;
    this.txtQrTitle = txtQrTitle;
    this.txtRequestId = txtRequestId;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself, which bind needs; passing true would
    // return the parent instead, while the parent here still gives the root layout params of its
    // type.
    View root = inflater.inflate(R.layout.fragment_q_r_code, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQRCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A null lookup result breaks out of this labelled block to the throw below; only the return
    // at its end leaves the method normally.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed: if
      // btnSend were absent, id would be R.id.btnSend, not R.id.btnCancel. A new lookup added
      // without first setting id would report the wrong view.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_qr;
      CardView cardQr = ViewBindings.findChildViewById(rootView, id);
      if (cardQr == null) {
        break missingId;
      }

      id = R.id.constQrCode;
      ConstraintLayout constQrCode = ViewBindings.findChildViewById(rootView, id);
      if (constQrCode == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_qr_scan;
      ImageView imgQrScan = ViewBindings.findChildViewById(rootView, id);
      if (imgQrScan == null) {
        break missingId;
      }

      id = R.id.llGenerateQRCode;
      LinearLayout llGenerateQRCode = ViewBindings.findChildViewById(rootView, id);
      if (llGenerateQRCode == null) {
        break missingId;
      }

      // The root is cast with no lookup or null check, so a root that is not a ConstraintLayout
      // throws ClassCastException here, after the nine lookups above have passed, instead of the
      // missing-view error.
      ConstraintLayout llMainLayout = (ConstraintLayout) rootView;

      id = R.id.lotti_qr;
      LottieAnimationView lottiQr = ViewBindings.findChildViewById(rootView, id);
      if (lottiQr == null) {
        break missingId;
      }

      id = R.id.rvPaymentLinks;
      RecyclerView rvPaymentLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentLinks == null) {
        break missingId;
      }

      id = R.id.svQRCode;
      NestedScrollView svQRCode = ViewBindings.findChildViewById(rootView, id);
      if (svQRCode == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAmountDisplay;
      TextView txtAmountDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountDisplay == null) {
        break missingId;
      }

      id = R.id.txt_loading_qr;
      TextView txtLoadingQr = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingQr == null) {
        break missingId;
      }

      id = R.id.txt_qr_scan;
      TextView txtQrScan = ViewBindings.findChildViewById(rootView, id);
      if (txtQrScan == null) {
        break missingId;
      }

      id = R.id.txt_qr_title;
      TextView txtQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQrTitle == null) {
        break missingId;
      }

      id = R.id.txt_request_id;
      TextView txtRequestId = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestId == null) {
        break missingId;
      }

      id = R.id.txt_update;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llMainLayout, so both fields refer to one
      // object.
      return new FragmentQRCodeBinding((ConstraintLayout) rootView, btnCancel, btnSend, cardQr,
          constQrCode, edtAmount, etAmount, imgQrCode, imgQrScan, llGenerateQRCode, llMainLayout,
          lottiQr, rvPaymentLinks, svQRCode, txtAmount, txtAmountDisplay, txtLoadingQr, txtQrScan,
          txtQrTitle, txtRequestId, txtUpdate);
    }
    // Reached only through a break; getResourceName turns the last assigned id into a
    // package:id/entry name, so a missing txt_update gives a message ending in id/txt_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
