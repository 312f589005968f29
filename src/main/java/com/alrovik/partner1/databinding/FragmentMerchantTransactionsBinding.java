/*
 * Binds the fragment_merchant_transactions layout, giving typed access to the date shortcut
 * buttons, the from and to date rows, the calendar views and the archive controls. It also exposes
 * the loading, error and empty states, an ExpandableListView and a SwipeRefreshLayout. inflate
 * creates the tree and passes the root to bind, which resolves each child id below the root in a
 * fixed order. Two included layouts are stored as their own bindings, so callers reach their inner
 * views through a second level of fields. A binding is either complete or not created at all.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentMerchantTransactionsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind passes the same object into llMainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btn2DayBeforeYesterday;

  @NonNull
  public final MaterialButton btnArchive;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDayBeforeYesterday;

  @NonNull
  public final MaterialButton btnToday;

  @NonNull
  public final MaterialButton btnYesterday;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final LinearLayout llArchiveAction;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout llFromDate;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * Holds a nested binding rather than a view, so inner views are reached through its fields. The
   * included layout's top view comes from that binding's getRoot.
   */
  @NonNull
  public final ItemMerchantTransactionHeaderExpandableBinding llMerchantTransactionsExpandable;

  /**
   * Also a nested binding, built by NoDataFoundLayoutBinding.bind from the view found under id
   * llNoDataFoundTrans.
   */
  @NonNull
  public final NoDataFoundLayoutBinding llNoDataFoundTrans;

  @NonNull
  public final RelativeLayout llToDate;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final ExpandableListView rvTransactions;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvSelectTransactions;

  @NonNull
  public final TextView tvSelectedTransactions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDate;

  /**
   * Parameters are positional, and several share a type: six MaterialButtons, six TextViews and
   * five LinearLayouts. Reordering the call in bind would still compile but attach views to the
   * wrong fields.
   */
  private FragmentMerchantTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btn2DayBeforeYesterday, @NonNull MaterialButton btnArchive,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDayBeforeYesterday,
      @NonNull MaterialButton btnToday, @NonNull MaterialButton btnYesterday,
      @NonNull CardView cvCalender, @NonNull ImageView ivBack, @NonNull ImageView ivCalender,
      @NonNull LinearLayout llArchiveAction, @NonNull LinearLayout llData,
      @NonNull RelativeLayout llFromDate, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llMainLayout,
      @NonNull ItemMerchantTransactionHeaderExpandableBinding llMerchantTransactionsExpandable,
      @NonNull NoDataFoundLayoutBinding llNoDataFoundTrans, @NonNull RelativeLayout llToDate,
      @NonNull LottieAnimationView lodingView, @NonNull ExpandableListView rvTransactions,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvFromDate, @NonNull TextView tvSelectTransactions,
      @NonNull TextView tvSelectedTransactions, @NonNull TextView tvTitle,
      @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.btn2DayBeforeYesterday = btn2DayBeforeYesterday;
    this.btnArchive = btnArchive;
    this.btnCancel = btnCancel;
    this.btnDayBeforeYesterday = btnDayBeforeYesterday;
    this.btnToday = btnToday;
    this.btnYesterday = btnYesterday;
    this.cvCalender = cvCalender;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.llArchiveAction = llArchiveAction;
    this.llData = llData;
    this.llFromDate = llFromDate;
    this.llLoading = llLoading;
    this.llMainLayout = llMainLayout;
    this.llMerchantTransactionsExpandable = llMerchantTransactionsExpandable;
    this.llNoDataFoundTrans = llNoDataFoundTrans;
    this.llToDate = llToDate;
    this.lodingView = lodingView;
    this.rvTransactions = rvTransactions;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFromDate = tvFromDate;
    this.tvSelectTransactions = tvSelectTransactions;
    this.tvSelectedTransactions = tvSelectedTransactions;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
    // methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached, for callers that attach or return the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, and bind
    // casts that root to LinearLayout. The later addView therefore needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_merchant_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantTransactionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path ends in the return inside this block. Reaching the code after it means
    // a break happened, and id then holds the id of the view that was not found.
    missingId: {
      id = R.id.btn2DayBeforeYesterday;
      MaterialButton btn2DayBeforeYesterday = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btn2DayBeforeYesterday == null) {
        break missingId;
      }

      id = R.id.btnArchive;
      MaterialButton btnArchive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDayBeforeYesterday;
      MaterialButton btnDayBeforeYesterday = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDayBeforeYesterday == null) {
        break missingId;
      }

      id = R.id.btnToday;
      MaterialButton btnToday = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToday == null) {
        break missingId;
      }

      id = R.id.btnYesterday;
      MaterialButton btnYesterday = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYesterday == null) {
        break missingId;
      }

      id = R.id.cvCalender;
      CardView cvCalender = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.llArchiveAction;
      LinearLayout llArchiveAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llArchiveAction == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llFromDate;
      RelativeLayout llFromDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFromDate == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root needs no lookup, so llMainLayout is never the reported missing id. It fails only
      // through the cast if the layout's top element is not a LinearLayout.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.llMerchantTransactionsExpandable;
      // Included layouts are fetched as plain View with no cast, because the view is passed to the
      // nested binding's bind rather than stored.
      View llMerchantTransactionsExpandable = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantTransactionsExpandable == null) {
        break missingId;
      }
      // The nested bind runs right after its null check, before any later id is examined. Any
      // exception it raises therefore comes before the lookups from llNoDataFoundTrans onward.
      ItemMerchantTransactionHeaderExpandableBinding binding_llMerchantTransactionsExpandable = ItemMerchantTransactionHeaderExpandableBinding.bind(llMerchantTransactionsExpandable);

      id = R.id.llNoDataFoundTrans;
      View llNoDataFoundTrans = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFoundTrans == null) {
        break missingId;
      }
      // The empty-state include is wrapped the same way; only the NoDataFoundLayoutBinding, not
      // the raw view, reaches the constructor.
      NoDataFoundLayoutBinding binding_llNoDataFoundTrans = NoDataFoundLayoutBinding.bind(llNoDataFoundTrans);

      id = R.id.llToDate;
      RelativeLayout llToDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llToDate == null) {
        break missingId;
      }

      id = R.id.lodingView;
      LottieAnimationView lodingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      // The null check catches only an absent id. A different widget type under rvTransactions
      // fails here with a ClassCastException instead of the missing-view message.
      ExpandableListView rvTransactions = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvSelectTransactions;
      TextView tvSelectTransactions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTransactions == null) {
        break missingId;
      }

      id = R.id.tvSelectedTransactions;
      TextView tvSelectedTransactions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTransactions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // If llToDate were the first absent view, id would equal R.id.llToDate at the break. The two
      // nested bindings built just before it would be discarded with the other local references.
      return new FragmentMerchantTransactionsBinding((LinearLayout) rootView,
          btn2DayBeforeYesterday, btnArchive, btnCancel, btnDayBeforeYesterday, btnToday,
          btnYesterday, cvCalender, ivBack, ivCalender, llArchiveAction, llData, llFromDate,
          llLoading, llMainLayout, binding_llMerchantTransactionsExpandable, binding_llNoDataFoundTrans,
          llToDate, lodingView, rvTransactions, swipeRefreshLayout, tvErrorMessage, tvFromDate,
          tvSelectTransactions, tvSelectedTransactions, tvTitle, tvToDate);
    }
    // Turns the int id into a readable name such as "com.alrovik.partner1:id/tvToDate" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that only catch resource-related
    // exceptions will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
