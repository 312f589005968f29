/*
 * Binds one order list row: two chips, a card, a print icon and eight text views for order
 * details. inflate loads the layout and hands its root to bind. bind looks up all twelve children
 * beneath the root in a fixed order. The first absent child ends the lookups and is reported by
 * resource name in a NullPointerException, so a returned binding always has every field set.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.alrovik.partner1.R;

/**
 * Immutable holder; only bind constructs it, after all lookups succeed.
 */
public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with the Chip type. Java resolves the type and variable names by
   * context, so both the declaration and the local variable in bind still compile.
   */
  @NonNull
  public final Chip Chip;

  @NonNull
  public final Chip chipRtc;

  /**
   * cvOrder is a looked-up child, not the root; unlike some other row bindings, no field here
   * aliases the root.
   */
  @NonNull
  public final MaterialCardView cvOrder;

  @NonNull
  public final AppCompatImageView ivPrint;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTypeForDelay;

  @NonNull
  public final TextView tvPreparationTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvView;

  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull Chip Chip,
      @NonNull Chip chipRtc, @NonNull MaterialCardView cvOrder, @NonNull AppCompatImageView ivPrint,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTypeForDelay,
      @NonNull TextView tvPreparationTime, @NonNull TextView tvTime, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.Chip = Chip;
    this.chipRtc = chipRtc;
    this.cvOrder = cvOrder;
    this.ivPrint = ivPrint;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTypeForDelay = tvOrderTypeForDelay;
    this.tvPreparationTime = tvPreparationTime;
    this.tvTime = tvTime;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because with attachToRoot true it would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // A null parent is not allowed when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.Chip;
      // The local variable Chip hides nothing needed later: in the next declaration Chip is read
      // as the type. findChildViewById searches only the root's descendants.
      Chip Chip = ViewBindings.findChildViewById(rootView, id);
      if (Chip == null) {
        break missingId;
      }

      id = R.id.chipRtc;
      Chip chipRtc = ViewBindings.findChildViewById(rootView, id);
      if (chipRtc == null) {
        break missingId;
      }

      id = R.id.cvOrder;
      MaterialCardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      AppCompatImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checking stops at the first miss. For example, if tvOrderId and tvTime are both absent,
      // only tvOrderId is reported.
      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderTypeForDelay;
      TextView tvOrderTypeForDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeForDelay == null) {
        break missingId;
      }

      id = R.id.tvPreparationTime;
      TextView tvPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparationTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root is cast to LinearLayout
      // here, so a root of another type fails with ClassCastException.
      return new ItemOrderListBinding((LinearLayout) rootView, Chip, chipRtc, cvOrder, ivPrint,
          tvAddress, tvName, tvOrderId, tvOrderStatus, tvOrderTypeForDelay, tvPreparationTime,
          tvTime, tvView);
    }
    // Converts the id left from the failed step into its full resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
