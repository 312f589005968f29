/*
 * Gives typed access to the six views of the item_chat_audio_message_nonowner layout, rooted at a
 * LinearLayout. inflate builds the layout, adds it to a parent only when asked, and passes the
 * root to bind. bind searches for each child by id in declaration order and returns a binding only
 * when every one exists; otherwise it throws with the name of the first missing id.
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

public final class ItemChatAudioMessageNonownerBinding implements ViewBinding {
    /**
     * bind casts the received view to LinearLayout, so the layout's root must be one.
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
     * Only bind calls this constructor, after confirming that none of the six child views is null.
     */
    private ItemChatAudioMessageNonownerBinding(@NonNull LinearLayout rootView,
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
    public static ItemChatAudioMessageNonownerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not turned into layout
        // parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatAudioMessageNonownerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the inflated root rather than the
        // parent; attaching is then done explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_audio_message_nonowner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatAudioMessageNonownerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break it names the absent view; for
            // example, if only seekbar is absent, the four earlier lookups succeed and seekbar's
            // id is reported.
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

            // Returning inside the labelled block means the throw below runs only after a break.
            return new ItemChatAudioMessageNonownerBinding((LinearLayout) rootView,
                    cvRestaurantMessage, ivPlay, ivStop, pbLoading, seekbar, tvMessageTime);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
