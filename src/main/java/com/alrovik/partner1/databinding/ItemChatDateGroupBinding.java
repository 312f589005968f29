/*
 * Binds the date group item layout, a LinearLayout root holding one TextView; bind finds that view
 * by id and throws naming the id if it is absent, and both inflate methods route through bind.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrovik.partner1.R;

public final class ItemChatDateGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only required child; bind fails if it cannot be found under the root.
     */
    @NonNull
    public final TextView tvChatGroupDate;

    private ItemChatDateGroupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvChatGroupDate) {
        this.rootView = rootView;
        this.tvChatGroupDate = tvChatGroupDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatDateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatDateGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so the returned view is the layout's root;
        // when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_chat_date_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatDateGroupBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the code after the labelled block can name it; with one
        // child, the only possible break reports tvChatGroupDate.
        int id;
        missingId: {
            id = R.id.tvChatGroupDate;
            TextView tvChatGroupDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChatGroupDate == null) {
                break missingId;
            }

            return new ItemChatDateGroupBinding((LinearLayout) rootView, tvChatGroupDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
