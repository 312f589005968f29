/*
 * Binds the fragment_merchant_dashboard layout under a LinearLayout root. It collects a payment
 * BarChart, range toggle buttons, cards, action rows, a recent-transactions list, a refresh layout
 * and two text views. Both inflate overloads inflate the layout and pass its root to bind, which
 * checks each required child by id in a fixed order and builds the instance only when all are
 * present. llMainLayout is not searched for: it is the root itself, cast partway through the
 * lookup sequence. The first missing id ends bind with a NullPointerException that carries that
 * view's resource name.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.R;

public final class FragmentMerchantDashboardBinding implements ViewBinding {
  /**
   * Also passed as llMainLayout, so getRoot and that field refer to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart view held as found; no data, axes or styling are set in this class.
   */
  @NonNull
  public final BarChart barMerchantPayments;

  @NonNull
  public final MaterialButton btnLastMonth;

  /**
   * The toggle group and the three range buttons are stored separately; this class sets up no
   * listener or check-state link between them.
   */
  @NonNull
  public final MaterialButtonToggleGroup btnRangeGroup;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final MaterialButton btnThisMonth;

  @NonNull
  public final MaterialButton btnThisYear;

  @NonNull
  public final MaterialCardView cvPaymentChart;

  @NonNull
  public final MaterialCardView cvRecentPayments;

  @NonNull
  public final LinearLayout llArchives;

  @NonNull
  public final LinearLayout llCardReaderPayment;

  /**
   * Holds the root, not a separate child: bind assigns it by casting rootView, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llMerchantStatement;

  @NonNull
  public final LinearLayout llMerchantTransactions;

  @NonNull
  public final LinearLayout llMerchantTransactionsViewAll;

  @NonNull
  public final LinearLayout llPrintReport;

  @NonNull
  public final LinearLayout llRefundTransactions;

  @NonNull
  public final RecyclerView rvRecentTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only stored here; nothing in this class sets its text or visibility.
   */
  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvViewTransactions;

  private FragmentMerchantDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barMerchantPayments, @NonNull MaterialButton btnLastMonth,
      @NonNull MaterialButtonToggleGroup btnRangeGroup, @NonNull MaterialButton btnRefresh,
      @NonNull MaterialButton btnThisMonth, @NonNull MaterialButton btnThisYear,
      @NonNull MaterialCardView cvPaymentChart, @NonNull MaterialCardView cvRecentPayments,
      @NonNull LinearLayout llArchives, @NonNull LinearLayout llCardReaderPayment,
      @NonNull LinearLayout llMainLayout, @NonNull LinearLayout llMerchantStatement,
      @NonNull LinearLayout llMerchantTransactions,
      @NonNull LinearLayout llMerchantTransactionsViewAll, @NonNull LinearLayout llPrintReport,
      @NonNull LinearLayout llRefundTransactions, @NonNull RecyclerView rvRecentTransactions,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvViewTransactions) {
    this.rootView = rootView;
    this.barMerchantPayments = barMerchantPayments;
    this.btnLastMonth = btnLastMonth;
    this.btnRangeGroup = btnRangeGroup;
    this.btnRefresh = btnRefresh;
    this.btnThisMonth = btnThisMonth;
    this.btnThisYear = btnThisYear;
    this.cvPaymentChart = cvPaymentChart;
    this.cvRecentPayments = cvRecentPayments;
    this.llArchives = llArchives;
    this.llCardReaderPayment = llCardReaderPayment;
    this.llMainLayout = llMainLayout;
    this.llMerchantStatement = llMerchantStatement;
    this.llMerchantTransactions = llMerchantTransactions;
    this.llMerchantTransactionsViewAll = llMerchantTransactionsViewAll;
    this.llPrintReport = llPrintReport;
    this.llRefundTransactions = llRefundTransactions;
    this.rvRecentTransactions = rvRecentTransactions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvViewTransactions = tvViewTransactions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachToRoot is false so adding is
    // decided by attachToParent below, and a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_merchant_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Order decides which view is reported; e.g. if btnRefresh is missing, barMerchantPayments,
    // btnLastMonth and btnRangeGroup were found, and the message names btnRefresh even if later
    // views are also absent.
    missingId: {
      id = R.id.barMerchantPayments;
      BarChart barMerchantPayments = ViewBindings.findChildViewById(rootView, id);
      if (barMerchantPayments == null) {
        break missingId;
      }

      id = R.id.btnLastMonth;
      MaterialButton btnLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnLastMonth == null) {
        break missingId;
      }

      id = R.id.btnRangeGroup;
      MaterialButtonToggleGroup btnRangeGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeGroup == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnThisMonth;
      MaterialButton btnThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnThisMonth == null) {
        break missingId;
      }

      id = R.id.btnThisYear;
      MaterialButton btnThisYear = ViewBindings.findChildViewById(rootView, id);
      if (btnThisYear == null) {
        break missingId;
      }

      id = R.id.cvPaymentChart;
      MaterialCardView cvPaymentChart = ViewBindings.findChildViewById(rootView, id);
      if (cvPaymentChart == null) {
        break missingId;
      }

      id = R.id.cvRecentPayments;
      MaterialCardView cvRecentPayments = ViewBindings.findChildViewById(rootView, id);
      if (cvRecentPayments == null) {
        break missingId;
      }

      id = R.id.llArchives;
      LinearLayout llArchives = ViewBindings.findChildViewById(rootView, id);
      if (llArchives == null) {
        break missingId;
      }

      id = R.id.llCardReaderPayment;
      LinearLayout llCardReaderPayment = ViewBindings.findChildViewById(rootView, id);
      if (llCardReaderPayment == null) {
        break missingId;
      }

      // The root cast sits between llCardReaderPayment and llMerchantStatement. If the root is not
      // a LinearLayout, a ClassCastException is thrown here after the earlier lookups passed, and
      // the later ids are never checked.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.llMerchantStatement;
      LinearLayout llMerchantStatement = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantStatement == null) {
        break missingId;
      }

      id = R.id.llMerchantTransactions;
      LinearLayout llMerchantTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantTransactions == null) {
        break missingId;
      }

      // llMerchantTransactions and llMerchantTransactionsViewAll are separate ids and each is
      // required, so removing either from the layout makes bind throw.
      id = R.id.llMerchantTransactionsViewAll;
      LinearLayout llMerchantTransactionsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantTransactionsViewAll == null) {
        break missingId;
      }

      id = R.id.llPrintReport;
      LinearLayout llPrintReport = ViewBindings.findChildViewById(rootView, id);
      if (llPrintReport == null) {
        break missingId;
      }

      id = R.id.llRefundTransactions;
      LinearLayout llRefundTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llRefundTransactions == null) {
        break missingId;
      }

      id = R.id.rvRecentTransactions;
      RecyclerView rvRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentTransactions == null) {
        break missingId;
      }

      // The same id name is looked up in the home and menu-categories bindings; each search is
      // limited to descendants of its own root, so the shared name does not clash.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvViewTransactions;
      TextView tvViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTransactions == null) {
        break missingId;
      }

      // rootView is cast again and passed along with llMainLayout, which is the same object, so
      // the constructor receives the root twice.
      return new FragmentMerchantDashboardBinding((LinearLayout) rootView, barMerchantPayments,
          btnLastMonth, btnRangeGroup, btnRefresh, btnThisMonth, btnThisYear, cvPaymentChart,
          cvRecentPayments, llArchives, llCardReaderPayment, llMainLayout, llMerchantStatement,
          llMerchantTransactions, llMerchantTransactionsViewAll, llPrintReport,
          llRefundTransactions, rvRecentTransactions, swipeRefreshLayout, tvErrorMessage,
          tvViewTransactions);
    }
    // Reached only through a break; getResourceName expands id to its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
