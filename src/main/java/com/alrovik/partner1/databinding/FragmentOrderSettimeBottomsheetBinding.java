/*
 * Binds the fragment_order_settime_bottomsheet layout to typed fields. Its LinearLayout root holds
 * cancel and confirm buttons, a close image, data and loading containers, a time-slot RecyclerView
 * and a title. The inflate overloads create the view tree and hand it to bind. bind resolves each
 * child in a fixed order and throws, naming the first missing ID, so every field of a returned
 * binding is set.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.alrovik.partner1.R;

public final class FragmentOrderSettimeBottomsheetBinding implements ViewBinding {
    /**
     * Not exposed as a public field; only getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final RecyclerView rvTimeSlots;

    @NonNull
    public final TextView tvTitle;

    private FragmentOrderSettimeBottomsheetBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
            @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llData, @NonNull LinearLayout llLoading,
            @NonNull RecyclerView rvTimeSlots, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.llData = llData;
        this.llLoading = llLoading;
        this.rvTimeSlots = rvTimeSlots;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderSettimeBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderSettimeBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind receives the layout root rather than the
        // parent. If attachToParent is true, parent must not be null, because addView is called on
        // it.
        View root = inflater.inflate(R.layout.fragment_order_settime_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderSettimeBottomsheetBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so the exception names the one that failed. For
        // example, if llLoading is absent after btnCancel, btnConfirm, ivClose and llData were
        // found, id stays R.id.llLoading and the message names it.
        int id;
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.rvTimeSlots;
            RecyclerView rvTimeSlots = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeSlots == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all seven lookups. A root that is not a
            // LinearLayout therefore throws ClassCastException rather than the missing-view error.
            return new FragmentOrderSettimeBottomsheetBinding((LinearLayout) rootView, btnCancel, btnConfirm, ivClose,
                    llData, llLoading, rvTimeSlots, tvTitle);
        }
        // Reached only through a break, when id names the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
