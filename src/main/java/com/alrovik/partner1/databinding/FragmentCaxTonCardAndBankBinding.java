/*
 * Binds the six required child views of the fragment_cax_ton_card_and_bank layout, among them a
 * TabLayout and a ViewPager, to final fields. It follows the same inflate-then-bind path as
 * FragmentCaxTonBankBinding: inflate hands the new root to bind, and bind either builds the object
 * or throws, naming the first absent id.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alrovik.partner1.R;

public final class FragmentCaxTonCardAndBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constMaintenance;

  @NonNull
  public final CardView cvToolbar;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtInst;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, once all six views have been found non-null.
   */
  private FragmentCaxTonCardAndBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constMaintenance, @NonNull CardView cvToolbar,
      @NonNull ImageView imgMain, @NonNull TabLayout tabLayout, @NonNull TextView txtInst,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constMaintenance = constMaintenance;
    this.cvToolbar = cvToolbar;
    this.imgMain = imgMain;
    this.tabLayout = tabLayout;
    this.txtInst = txtInst;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaxTonCardAndBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaxTonCardAndBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachment happens at most once, through the addView
    // below, and only when attachToParent is true; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cax_ton_card_and_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaxTonCardAndBankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // When a lookup fails, the break leaves this block with id holding the failing resource id.
    // For example, a layout without tabLayout passes the first three checks, the exception names
    // tabLayout, and txtInst and viewPager are never searched.
    missingId: {
      id = R.id.constMaintenance;
      ConstraintLayout constMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (constMaintenance == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      CardView cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.imgMain;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtInst;
      TextView txtInst = ViewBindings.findChildViewById(rootView, id);
      if (txtInst == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a root of any other type throws
      // ClassCastException here, after all six lookups have passed.
      return new FragmentCaxTonCardAndBankBinding((ConstraintLayout) rootView, constMaintenance,
          cvToolbar, imgMain, tabLayout, txtInst, viewPager);
    }
    // Reached only after a break, so id always holds the id of a view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
