/*
 * Binds the fragment_menu_categories layout, whose root is a CoordinatorLayout, exposing its
 * search bar, loading and data containers, list, refresh layout and two included sub-layouts.
 * inflate inflates the layout and hands the root to bind. bind casts the root, looks up each child
 * view in field order, wraps each included layout in its own binding and builds the instance. The
 * first absent id stops the lookups and is reported in a NullPointerException, so no instance is
 * built with a missing view.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragmentMenuCategoriesBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout; both come from the one root passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * Both included layouts are held as their own binding objects, so their inner views are reached
   * through those bindings rather than through this class.
   */
  @NonNull
  public final CustomAddLayoutBinding lMenuCategoryAdd;

  @NonNull
  public final NoDataFoundLayoutBinding lMenuCategoryNoData;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMainSearch;

  @NonNull
  public final LinearLayout llRootData;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final LottieAnimationView lodingView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMenu;

  private FragmentMenuCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivSearch, @NonNull CustomAddLayoutBinding lMenuCategoryAdd,
      @NonNull NoDataFoundLayoutBinding lMenuCategoryNoData, @NonNull LinearLayout llData,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llMainSearch,
      @NonNull LinearLayout llRootData, @NonNull LinearLayout llSearchLayout,
      @NonNull LottieAnimationView lodingView, @NonNull RecyclerView rvCategories,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.lMenuCategoryAdd = lMenuCategoryAdd;
    this.lMenuCategoryNoData = lMenuCategoryNoData;
    this.llData = llData;
    this.llLoading = llLoading;
    this.llMainSearch = llMainSearch;
    this.llRootData = llRootData;
    this.llSearchLayout = llSearchLayout;
    this.lodingView = lodingView;
    this.rvCategories = rvCategories;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through the addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_menu_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException before any missing-view check. This cast also fills the
      // coordinatorLayout field, since findChildViewById searches beneath the root, not the root
      // itself.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lMenuCategoryAdd;
      View lMenuCategoryAdd = ViewBindings.findChildViewById(rootView, id);
      if (lMenuCategoryAdd == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates at once, so later ids such as llData are
      // not checked.
      CustomAddLayoutBinding binding_lMenuCategoryAdd = CustomAddLayoutBinding.bind(lMenuCategoryAdd);

      id = R.id.lMenuCategoryNoData;
      View lMenuCategoryNoData = ViewBindings.findChildViewById(rootView, id);
      if (lMenuCategoryNoData == null) {
        break missingId;
      }
      NoDataFoundLayoutBinding binding_lMenuCategoryNoData = NoDataFoundLayoutBinding.bind(lMenuCategoryNoData);

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llMainSearch;
      LinearLayout llMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMainSearch == null) {
        break missingId;
      }

      id = R.id.llRootData;
      LinearLayout llRootData = ViewBindings.findChildViewById(rootView, id);
      if (llRootData == null) {
        break missingId;
      }

      id = R.id.llSearchLayout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      // With several views missing, the message names the earliest one in this sequence; e.g.
      // lodingView is reported before rvCategories.
      id = R.id.lodingView;
      LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
      if (lodingView == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // This cast repeats the one made at the start on the same object, so it cannot fail once
      // that one passed.
      return new FragmentMenuCategoriesBinding((CoordinatorLayout) rootView, coordinatorLayout,
          etSearch, ivSearch, binding_lMenuCategoryAdd, binding_lMenuCategoryNoData, llData,
          llLoading, llMainSearch, llRootData, llSearchLayout, lodingView, rvCategories,
          swipeRefreshLayout, tvCancel, tvMenu);
    }
    // getResourceName turns the numeric id into its full resource name. The local String may share
    // the label's name because labels and variables live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
