/*
 * Collects the views of the fragment_settings_autodiscounts layout into one immutable holder: a
 * MaterialButton, a MaterialCardView, an ImageView and a RecyclerView. bind finds these four
 * children by ID and reuses the root itself as llMainLayout, so that field and getRoot return the
 * same object. Both inflate overloads route through bind, which throws on the first absent child.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alrovik.partner1.R;

public final class FragmentSettingsAutodiscountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final MaterialCardView cvAdd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Alias of rootView; it is never looked up as a child.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final RecyclerView rvAutoDiscounts;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentSettingsAutodiscountsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull MaterialCardView cvAdd, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMainLayout, @NonNull RecyclerView rvAutoDiscounts) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cvAdd = cvAdd;
    this.ivBack = ivBack;
    this.llMainLayout = llMainLayout;
    this.rvAutoDiscounts = rvAutoDiscounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAutodiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAutodiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the flag below does, and it needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.fragment_settings_autodiscounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAutodiscountsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // The order of checks decides which ID is reported: btnUpdate, cvAdd, ivBack, then
    // rvAutoDiscounts.
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cvAdd;
      MaterialCardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Assigned without touching id, so if rvAutoDiscounts is missing later, its ID is still the
      // one reported.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.rvAutoDiscounts;
      RecyclerView rvAutoDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoDiscounts == null) {
        break missingId;
      }

      return new FragmentSettingsAutodiscountsBinding((LinearLayout) rootView, btnUpdate, cvAdd,
          ivBack, llMainLayout, rvAutoDiscounts);
    }
    // getResourceName converts the failed ID into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
