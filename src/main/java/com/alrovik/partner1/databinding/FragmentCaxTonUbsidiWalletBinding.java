/*
 * Binds the widgets of the wallet fragment layout to typed final fields, so callers reach each one
 * without calling findViewById themselves. A caller either uses one of the two inflate methods,
 * which create the view tree and pass its root to bind, or hands an already inflated root straight
 * to bind. bind looks up all 35 child views by id in a fixed order. It calls the private
 * constructor only after every lookup has succeeded. Otherwise the first missing id ends the call
 * with a NullPointerException that names it. After construction an instance holds no other state
 * and does not change.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Each instance refers to the views of exactly one inflated tree, and since all fields are final
 * it cannot be pointed at another tree; holding an instance keeps that whole tree reachable.
 */
public final class FragmentCaxTonUbsidiWalletBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type is ConstraintLayout because bind casts the root
   * view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView although its name starts with btn, so the layout may put any TextView,
   * including a Button, under this id; a view of an unrelated class fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView btnRedeemBank;

  /**
   * The only field typed Button; a view under this id that is merely a TextView fails the typed
   * lookup in bind with a ClassCastException.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView btnTransferBank;

  @NonNull
  public final TextView btnTransferLoadWallet;

  @NonNull
  public final TextView btnTransferWallet;

  /**
   * Comes from the id card_balance; several fields here map snake_case ids such as
   * const_available_balance or txt_wallet to camelCase names, so searching the layout by field
   * name may not find them.
   */
  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final ConstraintLayout constAvailableBalance;

  @NonNull
  public final ConstraintLayout constNoData;

  @NonNull
  public final ConstraintLayout constPendingTransactionList;

  @NonNull
  public final ConstraintLayout constRedeemBank;

  @NonNull
  public final ConstraintLayout constTransactionList;

  @NonNull
  public final ConstraintLayout constTransferBank;

  @NonNull
  public final ConstraintLayout constTransferLoadWallet;

  @NonNull
  public final ConstraintLayout constTransferWallet;

  @NonNull
  public final ConstraintLayout constWalletDetail;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgLoadWallet;

  @NonNull
  public final ImageView imgRedeemBank;

  /**
   * Looked up under img_show_hide, not under a camelCase id like the other images.
   */
  @NonNull
  public final ImageView imgShowHide;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final LinearLayout llCardLoadWallet;

  @NonNull
  public final LinearLayout llConfirmCancel;

  /**
   * Only the view is stored; nothing in this class sets an adapter or a layout manager on either
   * list.
   */
  @NonNull
  public final RecyclerView rvPendingTransactionList;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtAvailableBalanceValue;

  @NonNull
  public final TextView txtLifeTimeBalance;

  @NonNull
  public final TextView txtNoTransaction;

  @NonNull
  public final TextView txtPendingNoTransaction;

  @NonNull
  public final TextView txtPendingTransaction;

  @NonNull
  public final TextView txtPendingViewAllTransaction;

  @NonNull
  public final TextView txtTransaction;

  @NonNull
  public final TextView txtViewAllTransaction;

  @NonNull
  public final TextView txtWallet;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null once built.
   * Many parameters share a type, so swapping two TextView or ConstraintLayout arguments here or
   * in bind would still compile but wire the wrong view to a field.
   */
  private FragmentCaxTonUbsidiWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRedeemBank, @NonNull Button btnStart, @NonNull TextView btnTransferBank,
      @NonNull TextView btnTransferLoadWallet, @NonNull TextView btnTransferWallet,
      @NonNull CardView cardBalance, @NonNull ConstraintLayout constAvailableBalance,
      @NonNull ConstraintLayout constNoData,
      @NonNull ConstraintLayout constPendingTransactionList,
      @NonNull ConstraintLayout constRedeemBank, @NonNull ConstraintLayout constTransactionList,
      @NonNull ConstraintLayout constTransferBank,
      @NonNull ConstraintLayout constTransferLoadWallet,
      @NonNull ConstraintLayout constTransferWallet, @NonNull ConstraintLayout constWalletDetail,
      @NonNull ImageView imgBank, @NonNull ImageView imgLoadWallet,
      @NonNull ImageView imgRedeemBank, @NonNull ImageView imgShowHide,
      @NonNull ImageView imgWallet, @NonNull LinearLayout llCardLoadWallet,
      @NonNull LinearLayout llConfirmCancel, @NonNull RecyclerView rvPendingTransactionList,
      @NonNull RecyclerView rvTransactionList, @NonNull TextView tvNoData,
      @NonNull TextView txtAvailableBalance, @NonNull TextView txtAvailableBalanceValue,
      @NonNull TextView txtLifeTimeBalance, @NonNull TextView txtNoTransaction,
      @NonNull TextView txtPendingNoTransaction, @NonNull TextView txtPendingTransaction,
      @NonNull TextView txtPendingViewAllTransaction, @NonNull TextView txtTransaction,
      @NonNull TextView txtViewAllTransaction, @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.btnRedeemBank = btnRedeemBank;
    this.btnStart = btnStart;
    this.btnTransferBank = btnTransferBank;
    this.btnTransferLoadWallet = btnTransferLoadWallet;
    this.btnTransferWallet = btnTransferWallet;
    this.cardBalance = cardBalance;
    this.constAvailableBalance = constAvailableBalance;
    this.constNoData = constNoData;
    this.constPendingTransactionList = constPendingTransactionList;
    this.constRedeemBank = constRedeemBank;
    this.constTransactionList = constTransactionList;
    this.constTransferBank = constTransferBank;
    this.constTransferLoadWallet = constTransferLoadWallet;
    this.constTransferWallet = constTransferWallet;
    this.constWalletDetail = constWalletDetail;
    this.imgBank = imgBank;
    this.imgLoadWallet = imgLoadWallet;
    this.imgRedeemBank = imgRedeemBank;
    this.imgShowHide = imgShowHide;
    this.imgWallet = imgWallet;
    this.llCardLoadWallet = llCardLoadWallet;
    this.llConfirmCancel = llConfirmCancel;
    this.rvPendingTransactionList = rvPendingTransactionList;
    this.rvTransactionList = rvTransactionList;
    this.tvNoData = tvNoData;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtAvailableBalanceValue = txtAvailableBalanceValue;
    this.txtLifeTimeBalance = txtLifeTimeBalance;
    this.txtNoTransaction = txtNoTransaction;
    this.txtPendingNoTransaction = txtPendingNoTransaction;
    this.txtPendingTransaction = txtPendingTransaction;
    this.txtPendingViewAllTransaction = txtPendingViewAllTransaction;
    this.txtTransaction = txtTransaction;
    this.txtViewAllTransaction = txtViewAllTransaction;
    this.txtWallet = txtWallet;
  }

  /**
   * Returns the exact view that was passed to bind, now typed as ConstraintLayout, not a new
   * parent around it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaxTonUbsidiWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root, so its layout_width
    // and layout_height attributes are ignored; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly;
   * with false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static FragmentCaxTonUbsidiWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return parent
    // instead of the new root, and bind would then search the wrong view. Passing parent still
    // lets the root get layout params generated by it.
    View root = inflater.inflate(R.layout.fragment_cax_ton_ubsidi_wallet, parent, false);
    if (attachToParent) {
      // The root joins parent before bind runs, so if bind throws for a missing view the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that must be a ConstraintLayout holding all 35 ids; otherwise it throws rather
   * than return null or a partial binding. Each lookup uses ViewBindings.findChildViewById, which
   * searches the views below rootView.
   */
  @NonNull
  public static FragmentCaxTonUbsidiWalletBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnRedeemBank;
      // The result type comes from the assignment, so a view that has this id but is not a
      // TextView fails here with a ClassCastException instead of the missing-id message.
      TextView btnRedeemBank = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemBank == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnTransferBank;
      TextView btnTransferBank = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferBank == null) {
        break missingId;
      }

      id = R.id.btnTransferLoadWallet;
      TextView btnTransferLoadWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferLoadWallet == null) {
        break missingId;
      }

      id = R.id.btnTransferWallet;
      TextView btnTransferWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnTransferWallet == null) {
        break missingId;
      }

      id = R.id.card_balance;
      CardView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.const_available_balance;
      ConstraintLayout constAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (constAvailableBalance == null) {
        break missingId;
      }

      id = R.id.constNoData;
      ConstraintLayout constNoData = ViewBindings.findChildViewById(rootView, id);
      if (constNoData == null) {
        break missingId;
      }

      id = R.id.const_pending_transaction_list;
      ConstraintLayout constPendingTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (constPendingTransactionList == null) {
        break missingId;
      }

      id = R.id.constRedeemBank;
      ConstraintLayout constRedeemBank = ViewBindings.findChildViewById(rootView, id);
      if (constRedeemBank == null) {
        break missingId;
      }

      id = R.id.const_transaction_list;
      ConstraintLayout constTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (constTransactionList == null) {
        break missingId;
      }

      id = R.id.constTransferBank;
      ConstraintLayout constTransferBank = ViewBindings.findChildViewById(rootView, id);
      if (constTransferBank == null) {
        break missingId;
      }

      id = R.id.constTransferLoadWallet;
      ConstraintLayout constTransferLoadWallet = ViewBindings.findChildViewById(rootView, id);
      if (constTransferLoadWallet == null) {
        break missingId;
      }

      id = R.id.constTransferWallet;
      ConstraintLayout constTransferWallet = ViewBindings.findChildViewById(rootView, id);
      if (constTransferWallet == null) {
        break missingId;
      }

      id = R.id.const_wallet_detail;
      ConstraintLayout constWalletDetail = ViewBindings.findChildViewById(rootView, id);
      if (constWalletDetail == null) {
        break missingId;
      }

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgLoadWallet;
      ImageView imgLoadWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadWallet == null) {
        break missingId;
      }

      id = R.id.imgRedeemBank;
      ImageView imgRedeemBank = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemBank == null) {
        break missingId;
      }

      id = R.id.img_show_hide;
      ImageView imgShowHide = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHide == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.llCardLoadWallet;
      LinearLayout llCardLoadWallet = ViewBindings.findChildViewById(rootView, id);
      if (llCardLoadWallet == null) {
        break missingId;
      }

      id = R.id.llConfirmCancel;
      LinearLayout llConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmCancel == null) {
        break missingId;
      }

      id = R.id.rv_pending_transaction_list;
      RecyclerView rvPendingTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvPendingTransactionList == null) {
        break missingId;
      }

      id = R.id.rv_transaction_list;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.txt_available_balance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txt_available_balance_value;
      TextView txtAvailableBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalanceValue == null) {
        break missingId;
      }

      id = R.id.txt_life_time_balance;
      TextView txtLifeTimeBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTimeBalance == null) {
        break missingId;
      }

      id = R.id.txt_no_transaction;
      TextView txtNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTransaction == null) {
        break missingId;
      }

      id = R.id.txt_pending_no_transaction;
      TextView txtPendingNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingNoTransaction == null) {
        break missingId;
      }

      id = R.id.txt_pending_transaction;
      TextView txtPendingTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingTransaction == null) {
        break missingId;
      }

      // txtPendingViewAllTransaction is checked after txtPendingTransaction and before
      // txtTransaction; this lookup order, not the position in the layout, decides which id the
      // error names when several are missing.
      id = R.id.txt_pending_view_all_transaction;
      TextView txtPendingViewAllTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtPendingViewAllTransaction == null) {
        break missingId;
      }

      id = R.id.txt_transaction;
      TextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      id = R.id.txt_view_all_transaction;
      TextView txtViewAllTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllTransaction == null) {
        break missingId;
      }

      // Last of the 35 lookups; reaching the return below means every earlier check found its
      // view.
      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another class that also lacks
      // a child reports the missing id first, while a root of another class with every child
      // present throws ClassCastException.
      return new FragmentCaxTonUbsidiWalletBinding((ConstraintLayout) rootView, btnRedeemBank,
          btnStart, btnTransferBank, btnTransferLoadWallet, btnTransferWallet, cardBalance,
          constAvailableBalance, constNoData, constPendingTransactionList, constRedeemBank,
          constTransactionList, constTransferBank, constTransferLoadWallet, constTransferWallet,
          constWalletDetail, imgBank, imgLoadWallet, imgRedeemBank, imgShowHide, imgWallet,
          llCardLoadWallet, llConfirmCancel, rvPendingTransactionList, rvTransactionList, tvNoData,
          txtAvailableBalance, txtAvailableBalanceValue, txtLifeTimeBalance, txtNoTransaction,
          txtPendingNoTransaction, txtPendingTransaction, txtPendingViewAllTransaction,
          txtTransaction, txtViewAllTransaction, txtWallet);
    }
    // getResourceName gives "package:type/entry". For example, a missing btnStart is reported as
    // "com.alrovik.partner1:id/btnStart".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps bind's result non-null, so the inflate methods likewise
    // never return a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
