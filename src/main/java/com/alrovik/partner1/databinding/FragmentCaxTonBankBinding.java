/*
 * Binds the views of the fragment_cax_ton_bank layout to typed, final fields so callers reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, which then hand the new root to bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by resource id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when every lookup succeeds is
 * the private constructor called, so an instance never holds a null view. getRoot returns the
 * ConstraintLayout that was passed in as the root.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

/**
 * Holds one reference per required child view, all final and assigned once in the constructor, so
 * the fields stay tied to the single view tree that was bound.
 */
public final class FragmentCaxTonBankBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Button btnStartBank;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final ConstraintLayout constAvailableBalance;

  @NonNull
  public final ConstraintLayout constBeneficairesList;

  @NonNull
  public final ConstraintLayout constNoData;

  @NonNull
  public final ConstraintLayout constStandingInstructionsList;

  @NonNull
  public final ConstraintLayout constTransactionList;

  @NonNull
  public final ConstraintLayout constWalletDetail;

  @NonNull
  public final ImageView imgShowDetail;

  @NonNull
  public final ImageView imgShowHide;

  /**
   * The three RecyclerView fields are bound only as views; no adapter or layout manager is set
   * here, so the caller must attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvBeneficairesList;

  @NonNull
  public final RecyclerView rvInstructionsList;

  @NonNull
  public final RecyclerView rvTransactionList;

  /**
   * tvNoData and constNoData are separate views with separate ids, and bind requires both, so the
   * layout must keep both present.
   */
  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txtAddBeneficaires;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtAvailableBalanceValue;

  @NonNull
  public final TextView txtBeneficaires;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtNoBeneficaires;

  @NonNull
  public final TextView txtNoInstructions;

  @NonNull
  public final TextView txtNoTransaction;

  @NonNull
  public final TextView txtTransaction;

  @NonNull
  public final TextView txtViewAllBeneficaires;

  @NonNull
  public final TextView txtViewAllInstructions;

  @NonNull
  public final TextView txtViewAllTransaction;

  /**
   * Private so that the only way to get an instance is through bind, which has already checked
   * every argument for null. The parameter order must match the call at the end of bind, because
   * many parameters share a type and a swap would still compile.
   */
  private FragmentCaxTonBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Button btnStartBank, @NonNull CardView cardBalance,
      @NonNull ConstraintLayout constAvailableBalance,
      @NonNull ConstraintLayout constBeneficairesList, @NonNull ConstraintLayout constNoData,
      @NonNull ConstraintLayout constStandingInstructionsList,
      @NonNull ConstraintLayout constTransactionList, @NonNull ConstraintLayout constWalletDetail,
      @NonNull ImageView imgShowDetail, @NonNull ImageView imgShowHide,
      @NonNull RecyclerView rvBeneficairesList, @NonNull RecyclerView rvInstructionsList,
      @NonNull RecyclerView rvTransactionList, @NonNull TextView tvNoData,
      @NonNull TextView txtAddBeneficaires, @NonNull TextView txtAvailableBalance,
      @NonNull TextView txtAvailableBalanceValue, @NonNull TextView txtBeneficaires,
      @NonNull TextView txtInstructions, @NonNull TextView txtNoBeneficaires,
      @NonNull TextView txtNoInstructions, @NonNull TextView txtNoTransaction,
      @NonNull TextView txtTransaction, @NonNull TextView txtViewAllBeneficaires,
      @NonNull TextView txtViewAllInstructions, @NonNull TextView txtViewAllTransaction) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.btnStartBank = btnStartBank;
    this.cardBalance = cardBalance;
    this.constAvailableBalance = constAvailableBalance;
    this.constBeneficairesList = constBeneficairesList;
    this.constNoData = constNoData;
    this.constStandingInstructionsList = constStandingInstructionsList;
    this.constTransactionList = constTransactionList;
    this.constWalletDetail = constWalletDetail;
    this.imgShowDetail = imgShowDetail;
    this.imgShowHide = imgShowHide;
    this.rvBeneficairesList = rvBeneficairesList;
    this.rvInstructionsList = rvInstructionsList;
    this.rvTransactionList = rvTransactionList;
    this.tvNoData = tvNoData;
    this.txtAddBeneficaires = txtAddBeneficaires;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtAvailableBalanceValue = txtAvailableBalanceValue;
    this.txtBeneficaires = txtBeneficaires;
    this.txtInstructions = txtInstructions;
    this.txtNoBeneficaires = txtNoBeneficaires;
    this.txtNoInstructions = txtNoInstructions;
    this.txtNoTransaction = txtNoTransaction;
    this.txtTransaction = txtTransaction;
    this.txtViewAllBeneficaires = txtViewAllBeneficaires;
    this.txtViewAllInstructions = txtViewAllInstructions;
    this.txtViewAllTransaction = txtViewAllTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCaxTonBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaxTonBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent is still used to build the
    // root's layout params, while attachment is left to the explicit addView below, so the new
    // root is never added twice.
    View root = inflater.inflate(R.layout.fragment_cax_ton_bank, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. With parent null and the flag false, this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing, the root has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Requires each of the 27 child views to be found under rootView. rootView must also be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentCaxTonBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id. Falling past the block therefore always means failure, while success returns
    // from inside it.
    missingId: {
      // Lookup order decides which id is reported when several are absent: only the earliest in
      // this sequence is named.
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.btnStartBank;
      Button btnStartBank = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBank == null) {
        break missingId;
      }

      // Example: if card_balance is absent, the barrier and button lookups pass, id is set to
      // R.id.card_balance, the null check breaks, and the exception names card_balance. The
      // remaining 24 views are never looked up.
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

      id = R.id.const_beneficaires_list;
      ConstraintLayout constBeneficairesList = ViewBindings.findChildViewById(rootView, id);
      if (constBeneficairesList == null) {
        break missingId;
      }

      id = R.id.constNoData;
      ConstraintLayout constNoData = ViewBindings.findChildViewById(rootView, id);
      if (constNoData == null) {
        break missingId;
      }

      id = R.id.const_standing_instructions_list;
      ConstraintLayout constStandingInstructionsList = ViewBindings.findChildViewById(rootView, id);
      if (constStandingInstructionsList == null) {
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

      id = R.id.img_show_detail;
      ImageView imgShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgShowDetail == null) {
        break missingId;
      }

      id = R.id.img_show_hide;
      ImageView imgShowHide = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHide == null) {
        break missingId;
      }

      id = R.id.rv_beneficaires_list;
      RecyclerView rvBeneficairesList = ViewBindings.findChildViewById(rootView, id);
      if (rvBeneficairesList == null) {
        break missingId;
      }

      id = R.id.rv_instructions_list;
      RecyclerView rvInstructionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvInstructionsList == null) {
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

      id = R.id.txt_add_beneficaires;
      TextView txtAddBeneficaires = ViewBindings.findChildViewById(rootView, id);
      if (txtAddBeneficaires == null) {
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

      id = R.id.txt_beneficaires;
      TextView txtBeneficaires = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneficaires == null) {
        break missingId;
      }

      id = R.id.txt_instructions;
      TextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txt_no_beneficaires;
      TextView txtNoBeneficaires = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBeneficaires == null) {
        break missingId;
      }

      id = R.id.txt_no_instructions;
      TextView txtNoInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInstructions == null) {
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

      id = R.id.txt_view_all_beneficaires;
      TextView txtViewAllBeneficaires = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllBeneficaires == null) {
        break missingId;
      }

      id = R.id.txt_view_all_instructions;
      TextView txtViewAllInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllInstructions == null) {
        break missingId;
      }

      id = R.id.txt_view_all_transaction;
      TextView txtViewAllTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllTransaction == null) {
        break missingId;
      }

      // Reached only when every one of the 27 locals is non-null, which is what lets the @NonNull
      // fields hold.
      return new FragmentCaxTonBankBinding((ConstraintLayout) rootView, barrierBottom, btnStartBank,
          cardBalance, constAvailableBalance, constBeneficairesList, constNoData,
          constStandingInstructionsList, constTransactionList, constWalletDetail, imgShowDetail,
          imgShowHide, rvBeneficairesList, rvInstructionsList, rvTransactionList, tvNoData,
          txtAddBeneficaires, txtAvailableBalance, txtAvailableBalanceValue, txtBeneficaires,
          txtInstructions, txtNoBeneficaires, txtNoInstructions, txtNoTransaction, txtTransaction,
          txtViewAllBeneficaires, txtViewAllInstructions, txtViewAllTransaction);
    }
    // Turns the numeric id back into its full resource name for the message; this runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers are not forced to handle it; the message names the
    // first missing view only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
