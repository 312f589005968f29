/*
 * Turns the fragment_cax_ton_card layout into a typed holder for its root ConstraintLayout and 24
 * child views, so callers reach views through fields instead of repeated id lookups. Control runs
 * from either inflate overload through bind, which checks each required id and only then calls the
 * private constructor. A binding therefore exists only when every lookup succeeded. Callers read
 * the public fields and getRoot afterwards. Nothing is looked up again after bind returns.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentCaxTonCardBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, after its cast to ConstraintLayout. It is
   * kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points at the view found in one inflated tree. Inflating again yields a new
   * binding whose fields refer to different view objects.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final CardView cardTopTransaction;

  @NonNull
  public final ConstraintLayout constAvailableBalance;

  @NonNull
  public final ConstraintLayout constCardList;

  @NonNull
  public final ConstraintLayout constNoData;

  @NonNull
  public final ConstraintLayout constTransactionList;

  @NonNull
  public final ConstraintLayout constWalletDetail;

  @NonNull
  public final ImageView imgShowHide;

  @NonNull
  public final RecyclerView rvCardList;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final RecyclerView rvWalletList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtAvailableBalanceValue;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtLifeTimeBalance;

  @NonNull
  public final TextView txtMakePayment;

  @NonNull
  public final TextView txtNoCard;

  @NonNull
  public final TextView txtNoTransaction;

  @NonNull
  public final TextView txtTransaction;

  @NonNull
  public final TextView txtViewAllCard;

  @NonNull
  public final TextView txtViewAllTransaction;

  @NonNull
  public final TextView txtWallet;

  private FragmentCaxTonCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull CardView cardBalance, @NonNull CardView cardTopTransaction,
      @NonNull ConstraintLayout constAvailableBalance, @NonNull ConstraintLayout constCardList,
      @NonNull ConstraintLayout constNoData, @NonNull ConstraintLayout constTransactionList,
      @NonNull ConstraintLayout constWalletDetail, @NonNull ImageView imgShowHide,
      @NonNull RecyclerView rvCardList, @NonNull RecyclerView rvTransactionList,
      @NonNull RecyclerView rvWalletList, @NonNull TextView tvNoData,
      @NonNull TextView txtAvailableBalance, @NonNull TextView txtAvailableBalanceValue,
      @NonNull TextView txtCard, @NonNull TextView txtLifeTimeBalance,
      @NonNull TextView txtMakePayment, @NonNull TextView txtNoCard,
      @NonNull TextView txtNoTransaction, @NonNull TextView txtTransaction,
      @NonNull TextView txtViewAllCard, @NonNull TextView txtViewAllTransaction,
      @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cardBalance = cardBalance;
    this.cardTopTransaction = cardTopTransaction;
    this.constAvailableBalance = constAvailableBalance;
    this.constCardList = constCardList;
    this.constNoData = constNoData;
    this.constTransactionList = constTransactionList;
    this.constWalletDetail = constWalletDetail;
    this.imgShowHide = imgShowHide;
    this.rvCardList = rvCardList;
    this.rvTransactionList = rvTransactionList;
    this.rvWalletList = rvWalletList;
    this.tvNoData = tvNoData;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtAvailableBalanceValue = txtAvailableBalanceValue;
    this.txtCard = txtCard;
    this.txtLifeTimeBalance = txtLifeTimeBalance;
    this.txtMakePayment = txtMakePayment;
    this.txtNoCard = txtNoCard;
    this.txtNoTransaction = txtNoTransaction;
    this.txtTransaction = txtTransaction;
    this.txtViewAllCard = txtViewAllCard;
    this.txtViewAllTransaction = txtViewAllTransaction;
    this.txtWallet = txtWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the inflated layout, which is what a caller attaches to its
    // hierarchy or hands back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentCaxTonCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its layout_ parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaxTonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because inflating with attachToParent true would
    // return the parent rather than the layout root. Passing parent still lets the root's layout
    // parameters be generated for that container.
    View root = inflater.inflate(R.layout.fragment_cax_ton_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding happens after the optional addView. A missing view therefore throws while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCaxTonCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // id is set before each lookup so the exception below can name the exact view that failed.
      // The result type is inferred from the variable, so a view that exists under this id but has
      // a different class fails with ClassCastException at the assignment, not with the
      // missing-view error. For example, if btnStart and card_balance are found but
      // card_top_transaction is not, the block exits with id = R.id.card_top_transaction and the
      // later ids are never checked.
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card_balance;
      CardView cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.card_top_transaction;
      CardView cardTopTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cardTopTransaction == null) {
        break missingId;
      }

      id = R.id.const_available_balance;
      ConstraintLayout constAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (constAvailableBalance == null) {
        break missingId;
      }

      id = R.id.const_card_list;
      ConstraintLayout constCardList = ViewBindings.findChildViewById(rootView, id);
      if (constCardList == null) {
        break missingId;
      }

      id = R.id.constNoData;
      ConstraintLayout constNoData = ViewBindings.findChildViewById(rootView, id);
      if (constNoData == null) {
        break missingId;
      }

      id = R.id.const_transaction_list;
      ConstraintLayout constTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (constTransactionList == null) {
        break missingId;
      }

      id = R.id.const_wallet_detail;
      ConstraintLayout constWalletDetail = ViewBindings.findChildViewById(rootView, id);
      if (constWalletDetail == null) {
        break missingId;
      }

      id = R.id.img_show_hide;
      ImageView imgShowHide = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHide == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.rv_transaction_list;
      RecyclerView rvTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionList == null) {
        break missingId;
      }

      id = R.id.rv_wallet_list;
      RecyclerView rvWalletList = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletList == null) {
        break missingId;
      }

      // Field names are the camelCase form of the layout ids. Both tvNoData and txt_no_card
      // spellings occur, becoming tvNoData and txtNoCard, so renaming an id in the layout renames
      // its field here too.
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

      id = R.id.txt_card;
      TextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txt_life_time_balance;
      TextView txtLifeTimeBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTimeBalance == null) {
        break missingId;
      }

      id = R.id.txt_make_payment;
      TextView txtMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (txtMakePayment == null) {
        break missingId;
      }

      id = R.id.txt_no_card;
      TextView txtNoCard = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCard == null) {
        break missingId;
      }

      id = R.id.txt_no_transaction;
      TextView txtNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTransaction == null) {
        break missingId;
      }

      id = R.id.txt_transaction;
      TextView txtTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtTransaction == null) {
        break missingId;
      }

      id = R.id.txt_view_all_card;
      TextView txtViewAllCard = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllCard == null) {
        break missingId;
      }

      id = R.id.txt_view_all_transaction;
      TextView txtViewAllTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllTransaction == null) {
        break missingId;
      }

      id = R.id.txt_wallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null. The cast requires the root of the
      // bound view to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentCaxTonCardBinding((ConstraintLayout) rootView, btnStart, cardBalance,
          cardTopTransaction, constAvailableBalance, constCardList, constNoData,
          constTransactionList, constWalletDetail, imgShowHide, rvCardList, rvTransactionList,
          rvWalletList, tvNoData, txtAvailableBalance, txtAvailableBalanceValue, txtCard,
          txtLifeTimeBalance, txtMakePayment, txtNoCard, txtNoTransaction, txtTransaction,
          txtViewAllCard, txtViewAllTransaction, txtWallet);
    }
    // Reached only through a break above, so id holds the lookup that returned null; the name has
    // the form package:id/entry, for example com.alrovik.partner1:id/btnStart.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views surfaces as a NullPointerException carrying the
    // resource name, for example "Missing required view with ID:
    // com.alrovik.partner1:id/txt_wallet". getResourceName can itself throw
    // Resources.NotFoundException if id is unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
