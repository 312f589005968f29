/*
 * Gives typed access to the four views of the wallet list item, whose root is a CardView. Either
 * inflate method builds the layout and hands it to bind, which finds each child by id and returns
 * a complete binding or throws for the first absent one.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemCaxtonWalletListBinding implements ViewBinding {
    /**
     * Set from the view passed to bind and cast to CardView; getRoot returns it unchanged.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Found under R.id.img_show_hide, unlike the other fields, whose ids are spelled like their
     * names.
     */
    @NonNull
    public final ImageView imgShowHide;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvWalletId;

    @NonNull
    public final TextView tvWalletName;

    private ItemCaxtonWalletListBinding(@NonNull CardView rootView, @NonNull ImageView imgShowHide,
            @NonNull TextView tvAmount, @NonNull TextView tvWalletId,
            @NonNull TextView tvWalletName) {
        this.rootView = rootView;
        this.imgShowHide = imgShowHide;
        this.tvAmount = tvAmount;
        this.tvWalletId = tvWalletId;
        this.tvWalletName = tvWalletName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCaxtonWalletListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCaxtonWalletListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach fixed at false the inflater returns the layout's own root rather than the
        // parent, so bind always receives that root; a true attachToParent needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.item_caxton_wallet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaxtonWalletListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in a fixed order, img_show_hide first, so when several views are absent
            // the message names the earliest.
            id = R.id.img_show_hide;
            ImageView imgShowHide = ViewBindings.findChildViewById(rootView, id);
            if (imgShowHide == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvWalletId;
            TextView tvWalletId = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletId == null) {
                break missingId;
            }

            id = R.id.tvWalletName;
            TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletName == null) {
                break missingId;
            }

            // The cast to CardView happens only after all four children are found.
            return new ItemCaxtonWalletListBinding((CardView) rootView, imgShowHide, tvAmount,
                    tvWalletId, tvWalletName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the resource name, so the failing layout id can be read
        // from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
