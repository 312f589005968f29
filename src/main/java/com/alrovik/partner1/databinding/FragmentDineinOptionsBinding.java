/*
 * Binds the fragment_dinein_options layout, whose root is a LinearLayout, to typed fields: an
 * update button, a back image and three SwitchCompat toggles. inflate builds the tree and passes
 * its root to bind. bind checks each required child in a fixed order and either constructs the
 * binding or throws, naming the first absent ID.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentDineinOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView, because bind assigns the root itself here rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final SwitchCompat switchCod;

  @NonNull
  public final SwitchCompat switchOrders;

  @NonNull
  public final SwitchCompat switchTips;

  private FragmentDineinOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUpdate, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMainLayout, @NonNull SwitchCompat switchCod,
      @NonNull SwitchCompat switchOrders, @NonNull SwitchCompat switchTips) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivBack = ivBack;
    this.llMainLayout = llMainLayout;
    this.switchCod = switchCod;
    this.switchOrders = switchOrders;
    this.switchTips = switchTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDineinOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDineinOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_dinein_options, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDineinOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only the
      // root's descendants. id is left unchanged because this step has no null case, though the
      // cast throws ClassCastException for a non-LinearLayout root.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      // If switchCod is absent, id now holds R.id.switchCod and the message names it, even though
      // btnUpdate and ivBack were already found.
      id = R.id.switchCod;
      SwitchCompat switchCod = ViewBindings.findChildViewById(rootView, id);
      if (switchCod == null) {
        break missingId;
      }

      id = R.id.switchOrders;
      SwitchCompat switchOrders = ViewBindings.findChildViewById(rootView, id);
      if (switchOrders == null) {
        break missingId;
      }

      id = R.id.switchTips;
      SwitchCompat switchTips = ViewBindings.findChildViewById(rootView, id);
      if (switchTips == null) {
        break missingId;
      }

      // rootView and llMainLayout receive the same reference, so getRoot() and llMainLayout always
      // refer to one view.
      return new FragmentDineinOptionsBinding((LinearLayout) rootView, btnUpdate, ivBack,
          llMainLayout, switchCod, switchOrders, switchTips);
    }
    // Reached only through a break, so id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
