/*
 * Holds typed references to the views of the fragment_otp_verification layout, so callers reach
 * them without repeating id lookups. Either inflate method builds the view tree and hands its root
 * to bind. bind finds each required child by id and fails fast on the first missing one; otherwise
 * it passes all of them to the private constructor. The result never changes: every public field
 * is final and set once, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentOtpVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final ConstraintLayout cardTitle;

  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout otpContainer;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvResendLink;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so bind is the only way to get an instance; every view it holds was found under the
   * same root.
   */
  private FragmentOtpVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVerify, @NonNull ConstraintLayout cardTitle,
      @NonNull EditText etOtp1, @NonNull EditText etOtp2, @NonNull EditText etOtp3,
      @NonNull EditText etOtp4, @NonNull EditText etOtp5, @NonNull EditText etOtp6,
      @NonNull ImageView imgBack, @NonNull LinearLayout otpContainer,
      @NonNull TextView tvInstruction, @NonNull TextView tvResendLink, @NonNull TextView tvTimer,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.cardTitle = cardTitle;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.etOtp5 = etOtp5;
    this.etOtp6 = etOtp6;
    this.imgBack = imgBack;
    this.otpContainer = otpContainer;
    this.tvInstruction = tvInstruction;
    this.tvResendLink = tvResendLink;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true: the parent only
    // supplies layout parameters, and addView attaches separately so that the inflated root
    // itself, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or calling addView on it
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing these ids; a root of
   * another type fails only at the final cast, after all lookups have succeeded.
   */
  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Each failed check jumps straight past the return to the error path, and id still holds the
    // id just tried. For example, if et_otp_3 and tv_timer are both absent, the checks stop at
    // et_otp_3 and only it is reported.
    missingId: {
      id = R.id.btn_verify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      ConstraintLayout cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.et_otp_1;
      EditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.et_otp_2;
      EditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.et_otp_3;
      EditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.et_otp_4;
      EditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.et_otp_5;
      EditText etOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp5 == null) {
        break missingId;
      }

      id = R.id.et_otp_6;
      EditText etOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp6 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.otp_container;
      LinearLayout otpContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpContainer == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      TextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_resend_link;
      TextView tvResendLink = ViewBindings.findChildViewById(rootView, id);
      if (tvResendLink == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentOtpVerificationBinding((ConstraintLayout) rootView, btnVerify, cardTitle,
          etOtp1, etOtp2, etOtp3, etOtp4, etOtp5, etOtp6, imgBack, otpContainer, tvInstruction,
          tvResendLink, tvTimer, tvTitle, tvTitle1);
    }
    // Runs only after a break, so id is always the one lookup that failed; getResourceName turns
    // the number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
