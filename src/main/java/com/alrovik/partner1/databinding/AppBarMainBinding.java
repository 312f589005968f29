/*
 * Binds the app bar layout's views to typed fields. inflate inflates R.layout.app_bar_main and
 * hands the root to bind, which looks up each required view by id and builds the binding, throwing
 * if any view is absent. The included toast layout is wrapped in its own CustomToastBinding.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alrovik.partner1.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds typed, non-null handles to the views of R.layout.app_bar_main.
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cvToolbar;

  /**
   * A binding for the included layout rather than a plain view.
   */
  @NonNull
  public final CustomToastBinding lCustomerToast;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull CardView cvToolbar, @NonNull CustomToastBinding lCustomerToast, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cvToolbar = cvToolbar;
    this.lCustomerToast = lCustomerToast;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attachToRoot false so the root gets layout params from parent. Attaching is then
   * done by hand, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    // Control reaches the throw below only through such a break.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cvToolbar;
      CardView cvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvToolbar == null) {
        break missingId;
      }

      id = R.id.lCustomerToast;
      View lCustomerToast = ViewBindings.findChildViewById(rootView, id);
      if (lCustomerToast == null) {
        break missingId;
      }
      // Wraps the included layout's root in its own binding before the remaining lookups.
      CustomToastBinding binding_lCustomerToast = CustomToastBinding.bind(lCustomerToast);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, so bind expects a CoordinatorLayout as the root view.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appbar, cvToolbar, binding_lCustomerToast, toolbar);
    }
    // For example, a missing toolbar puts the toolbar's full resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
