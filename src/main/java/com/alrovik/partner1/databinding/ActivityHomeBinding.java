/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to typed fields for the header,
 * logout row, navigation view and two included sub-layouts. inflate expands the layout and calls
 * bind. bind takes the root itself as drawerLayout, finds the other eleven children by id and
 * wraps the two included roots in their own binding classes. An absent child makes bind throw,
 * naming that id.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alrovik.partner1.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Points to the same object as rootView, because bind takes it from the root by casting rather
   * than by an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RoundedImageView ivProfile;

  /**
   * Holds a nested binding rather than a view; the included layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final AppBarMainBinding lAppBarMain;

  @NonNull
  public final LayoutNavigationDrawerBinding lHomeDrawer;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the root twice, once as rootView and once as drawerLayout, and both arguments are the
   * same DrawerLayout.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView ivNext, @NonNull RoundedImageView ivProfile,
      @NonNull AppBarMainBinding lAppBarMain, @NonNull LayoutNavigationDrawerBinding lHomeDrawer,
      @NonNull LinearLayout llLogout, @NonNull NavigationView navView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvAddress,
      @NonNull TextView tvDeviceName, @NonNull TextView tvMenu, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivNext = ivNext;
    this.ivProfile = ivProfile;
    this.lAppBarMain = lAppBarMain;
    this.lHomeDrawer = lHomeDrawer;
    this.llLogout = llLogout;
    this.navView = navView;
    this.rlHeader = rlHeader;
    this.tvAddress = tvAddress;
    this.tvDeviceName = tvDeviceName;
    this.tvMenu = tvMenu;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root needs no lookup and can't be reported as missing; the cast throws
      // ClassCastException if the inflated root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lAppBarMain;
      // Found as a plain View, since its class depends on the included layout; it is type-checked
      // only when passed to AppBarMainBinding.bind.
      View lAppBarMain = ViewBindings.findChildViewById(rootView, id);
      if (lAppBarMain == null) {
        break missingId;
      }
      // Built only after the null check above, so the nested bind always receives a found view.
      AppBarMainBinding binding_lAppBarMain = AppBarMainBinding.bind(lAppBarMain);

      id = R.id.lHomeDrawer;
      View lHomeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (lHomeDrawer == null) {
        break missingId;
      }
      // Wraps the second included root the same way; its view is held only inside this nested
      // binding.
      LayoutNavigationDrawerBinding binding_lHomeDrawer = LayoutNavigationDrawerBinding.bind(lHomeDrawer);

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      // The id nav_view maps to the field navView, so the constant and the field change together.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and both nested binds succeed; the same root fills
      // both the rootView and drawerLayout arguments.
      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, ivNext, ivProfile,
          binding_lAppBarMain, binding_lHomeDrawer, llLogout, navView, rlHeader, tvAddress,
          tvDeviceName, tvMenu, tvVersion);
    }
    // id holds the last id tried; for example, if only tvVersion is absent, every earlier check
    // passes and the message names tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
