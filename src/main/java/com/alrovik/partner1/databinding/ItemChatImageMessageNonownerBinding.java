/*
 * Gives typed access to the three views of the item_chat_image_message_nonowner layout, rooted at
 * a LinearLayout. Either inflate method builds the layout and passes its root to bind. bind looks
 * up each child by id and returns a binding only when all three are found; otherwise it throws for
 * the first absent id.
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

public final class ItemChatImageMessageNonownerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvRestaurantMessage;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final TextView tvMessageTime;

    /**
     * Private; bind is the only caller and supplies views it has already checked for null.
     */
    private ItemChatImageMessageNonownerBinding(@NonNull LinearLayout rootView,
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
    public static ItemChatImageMessageNonownerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatImageMessageNonownerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build matching layout parameters
        // while still returning the inflated root; a true attachToParent with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.item_chat_image_message_nonowner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatImageMessageNonownerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks run card, image, then time, so if the card and time views are both absent the
            // card's id is reported.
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

            return new ItemChatImageMessageNonownerBinding((LinearLayout) rootView,
                    cvRestaurantMessage, ivMessage, tvMessageTime);
        }
        // Converted to a resource name so the exception identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
