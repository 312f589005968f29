/*
 * Binds the fragment_merchant_settings layout: an update button, a LinearLayout with id
 * llOnlineOrder, and seven SwitchCompat toggles split by name into supervisor and user variants.
 * inflate builds the tree and forwards its root to bind. bind resolves each required id below the
 * root in a fixed order. It either returns a binding with every field set or throws, naming the
 * first id it could not find. The root also serves as llMainLayout, so that field and getRoot
 * return the same LinearLayout.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentMerchantSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llOnlineOrder;

  @NonNull
  public final SwitchCompat switchChartSupervisor;

  @NonNull
  public final SwitchCompat switchChartUser;

  @NonNull
  public final SwitchCompat switchOnlineOrderUser;

  @NonNull
  public final SwitchCompat switchReportPrintSupervisor;

  @NonNull
  public final SwitchCompat switchReportPrintUser;

  @NonNull
  public final SwitchCompat switchTransactionsSupervisor;

  @NonNull
  public final SwitchCompat switchTransactionsUser;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. rootView and llMainLayout receive the same object.
   */
  private FragmentMerchantSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull LinearLayout llMainLayout,
      @NonNull LinearLayout llOnlineOrder, @NonNull SwitchCompat switchChartSupervisor,
      @NonNull SwitchCompat switchChartUser, @NonNull SwitchCompat switchOnlineOrderUser,
      @NonNull SwitchCompat switchReportPrintSupervisor,
      @NonNull SwitchCompat switchReportPrintUser,
      @NonNull SwitchCompat switchTransactionsSupervisor,
      @NonNull SwitchCompat switchTransactionsUser) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.llMainLayout = llMainLayout;
    this.llOnlineOrder = llOnlineOrder;
    this.switchChartSupervisor = switchChartSupervisor;
    this.switchChartUser = switchChartUser;
    this.switchOnlineOrderUser = switchOnlineOrderUser;
    this.switchReportPrintSupervisor = switchReportPrintSupervisor;
    this.switchReportPrintUser = switchReportPrintUser;
    this.switchTransactionsSupervisor = switchTransactionsSupervisor;
    this.switchTransactionsUser = switchTransactionsUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false so it returns the layout root itself, which bind needs. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_merchant_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // llMainLayout is the root itself, not a child, so it gets no lookup or null check. It can
      // never be the reported missing id and fails only through the cast if the root is not a
      // LinearLayout.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      // Setting id before each lookup keeps it pointing at the view just searched for. Dropping
      // one of these assignments would make a failure report the previous view's name.
      id = R.id.llOnlineOrder;
      LinearLayout llOnlineOrder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOnlineOrder == null) {
        break missingId;
      }

      // The switches are checked in declaration order. If switchChartUser and
      // switchReportPrintUser were both absent, the break happens at switchChartUser and the later
      // one is never looked up.
      id = R.id.switchChartSupervisor;
      SwitchCompat switchChartSupervisor = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchChartSupervisor == null) {
        break missingId;
      }

      id = R.id.switchChartUser;
      SwitchCompat switchChartUser = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchChartUser == null) {
        break missingId;
      }

      id = R.id.switchOnlineOrderUser;
      SwitchCompat switchOnlineOrderUser = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchOnlineOrderUser == null) {
        break missingId;
      }

      id = R.id.switchReportPrintSupervisor;
      SwitchCompat switchReportPrintSupervisor = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchReportPrintSupervisor == null) {
        break missingId;
      }

      id = R.id.switchReportPrintUser;
      SwitchCompat switchReportPrintUser = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchReportPrintUser == null) {
        break missingId;
      }

      id = R.id.switchTransactionsSupervisor;
      SwitchCompat switchTransactionsSupervisor = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTransactionsSupervisor == null) {
        break missingId;
      }

      id = R.id.switchTransactionsUser;
      SwitchCompat switchTransactionsUser = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchTransactionsUser == null) {
        break missingId;
      }

      // Arguments are matched by position only, and seven of them share the type SwitchCompat.
      // Swapping two would still compile but wire the wrong toggle to a field.
      return new FragmentMerchantSettingsBinding((LinearLayout) rootView, btnUpdate, llMainLayout,
          llOnlineOrder, switchChartSupervisor, switchChartUser, switchOnlineOrderUser,
          switchReportPrintSupervisor, switchReportPrintUser, switchTransactionsSupervisor,
          switchTransactionsUser);
    }
    // The message carries the full resource name, in the form
    // "com.alrovik.partner1:id/btnUpdate", rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
