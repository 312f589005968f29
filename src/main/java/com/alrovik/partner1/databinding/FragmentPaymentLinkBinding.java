/*
 * Holds typed references to the views of the fragment_payment_link layout, plus the root layout
 * itself. Inflating builds the tree and passes its root to bind, which looks up each child by id
 * and stops at the first missing one. Otherwise bind fills the unchanging holder through the
 * private constructor. llMainLayout is the one field not found by lookup: it is the root view, so
 * it and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentPaymentLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final ImageView ivMoto;

  /**
   * Same object as rootView; bind takes it from the root rather than searching the children.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llMoto;

  @NonNull
  public final RecyclerView rvPaymentLinks;

  @NonNull
  public final TextView tvTipeTitle;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPaymentLinkBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSend, @NonNull EditText etAmount, @NonNull EditText etPhone,
      @NonNull EditText etTip, @NonNull ImageView ivMoto, @NonNull LinearLayout llMainLayout,
      @NonNull LinearLayout llMoto, @NonNull RecyclerView rvPaymentLinks,
      @NonNull TextView tvTipeTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etAmount = etAmount;
    this.etPhone = etPhone;
    this.etTip = etTip;
    this.ivMoto = ivMoto;
    this.llMainLayout = llMainLayout;
    this.llMoto = llMoto;
    this.rvPaymentLinks = rvPaymentLinks;
    this.tvTipeTitle = tvTipeTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the parent only supplies layout parameters, and attaching is done
    // separately so bind gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_payment_link, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentLinkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and its id is reported.
    int id;
    // Ten ids are checked in order. For example, if btnSend is missing, the remaining eight
    // lookups are skipped and btnSend is the id reported.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTip;
      EditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.ivMoto;
      ImageView ivMoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMoto == null) {
        break missingId;
      }

      // No lookup and no change to id here, so this view can never be reported missing; a root
      // that is not a LinearLayout throws ClassCastException at this cast, after the first six
      // lookups succeed.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.llMoto;
      LinearLayout llMoto = ViewBindings.findChildViewById(rootView, id);
      if (llMoto == null) {
        break missingId;
      }

      id = R.id.rvPaymentLinks;
      RecyclerView rvPaymentLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentLinks == null) {
        break missingId;
      }

      id = R.id.tvTipeTitle;
      TextView tvTipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipeTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the first argument and llMainLayout are the
      // same root view.
      return new FragmentPaymentLinkBinding((LinearLayout) rootView, btnCancel, btnSend, etAmount,
          etPhone, etTip, ivMoto, llMainLayout, llMoto, rvPaymentLinks, tvTipeTitle, tvViewAll);
    }
    // id still holds the lookup that failed, and getResourceName gives its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
