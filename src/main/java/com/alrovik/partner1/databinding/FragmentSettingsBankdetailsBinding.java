/*
 * Holds typed references to the back icon and the five TextViews of the
 * fragment_settings_bankdetails layout. inflate creates the view tree and passes its root to bind,
 * which finds each child by ID. bind stops at the first absent child with a NullPointerException
 * that names it. Otherwise it wraps all six children with the root in an immutable holder, which
 * stores view references only and no data of its own.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class FragmentSettingsBankdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBankAccountNumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankSortCode;

  /**
   * Private, so every instance comes from bind with all references already checked.
   */
  private FragmentSettingsBankdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvAccountName, @NonNull TextView tvAccountType,
      @NonNull TextView tvBankAccountNumber, @NonNull TextView tvBankName,
      @NonNull TextView tvBankSortCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAccountName = tvAccountName;
    this.tvAccountType = tvAccountType;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankName = tvBankName;
    this.tvBankSortCode = tvBankSortCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentSettingsBankdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBankdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so layout parameters come from it without attaching; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_bankdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBankdetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // The six lookups run in a fixed order; if tvAccountName and tvBankName are both absent, only
    // tvAccountName is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvBankAccountNumber;
      TextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankSortCode;
      TextView tvBankSortCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSortCode == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new FragmentSettingsBankdetailsBinding((LinearLayout) rootView, ivBack, tvAccountName,
          tvAccountType, tvBankAccountNumber, tvBankName, tvBankSortCode);
    }
    // id is assigned before each search, so it still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
