/*
 * Gives typed access to the item_financial_accounts layout: a CardView root with a Barrier, five
 * ImageViews and six TextViews for account details and two statuses. inflate builds the tree and
 * passes its root to bind. bind resolves all twelve children by ID in field order and throws for
 * the first absent one; only when all are found does it build the holder. The holder only keeps
 * references, so any text, icons or click handling are set by its users.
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

import com.alrovik.partner1.R;

public final class ItemFinancialAccountsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Required like every other field even though it only aligns views. A layout without this ID
   * fails bind on its very first lookup.
   */
  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgFundTransfer;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgViewBalance;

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

  /**
   * A separate view from tvStatus with its own ID and lookup, so the layout must contain both.
   */
  @NonNull
  public final TextView tvVerifyStatus;

  /**
   * Private. bind is the only caller and supplies a non-null view for each parameter.
   */
  private ItemFinancialAccountsBinding(@NonNull CardView rootView, @NonNull Barrier barrierStart,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDownload,
      @NonNull ImageView imgFundTransfer, @NonNull ImageView imgShare,
      @NonNull ImageView imgViewBalance, @NonNull TextView tvAccountHolderName,
      @NonNull TextView tvAccountNumber, @NonNull TextView tvBankName, @NonNull TextView tvSortCode,
      @NonNull TextView tvStatus, @NonNull TextView tvVerifyStatus) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.imgDelete = imgDelete;
    this.imgDownload = imgDownload;
    this.imgFundTransfer = imgFundTransfer;
    this.imgShare = imgShare;
    this.imgViewBalance = imgViewBalance;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
    this.tvSortCode = tvSortCode;
    this.tvStatus = tvStatus;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root gets layout params from that container
    // but is not added. attachToParent true adds it below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_financial_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialAccountsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup assigns id before searching, so id always names the view being tried when a
    // break occurs.
    missingId: {
      id = R.id.barrierStart;
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup, so a bare root view fails here.
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgFundTransfer;
      ImageView imgFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (imgFundTransfer == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgViewBalance;
      ImageView imgViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBalance == null) {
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

      id = R.id.tvVerifyStatus;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a CardView or a subclass throws
      // ClassCastException even after all twelve lookups passed.
      return new ItemFinancialAccountsBinding((CardView) rootView, barrierStart, imgDelete,
          imgDownload, imgFundTransfer, imgShare, imgViewBalance, tvAccountHolderName,
          tvAccountNumber, tvBankName, tvSortCode, tvStatus, tvVerifyStatus);
    }
    // If imgDelete through tvStatus are found and tvVerifyStatus is absent, the last lookup
    // breaks, id is R.id.tvVerifyStatus and the message ends in id/tvVerifyStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
