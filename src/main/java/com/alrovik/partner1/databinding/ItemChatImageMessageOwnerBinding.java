/*
 * Gives typed access to the three views of the item_chat_image_message_owner layout, rooted at a
 * LinearLayout. Views are checked once in bind and then held as final fields, so a returned
 * binding has no null view. inflate builds the layout, attaches it only on request, and then binds
 * it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemChatImageMessageOwnerBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout only after all children are found, so a wrong root
     * type fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvRestaurantMessage;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final TextView tvMessageTime;

    private ItemChatImageMessageOwnerBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvRestaurantMessage, @NonNull ImageView ivMessage,
            @NonNull TextView tvMessageTime) {
        this.rootView = rootView;
        this.cvRestaurantMessage = cvRestaurantMessage;
        this.ivMessage = ivMessage;
        this.tvMessageTime = tvMessageTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatImageMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatImageMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root; addView does the attaching
        // when requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_image_message_owner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attachment, so a missing child leaves the root already added to parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemChatImageMessageOwnerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each assignment to id precedes its search; if ivMessage alone is absent, the card
            // lookup succeeds and ivMessage's id reaches the message.
            id = R.id.cvRestaurantMessage;
            CardView cvRestaurantMessage = ViewBindings.findChildViewById(rootView, id);
            if (cvRestaurantMessage == null) {
                break missingId;
            }

            id = R.id.ivMessage;
            ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.tvMessageTime;
            TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTime == null) {
                break missingId;
            }

            return new ItemChatImageMessageOwnerBinding((LinearLayout) rootView,
                    cvRestaurantMessage, ivMessage, tvMessageTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
