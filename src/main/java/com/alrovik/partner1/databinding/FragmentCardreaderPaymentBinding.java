/*
 * Gives typed access to the card-reader payment layout, whose root is a ConstraintLayout. Its
 * fields cover buttons, amount and tip inputs, two tab layouts, a battery-level row, a no-data
 * panel and a scroll container. inflate creates the tree and hands it to bind, which looks up each
 * child by id in a fixed order. bind either returns a fully populated binding or throws, naming
 * the first id not found. llMainLayoutCardReader is the root view itself, not a searched child.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.alrovik.partner1.R;

public final class FragmentCardreaderPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final Button btnStartBank;

  @NonNull
  public final CardView cardTab;

  @NonNull
  public final ConstraintLayout constNoData;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final LinearLayout linearBatteryLevel;

  /**
   * bind fills this from the root, so it is the same object getRoot returns and needs no id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llMainLayoutCardReader;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final TabLayout tabsTap2Pay;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txtBatteryLevel;

  @NonNull
  public final TextView txtTitle;

  private FragmentCardreaderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnPay,
      @NonNull Button btnStartBank, @NonNull CardView cardTab, @NonNull ConstraintLayout constNoData,
      @NonNull EditText etAmount, @NonNull EditText etTip, @NonNull LinearLayout linearBatteryLevel,
      @NonNull ConstraintLayout llMainLayoutCardReader, @NonNull LinearLayout llTip,
      @NonNull NestedScrollView nestedScroll, @NonNull TabLayout tabsLayout,
      @NonNull TabLayout tabsTap2Pay, @NonNull TextView tvNoData,
      @NonNull TextView txtBatteryLevel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPay = btnPay;
    this.btnStartBank = btnStartBank;
    this.cardTab = cardTab;
    this.constNoData = constNoData;
    this.etAmount = etAmount;
    this.etTip = etTip;
    this.linearBatteryLevel = linearBatteryLevel;
    this.llMainLayoutCardReader = llMainLayoutCardReader;
    this.llTip = llTip;
    this.nestedScroll = nestedScroll;
    this.tabsLayout = tabsLayout;
    this.tabsTap2Pay = tabsTap2Pay;
    this.tvNoData = tvNoData;
    this.txtBatteryLevel = txtBatteryLevel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardreaderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root layout parameters declared in XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardreaderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null,
    // or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cardreader_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardreaderPaymentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnStartBank;
      // The generic result is cast to Button on assignment. A view with this id but an
      // incompatible class fails with ClassCastException, not with the missing-view error.
      Button btnStartBank = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBank == null) {
        break missingId;
      }

      id = R.id.cardTab;
      CardView cardTab = ViewBindings.findChildViewById(rootView, id);
      if (cardTab == null) {
        break missingId;
      }

      id = R.id.constNoData;
      ConstraintLayout constNoData = ViewBindings.findChildViewById(rootView, id);
      if (constNoData == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etTip;
      EditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      // The resource id is written with underscores while the field is camelCase. Both name the
      // same view, and changing the id in the layout means changing this reference.
      id = R.id.linear_battery_level;
      LinearLayout linearBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (linearBatteryLevel == null) {
        break missingId;
      }

      // The cast runs after eight successful searches, btnCancel through linear_battery_level. A
      // root of another type therefore throws ClassCastException only if all eight exist.
      ConstraintLayout llMainLayoutCardReader = (ConstraintLayout) rootView;

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.tabsTap2Pay;
      TabLayout tabsTap2Pay = ViewBindings.findChildViewById(rootView, id);
      if (tabsTap2Pay == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Like the battery row above, this id is spelled differently from its field. Both must
      // change together if the layout id is renamed.
      id = R.id.txt_battery_level;
      TextView txtBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryLevel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor. etAmount and etTip, and tabsLayout and
      // tabsTap2Pay, share types, so swapping either pair would still compile.
      return new FragmentCardreaderPaymentBinding((ConstraintLayout) rootView, btnCancel, btnPay,
          btnStartBank, cardTab, constNoData, etAmount, etTip, linearBatteryLevel,
          llMainLayoutCardReader, llTip, nestedScroll, tabsLayout, tabsTap2Pay, tvNoData,
          txtBatteryLevel, txtTitle);
    }
    // id holds the first id not found. For example, if etTip is absent, the message ends with its
    // resource name and linear_battery_level onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
