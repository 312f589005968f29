/*
 * Binds the chat history fragment layout, whose root is a LinearLayout, to five typed fields: a
 * MaterialButton, an AppCompatEditText, a LinearLayout, a RecyclerView and a SwipeRefreshLayout.
 * inflate creates the tree and passes its root to bind, which looks up each view by id and builds
 * the instance only when all five are found.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

/**
 * Instances are immutable holders for one tree; getRoot hands back the same LinearLayout that bind
 * received.
 */
public final class FragmentChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCompose;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llCompose;

  @NonNull
  public final RecyclerView rvChats;

  /**
   * The refresh layout is only stored; no listener or refreshing state is set here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCompose, @NonNull AppCompatEditText etSearch,
      @NonNull LinearLayout llCompose, @NonNull RecyclerView rvChats,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnCompose = btnCompose;
    this.etSearch = etSearch;
    this.llCompose = llCompose;
    this.rvChats = rvChats;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's own root and not parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to that class once all five lookups succeed;
   * a view with the right id but the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentChatHistoryBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id still in "id".
    int id;
    // Views are checked in field order, and only the first missing one is named. For example, a
    // layout without rvChats reports "com.alrovik.partner1:id/rvChats" even if
    // swipeRefreshLayout is also absent.
    missingId: {
      id = R.id.btnCompose;
      MaterialButton btnCompose = ViewBindings.findChildViewById(rootView, id);
      if (btnCompose == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llCompose;
      LinearLayout llCompose = ViewBindings.findChildViewById(rootView, id);
      if (llCompose == null) {
        break missingId;
      }

      id = R.id.rvChats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentChatHistoryBinding((LinearLayout) rootView, btnCompose, etSearch,
          llCompose, rvChats, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so the inflate methods never return a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
