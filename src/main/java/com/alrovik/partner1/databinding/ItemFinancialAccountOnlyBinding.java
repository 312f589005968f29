/*
 * Gives typed access to the item_financial_account_only layout: a CardView root holding a
 * ConstraintLayout Barrier, a MaterialCardView, a share ImageView and eight TextViews for account
 * details, status and three text actions. inflate builds the tree and hands its root to bind. bind
 * resolves all eleven children by ID in field order and either builds the holder or throws for the
 * first absent one. The holder stores references only and sets nothing on the views, so filling in
 * text and listeners falls to callers.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.R;

public final class ItemFinancialAccountOnlyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This helper positions other views rather than showing content, yet it is still required: if
   * its ID is absent from the layout, bind fails on this first lookup.
   */
  @NonNull
  public final Barrier barrierStart;

  /**
   * Declared MaterialCardView, so the view with this ID must be one. Any other type throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvSortCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtFundTransfer;

  @NonNull
  public final TextView txtLoadMoney;

  @NonNull
  public final TextView txtViewBalance;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every view.
   */
  private ItemFinancialAccountOnlyBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierStart, @NonNull MaterialCardView cardStatus,
      @NonNull ImageView imgShare, @NonNull TextView tvAccountHolderName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvBankName,
      @NonNull TextView tvSortCode, @NonNull TextView tvStatus, @NonNull TextView txtFundTransfer,
      @NonNull TextView txtLoadMoney, @NonNull TextView txtViewBalance) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.cardStatus = cardStatus;
    this.imgShare = imgShare;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvSortCode = tvSortCode;
    this.tvStatus = tvStatus;
    this.txtFundTransfer = txtFundTransfer;
    this.txtLoadMoney = txtLoadMoney;
    this.txtViewBalance = txtViewBalance;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialAccountOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialAccountOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params for that
    // container without adding it. With attachToParent true, the add happens here and parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_financial_account_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialAccountOnlyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order, so if both barrierStart and tvStatus are absent, the error names
    // barrierStart.
    missingId: {
      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.cardStatus;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tvAccountHolderName;
      TextView tvAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolderName == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvSortCode;
      TextView tvSortCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSortCode == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtFundTransfer;
      TextView txtFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (txtFundTransfer == null) {
        break missingId;
      }

      id = R.id.txtLoadMoney;
      TextView txtLoadMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadMoney == null) {
        break missingId;
      }

      id = R.id.txtViewBalance;
      TextView txtViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtViewBalance == null) {
        break missingId;
      }

      // The root is cast, not looked up. A CardView or a subclass such as MaterialCardView passes,
      // and anything else throws ClassCastException.
      return new ItemFinancialAccountOnlyBinding((CardView) rootView, barrierStart, cardStatus,
          imgShare, tvAccountHolderName, tvAccountNumber, tvBankName, tvSortCode, tvStatus,
          txtFundTransfer, txtLoadMoney, txtViewBalance);
    }
    // id still holds the ID that failed. For example, a missing tvSortCode gives a message ending
    // in id/tvSortCode, built from the package:type/entry name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
