/*
 * Gives typed access to the six views of the item_chat_audio_message_owner layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which finds each required child by id in a fixed
 * order. It returns a binding with all fields set, or throws naming the first id it could not
 * find. The binding holds only final references and does not change after construction.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemChatAudioMessageOwnerBinding implements ViewBinding {
    /**
     * Same object the caller passed to bind, cast to LinearLayout; a root of another type fails
     * that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvRestaurantMessage;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivStop;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final AppCompatSeekBar seekbar;

    @NonNull
    public final TextView tvMessageTime;

    /**
     * Private; instances are built only by bind once every lookup has produced a view.
     */
    private ItemChatAudioMessageOwnerBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvRestaurantMessage, @NonNull ImageView ivPlay,
            @NonNull ImageView ivStop, @NonNull ProgressBar pbLoading,
            @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvMessageTime) {
        this.rootView = rootView;
        this.cvRestaurantMessage = cvRestaurantMessage;
        this.ivPlay = ivPlay;
        this.ivStop = ivStop;
        this.pbLoading = pbLoading;
        this.seekbar = seekbar;
        this.tvMessageTime = tvMessageTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatAudioMessageOwnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent; the result is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatAudioMessageOwnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's root; addView attaches
        // that root when requested and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_chat_audio_message_owner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is called after any attachment, so a failed lookup leaves the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemChatAudioMessageOwnerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The order of checks sets which id is reported: with ivPlay and pbLoading both
            // absent, the break occurs at ivPlay and that id is named.
            id = R.id.cvRestaurantMessage;
            CardView cvRestaurantMessage = ViewBindings.findChildViewById(rootView, id);
            if (cvRestaurantMessage == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivStop;
            ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
            if (ivStop == null) {
                break missingId;
            }

            id = R.id.pbLoading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.seekbar;
            AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.tvMessageTime;
            TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTime == null) {
                break missingId;
            }

            return new ItemChatAudioMessageOwnerBinding((LinearLayout) rootView,
                    cvRestaurantMessage, ivPlay, ivStop, pbLoading, seekbar, tvMessageTime);
        }
        // The id here is the last value assigned before the break, converted to its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
