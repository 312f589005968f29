/*
 * Binds one inflated fragment_reservationview_bottomsheet tree, whose root is a LinearLayout, and
 * exposes its thirteen child views as typed final fields. inflate inflates the layout and hands
 * the root to bind, which looks up each child by id in a fixed order and stops with a
 * NullPointerException naming the first one missing. No public field refers to the root; it is
 * reached only through getRoot and is cast only when the binding is constructed.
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

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentReservationviewBottomsheetBinding implements ViewBinding {
  /**
   * Reached only via getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final LinearLayout cvInstruction;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPrint;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvCancelReasionTitle;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvNoOfGuests;

  @NonNull
  public final TextView tvPersonalDetails;

  /**
   * Called only from bind after every lookup passed, so each of the fourteen fields is set once
   * and none is null.
   */
  private FragmentReservationviewBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnReject,
      @NonNull LinearLayout cvInstruction, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPrint, @NonNull LinearLayout llCancelReason,
      @NonNull TextView tvBookingNumber, @NonNull TextView tvCancelReasionTitle,
      @NonNull TextView tvCancelReason, @NonNull TextView tvInstructions,
      @NonNull TextView tvInstructionsTitle, @NonNull TextView tvNoOfGuests,
      @NonNull TextView tvPersonalDetails) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.cvInstruction = cvInstruction;
    this.ivClose = ivClose;
    this.ivPrint = ivPrint;
    this.llCancelReason = llCancelReason;
    this.tvBookingNumber = tvBookingNumber;
    this.tvCancelReasionTitle = tvCancelReasionTitle;
    this.tvCancelReason = tvCancelReason;
    this.tvInstructions = tvInstructions;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvNoOfGuests = tvNoOfGuests;
    this.tvPersonalDetails = tvPersonalDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout params, so its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationviewBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the new root, which bind needs, while the parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.fragment_reservationview_bottomsheet, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationviewBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Every found view lives only inside this labelled block; a null result breaks out, and the
    // method leaves normally only through the return at its end.
    missingId: {
      // Setting id before each lookup keeps the error accurate: if btnReject is the first missing
      // view, id holds R.id.btnReject when the block is left.
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      MaterialButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.cvInstruction;
      LinearLayout cvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (cvInstruction == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // The lookup's return type is inferred from this variable, so if the view under ivClose is
      // not an AppCompatImageView the assignment throws ClassCastException rather than breaking
      // out.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPrint;
      AppCompatImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.llCancelReason;
      LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.tvBookingNumber;
      TextView tvBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingNumber == null) {
        break missingId;
      }

      id = R.id.tvCancelReasionTitle;
      TextView tvCancelReasionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReasionTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelReason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvInstructionsTitle;
      TextView tvInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tvNoOfGuests;
      TextView tvNoOfGuests = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfGuests == null) {
        break missingId;
      }

      id = R.id.tvPersonalDetails;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups, so a root that is not a
      // LinearLayout but has every child present fails with ClassCastException at this point.
      return new FragmentReservationviewBottomsheetBinding((LinearLayout) rootView, btnAccept,
          btnReject, cvInstruction, ivClose, ivPrint, llCancelReason, tvBookingNumber,
          tvCancelReasionTitle, tvCancelReason, tvInstructions, tvInstructionsTitle, tvNoOfGuests,
          tvPersonalDetails);
    }
    // Only reached by a break; getResourceName turns the id into a package:id/entry name, so a
    // missing tvPersonalDetails gives a message ending in id/tvPersonalDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
