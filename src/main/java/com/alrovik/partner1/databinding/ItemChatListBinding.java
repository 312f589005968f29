/*
 * Gives typed access to the five views of the chat list item layout, rooted at a LinearLayout,
 * including a CircularImageView from the circularimageview library. inflate builds the layout and
 * optionally attaches it. bind then finds each child by id in a fixed order, returning a complete
 * binding or throwing with the name of the first id that is absent.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.alrovik.partner1.R;

public final class ItemChatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CircularImageView, so the view found under ivLogo must be of that class or
     * assigning the lookup result throws ClassCastException.
     */
    @NonNull
    public final CircularImageView ivLogo;

    @NonNull
    public final RelativeLayout rlUnreadCount;

    @NonNull
    public final TextView tvChatDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnreadCount;

    /**
     * Private; reached only from bind once every lookup has returned a view.
     */
    private ItemChatListBinding(@NonNull LinearLayout rootView,
            @NonNull CircularImageView ivLogo, @NonNull RelativeLayout rlUnreadCount,
            @NonNull TextView tvChatDate, @NonNull TextView tvName,
            @NonNull TextView tvUnreadCount) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rlUnreadCount = rlUnreadCount;
        this.tvChatDate = tvChatDate;
        this.tvName = tvName;
        this.tvUnreadCount = tvUnreadCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so inflate returns the inflated root itself; addView
        // attaches it when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups go ivLogo, rlUnreadCount, tvChatDate, tvName, tvUnreadCount; with tvName and
            // tvUnreadCount both absent, the exception names tvName.
            id = R.id.ivLogo;
            CircularImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.rlUnreadCount;
            RelativeLayout rlUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (rlUnreadCount == null) {
                break missingId;
            }

            id = R.id.tvChatDate;
            TextView tvChatDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChatDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvUnreadCount;
            TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            return new ItemChatListBinding((LinearLayout) rootView, ivLogo, rlUnreadCount,
                    tvChatDate, tvName, tvUnreadCount);
        }
        // getResourceName yields the full name of the id left by the last assignment before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
