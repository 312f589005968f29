/*
 * Gives typed access to the views of the transaction item layout. Instances come only from bind,
 * which is called either directly on an existing view or after either inflate method builds the
 * layout; the one-argument inflate delegates to the three-argument form. bind looks up each
 * required child by id in a fixed order. It returns a binding with every field set, or throws
 * naming the first child it could not find.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemCaxtonTransactionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout flActiveCard;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final SwitchCompat switchActiveCard;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so every instance comes from bind after all eight lookups have returned non-null
     * views.
     */
    private ItemCaxtonTransactionBinding(@NonNull CardView rootView,
            @NonNull FrameLayout flActiveCard, @NonNull ImageView imgStatus,
            @NonNull SwitchCompat switchActiveCard, @NonNull TextView tvAmount,
            @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvDescription,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.flActiveCard = flActiveCard;
        this.imgStatus = imgStatus;
        this.switchActiveCard = switchActiveCard;
        this.tvAmount = tvAmount;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaxtonTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the inflater has no container from which to
        // build layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaxtonTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attachment is always false in this call
        // and is done by addView below. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_caxton_transaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached when bind runs, so a missing child throws after the parent
        // has gained the view.
        return bind(root);
    }

    @NonNull
    public static ItemCaxtonTransactionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so it still holds the failing id after a break; since
            // checks follow field order, if both tvDate and tvStatus are absent the message names
            // tvDate.
            id = R.id.flActiveCard;
            FrameLayout flActiveCard = ViewBindings.findChildViewById(rootView, id);
            if (flActiveCard == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.switchActiveCard;
            SwitchCompat switchActiveCard = ViewBindings.findChildViewById(rootView, id);
            if (switchActiveCard == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new ItemCaxtonTransactionBinding((CardView) rootView, flActiveCard, imgStatus,
                    switchActiveCard, tvAmount, tvCategory, tvDate, tvDescription, tvStatus);
        }
        // Resources.getResourceName converts the numeric id into its full name, in
        // package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
