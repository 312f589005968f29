/*
 * Binds the menu_chat layout. inflate creates the tree under a RelativeLayout root and passes it
 * to bind, which looks up the icon, the inner LinearLayout, the label and the unread-count
 * TextView. bind either returns a holder with all four set or throws, naming the first ID it could
 * not find.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class MenuChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final AppCompatTextView tvChat;

  /**
   * Declared as a plain TextView, so only TextView members are available without a cast, unlike
   * tvChat.
   */
  @NonNull
  public final TextView tvUnreadCount;

  private MenuChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChat,
      @NonNull LinearLayout llChat, @NonNull AppCompatTextView tvChat,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.llChat = llChat;
    this.tvChat = tvChat;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first miss; e.g. if ivChat is found but llChat is
    // not, id is left at R.id.llChat, tvChat and tvUnreadCount are never searched, and the
    // exception names llChat.
    missingId: {
      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.tvChat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvUnreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding a tree with another root
      // type fails here with ClassCastException.
      return new MenuChatBinding((RelativeLayout) rootView, ivChat, llChat, tvChat, tvUnreadCount);
    }
    // getResourceName turns the integer ID into its full resource name, so the message is readable
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
