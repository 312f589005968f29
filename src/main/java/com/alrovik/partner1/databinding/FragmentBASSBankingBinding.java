/*
 * Gives typed access to the banking screen layout, whose root is a ConstraintLayout, through
 * fields for its barriers, cards, recycler views, a circle indicator, a swipe-refresh container
 * and many text views. Both inflate overloads create the tree and defer to bind. bind searches
 * each child by id in a fixed order and either builds the instance or throws, naming the first id
 * it could not find. constMain is the one field that is never searched for: it is the root view
 * itself. The fields are public and final, so callers read them directly once bind returns and
 * cannot reassign them.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentBASSBankingBinding implements ViewBinding {
  /**
   * bind passes the same object as constMain, so this and constMain are one view under two names.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The barriers are found by id like every other child, so a layout without either barrier makes
   * bind throw, even though nothing here reads them.
   */
  @NonNull
  public final Barrier barrierBanking;

  @NonNull
  public final Barrier barrierSchedulePayments;

  @NonNull
  public final CardView cardBankAccount;

  @NonNull
  public final CardView cardFinancialAccounts;

  @NonNull
  public final CardView cardPayee;

  @NonNull
  public final CardView cardSchedulePayments;

  @NonNull
  public final CardView cardTransactions;

  @NonNull
  public final CardView cardViewTransactions;

  /**
   * Filled from the root instead of a lookup, so it equals what getRoot returns, and the layout
   * cannot lack it.
   */
  @NonNull
  public final ConstraintLayout constMain;

  @NonNull
  public final ConstraintLayout constViewTransactions;

  @NonNull
  public final CircleIndicator2 indicator;

  /**
   * bind only locates the recycler views and sets nothing on them; nothing here configures their
   * adapters or layout managers.
   */
  @NonNull
  public final RecyclerView rvBankAccountNumber;

  @NonNull
  public final RecyclerView rvFinancialAccounts;

  @NonNull
  public final RecyclerView rvPayee;

  @NonNull
  public final RecyclerView rvSchedulePayments;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * Found among the root's descendants, so it is a child container inside the ConstraintLayout,
   * not the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAddBankAccount;

  @NonNull
  public final TextView txtAddPayee;

  @NonNull
  public final TextView txtAddSchedulePayments;

  @NonNull
  public final TextView txtBankAccount;

  @NonNull
  public final TextView txtFinancialAccounts;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtNoDataSchedulePayments;

  @NonNull
  public final TextView txtNoDataTransaction;

  @NonNull
  public final TextView txtPayee;

  @NonNull
  public final TextView txtSchedulePayments;

  @NonNull
  public final TextView txtTransactions;

  @NonNull
  public final TextView txtViewAllBeneficiary;

  @NonNull
  public final TextView txtViewAllPayee;

  @NonNull
  public final TextView txtViewAllSchedulePayments;

  @NonNull
  public final TextView txtViewAllTransactions;

  @NonNull
  public final TextView txtViewTransactions;

  /**
   * The only caller is bind. Every view passed in has already passed its null check, and the root
   * arrives twice, as rootView and as constMain.
   */
  private FragmentBASSBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBanking, @NonNull Barrier barrierSchedulePayments,
      @NonNull CardView cardBankAccount, @NonNull CardView cardFinancialAccounts,
      @NonNull CardView cardPayee, @NonNull CardView cardSchedulePayments,
      @NonNull CardView cardTransactions, @NonNull CardView cardViewTransactions,
      @NonNull ConstraintLayout constMain, @NonNull ConstraintLayout constViewTransactions,
      @NonNull CircleIndicator2 indicator, @NonNull RecyclerView rvBankAccountNumber,
      @NonNull RecyclerView rvFinancialAccounts, @NonNull RecyclerView rvPayee,
      @NonNull RecyclerView rvSchedulePayments, @NonNull RecyclerView rvTransactions,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtAddBankAccount,
      @NonNull TextView txtAddPayee, @NonNull TextView txtAddSchedulePayments,
      @NonNull TextView txtBankAccount, @NonNull TextView txtFinancialAccounts,
      @NonNull TextView txtNoData, @NonNull TextView txtNoDataSchedulePayments,
      @NonNull TextView txtNoDataTransaction, @NonNull TextView txtPayee,
      @NonNull TextView txtSchedulePayments, @NonNull TextView txtTransactions,
      @NonNull TextView txtViewAllBeneficiary, @NonNull TextView txtViewAllPayee,
      @NonNull TextView txtViewAllSchedulePayments, @NonNull TextView txtViewAllTransactions,
      @NonNull TextView txtViewTransactions) {
    this.rootView = rootView;
    this.barrierBanking = barrierBanking;
    this.barrierSchedulePayments = barrierSchedulePayments;
    this.cardBankAccount = cardBankAccount;
    this.cardFinancialAccounts = cardFinancialAccounts;
    this.cardPayee = cardPayee;
    this.cardSchedulePayments = cardSchedulePayments;
    this.cardTransactions = cardTransactions;
    this.cardViewTransactions = cardViewTransactions;
    this.constMain = constMain;
    this.constViewTransactions = constViewTransactions;
    this.indicator = indicator;
    this.rvBankAccountNumber = rvBankAccountNumber;
    this.rvFinancialAccounts = rvFinancialAccounts;
    this.rvPayee = rvPayee;
    this.rvSchedulePayments = rvSchedulePayments;
    this.rvTransactions = rvTransactions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAddBankAccount = txtAddBankAccount;
    this.txtAddPayee = txtAddPayee;
    this.txtAddSchedulePayments = txtAddSchedulePayments;
    this.txtBankAccount = txtBankAccount;
    this.txtFinancialAccounts = txtFinancialAccounts;
    this.txtNoData = txtNoData;
    this.txtNoDataSchedulePayments = txtNoDataSchedulePayments;
    this.txtNoDataTransaction = txtNoDataTransaction;
    this.txtPayee = txtPayee;
    this.txtSchedulePayments = txtSchedulePayments;
    this.txtTransactions = txtTransactions;
    this.txtViewAllBeneficiary = txtViewAllBeneficiary;
    this.txtViewAllPayee = txtViewAllPayee;
    this.txtViewAllSchedulePayments = txtViewAllSchedulePayments;
    this.txtViewAllTransactions = txtViewAllTransactions;
    this.txtViewTransactions = txtViewTransactions;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the root's concrete
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBASSBankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that have no container yet; the root's XML layout parameters
    // stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBASSBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. parent still shapes the root's layout
    // parameters, and attaching happens below only on request. That branch dereferences parent, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_b_a_s_s_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and bound trees go through the same checks, so a layout that lacks a child fails
    // the same way on both paths.
    return bind(root);
  }

  @NonNull
  public static FragmentBASSBankingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.barrierBanking;
      Barrier barrierBanking = ViewBindings.findChildViewById(rootView, id);
      if (barrierBanking == null) {
        break missingId;
      }

      id = R.id.barrierSchedulePayments;
      Barrier barrierSchedulePayments = ViewBindings.findChildViewById(rootView, id);
      if (barrierSchedulePayments == null) {
        break missingId;
      }

      id = R.id.cardBankAccount;
      CardView cardBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardBankAccount == null) {
        break missingId;
      }

      id = R.id.cardFinancialAccounts;
      CardView cardFinancialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (cardFinancialAccounts == null) {
        break missingId;
      }

      id = R.id.cardPayee;
      CardView cardPayee = ViewBindings.findChildViewById(rootView, id);
      if (cardPayee == null) {
        break missingId;
      }

      id = R.id.cardSchedulePayments;
      CardView cardSchedulePayments = ViewBindings.findChildViewById(rootView, id);
      if (cardSchedulePayments == null) {
        break missingId;
      }

      id = R.id.cardTransactions;
      CardView cardTransactions = ViewBindings.findChildViewById(rootView, id);
      if (cardTransactions == null) {
        break missingId;
      }

      id = R.id.cardViewTransactions;
      CardView cardViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTransactions == null) {
        break missingId;
      }

      // No missing-id check applies to the root. The cast runs after the eight barrier and card
      // searches, so a root of another type throws ClassCastException only if all eight were
      // found. Otherwise the missing-view error comes first.
      ConstraintLayout constMain = (ConstraintLayout) rootView;

      // Unlike constMain, this one is searched among descendants. It must be a separate view with
      // its own id inside the root.
      id = R.id.constViewTransactions;
      ConstraintLayout constViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (constViewTransactions == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The assignment casts the generic result to CircleIndicator2. A view with this id but of
      // another class fails with ClassCastException, not with the missing-view error.
      CircleIndicator2 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rvBankAccountNumber;
      RecyclerView rvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.rvFinancialAccounts;
      RecyclerView rvFinancialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvFinancialAccounts == null) {
        break missingId;
      }

      id = R.id.rvPayee;
      RecyclerView rvPayee = ViewBindings.findChildViewById(rootView, id);
      if (rvPayee == null) {
        break missingId;
      }

      id = R.id.rvSchedulePayments;
      RecyclerView rvSchedulePayments = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedulePayments == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      // A missing swipe container stops the search here, and none of the text views after it are
      // looked up.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAddBankAccount;
      TextView txtAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAddBankAccount == null) {
        break missingId;
      }

      id = R.id.txtAddPayee;
      TextView txtAddPayee = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPayee == null) {
        break missingId;
      }

      id = R.id.txtAddSchedulePayments;
      TextView txtAddSchedulePayments = ViewBindings.findChildViewById(rootView, id);
      if (txtAddSchedulePayments == null) {
        break missingId;
      }

      id = R.id.txtBankAccount;
      TextView txtBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtBankAccount == null) {
        break missingId;
      }

      id = R.id.txtFinancialAccounts;
      TextView txtFinancialAccounts = ViewBindings.findChildViewById(rootView, id);
      if (txtFinancialAccounts == null) {
        break missingId;
      }

      // Three distinct no-data text views are each required. Removing any one from the layout
      // breaks every screen that binds it.
      id = R.id.txtNoData;
      TextView txtNoData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtNoDataSchedulePayments;
      TextView txtNoDataSchedulePayments = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataSchedulePayments == null) {
        break missingId;
      }

      id = R.id.txtNoDataTransaction;
      TextView txtNoDataTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDataTransaction == null) {
        break missingId;
      }

      id = R.id.txtPayee;
      TextView txtPayee = ViewBindings.findChildViewById(rootView, id);
      if (txtPayee == null) {
        break missingId;
      }

      id = R.id.txtSchedulePayments;
      TextView txtSchedulePayments = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedulePayments == null) {
        break missingId;
      }

      id = R.id.txtTransactions;
      TextView txtTransactions = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactions == null) {
        break missingId;
      }

      id = R.id.txtViewAllBeneficiary;
      TextView txtViewAllBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllBeneficiary == null) {
        break missingId;
      }

      id = R.id.txtViewAllPayee;
      TextView txtViewAllPayee = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllPayee == null) {
        break missingId;
      }

      id = R.id.txtViewAllSchedulePayments;
      TextView txtViewAllSchedulePayments = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllSchedulePayments == null) {
        break missingId;
      }

      id = R.id.txtViewAllTransactions;
      TextView txtViewAllTransactions = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllTransactions == null) {
        break missingId;
      }

      // The final search. If it fails, every earlier view was found and the error names this id.
      id = R.id.txtViewTransactions;
      TextView txtViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTransactions == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast already succeeded for constMain. Arguments
      // must follow the constructor's parameter order. Views of one type, such as the text views,
      // would be silently swapped by a reordering rather than caught by the compiler.
      return new FragmentBASSBankingBinding((ConstraintLayout) rootView, barrierBanking,
          barrierSchedulePayments, cardBankAccount, cardFinancialAccounts, cardPayee,
          cardSchedulePayments, cardTransactions, cardViewTransactions, constMain,
          constViewTransactions, indicator, rvBankAccountNumber, rvFinancialAccounts, rvPayee,
          rvSchedulePayments, rvTransactions, swipeRefreshLayout, txtAddBankAccount, txtAddPayee,
          txtAddSchedulePayments, txtBankAccount, txtFinancialAccounts, txtNoData,
          txtNoDataSchedulePayments, txtNoDataTransaction, txtPayee, txtSchedulePayments,
          txtTransactions, txtViewAllBeneficiary, txtViewAllPayee, txtViewAllSchedulePayments,
          txtViewAllTransactions, txtViewTransactions);
    }
    // getResourceName turns the saved id into its full resource name, and the NullPointerException
    // carries it. For example, if every view up to rvPayee is present but rvPayee is absent, the
    // message ends with rvPayee's name and nothing after it is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
