/*
 * Gives typed access to the views of the activity_login layout, so callers need no id lookups or
 * casts of their own. Each inflate overload builds the view tree and hands its root to bind. bind
 * finds every required child by id, in a fixed order, and then calls the private constructor with
 * all of them. If a child is missing, bind stops at the first gap and throws an exception naming
 * that id. Once built, a binding's fields never change, so one instance always refers to one tree,
 * and getRoot gives the view to show.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

/**
 * Instances come only from bind, which passes every field non-null. Holding a binding keeps the
 * whole inflated tree reachable.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout llAlreadyLoggedIn;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llLoginForm;

  @NonNull
  public final LinearLayout llLoginPaymentService;

  @NonNull
  public final LinearLayout llLoginRestaurant;

  @NonNull
  public final LinearLayout llLoginTypeSelection;

  /**
   * This is the same object as rootView, not a separate child: bind assigns the root itself here
   * rather than looking up an id.
   */
  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLoggedInMessage;

  @NonNull
  public final TextView tvLoginPaymentService;

  @NonNull
  public final TextView tvLoginRestaurant;

  @NonNull
  public final View vUnderlinePaymentService;

  @NonNull
  public final View vUnderlineRestaurant;

  /**
   * Private so that bind is the only way to build one, which guarantees that no lookup failed
   * before these assignments run.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull MaterialButton btnForgotPassword, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnLogout, @NonNull AppCompatEditText etMobileNumber,
      @NonNull ImageView ivCountry, @NonNull LinearLayout llAlreadyLoggedIn,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llLoginForm,
      @NonNull LinearLayout llLoginPaymentService, @NonNull LinearLayout llLoginRestaurant,
      @NonNull LinearLayout llLoginTypeSelection, @NonNull LinearLayout llMainLayout,
      @NonNull TextView tvBack, @NonNull TextView tvCountry, @NonNull TextView tvLoggedInMessage,
      @NonNull TextView tvLoginPaymentService, @NonNull TextView tvLoginRestaurant,
      @NonNull View vUnderlinePaymentService, @NonNull View vUnderlineRestaurant) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.etMobileNumber = etMobileNumber;
    this.ivCountry = ivCountry;
    this.llAlreadyLoggedIn = llAlreadyLoggedIn;
    this.llCountry = llCountry;
    this.llLoginForm = llLoginForm;
    this.llLoginPaymentService = llLoginPaymentService;
    this.llLoginRestaurant = llLoginRestaurant;
    this.llLoginTypeSelection = llLoginTypeSelection;
    this.llMainLayout = llMainLayout;
    this.tvBack = tvBack;
    this.tvCountry = tvCountry;
    this.tvLoggedInMessage = tvLoggedInMessage;
    this.tvLoginPaymentService = tvLoginPaymentService;
    this.tvLoginRestaurant = tvLoginRestaurant;
    this.vUnderlinePaymentService = vUnderlinePaymentService;
    this.vUnderlineRestaurant = vUnderlineRestaurant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container is available to turn the root's layout_ attributes into
    // layout params. This suits a view that will be handed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. This keeps the
    // returned view the layout's root rather than the parent, and a given parent is still used to
    // build layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, and any null breaks out of this labelled block, so
    // afterwards id names the view that failed. For example, if btnLogin is absent, btnDone and
    // btnForgotPassword are found, id is set to R.id.btnLogin, the lookup returns null, and
    // control skips to the exception. No later id is checked.
    missingId: {
      id = R.id.btnDone;
      // findChildViewById searches the descendants of rootView for a view with this id, and gives
      // null when none matches.
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.llAlreadyLoggedIn;
      LinearLayout llAlreadyLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadyLoggedIn == null) {
        break missingId;
      }

      id = R.id.llCountry;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.llLoginForm;
      LinearLayout llLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (llLoginForm == null) {
        break missingId;
      }

      id = R.id.llLoginPaymentService;
      LinearLayout llLoginPaymentService = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPaymentService == null) {
        break missingId;
      }

      id = R.id.llLoginRestaurant;
      LinearLayout llLoginRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (llLoginRestaurant == null) {
        break missingId;
      }

      id = R.id.llLoginTypeSelection;
      LinearLayout llLoginTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (llLoginTypeSelection == null) {
        break missingId;
      }

      // The root needs no lookup because it is this view. The cast throws ClassCastException if
      // the root is some other type.
      LinearLayout llMainLayout = (LinearLayout) rootView;

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvLoggedInMessage;
      TextView tvLoggedInMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoggedInMessage == null) {
        break missingId;
      }

      id = R.id.tvLoginPaymentService;
      TextView tvLoginPaymentService = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPaymentService == null) {
        break missingId;
      }

      id = R.id.tvLoginRestaurant;
      TextView tvLoginRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRestaurant == null) {
        break missingId;
      }

      id = R.id.vUnderlinePaymentService;
      View vUnderlinePaymentService = ViewBindings.findChildViewById(rootView, id);
      if (vUnderlinePaymentService == null) {
        break missingId;
      }

      id = R.id.vUnderlineRestaurant;
      View vUnderlineRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (vUnderlineRestaurant == null) {
        break missingId;
      }

      // Reached only if every lookup above returned non-null, so every constructor argument is a
      // view that is present.
      return new ActivityLoginBinding((LinearLayout) rootView, btnDone, btnForgotPassword, btnLogin,
          btnLogout, etMobileNumber, ivCountry, llAlreadyLoggedIn, llCountry, llLoginForm,
          llLoginPaymentService, llLoginRestaurant, llLoginTypeSelection, llMainLayout, tvBack,
          tvCountry, tvLoggedInMessage, tvLoginPaymentService, tvLoginRestaurant,
          vUnderlinePaymentService, vUnderlineRestaurant);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view, so fixing the layout may expose the next
    // missing one on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
