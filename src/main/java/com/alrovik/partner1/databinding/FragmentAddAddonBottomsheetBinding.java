/*
 * Binds the views of layout fragment_add_addon_bottomsheet to typed fields, so callers reach each
 * widget once instead of looking it up by id again and again. Both inflate overloads inflate the
 * layout and hand its root to bind. bind finds every required child by id in a fixed order, then
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. The included sub-layout is held as its own CustomAddLayoutBinding rather than as
 * a plain view.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.alrovik.partner1.R;

/**
 * Instances come only from bind, through the inflate overloads or a direct call, so every public
 * field refers to a child that existed when the binding was made.
 */
public final class FragmentAddAddonBottomsheetBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; this is the view a caller adds to a window or
     * returns from a fragment.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final AppCompatEditText etAddonAdmin;

    @NonNull
    public final AppCompatEditText etAddonName;

    @NonNull
    public final MaterialAutoCompleteTextView etCategory;

    @NonNull
    public final AppCompatEditText etMaxCount;

    @NonNull
    public final AppCompatEditText etMinCount;

    @NonNull
    public final AppCompatEditText etSortOrder;

    /**
     * Unlike the other fields this is a nested binding, so the included layout's widgets are
     * reached as lAddAddonInclude.someField rather than by searching this root.
     */
    @NonNull
    public final CustomAddLayoutBinding lAddAddonInclude;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final RecyclerView rvPriceVariant;

    @NonNull
    public final SwitchCompat switchCategory;

    @NonNull
    public final TextView tv;

    @NonNull
    public final AutoCompleteTextView tvSortOrder;

    @NonNull
    public final TextView tvSwitchStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the null checks in bind are the only path to an instance; the constructor itself
     * only stores what it is given.
     */
    private FragmentAddAddonBottomsheetBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
            @NonNull MaterialButton btnDelete, @NonNull AppCompatEditText etAddonAdmin,
            @NonNull AppCompatEditText etAddonName,
            @NonNull MaterialAutoCompleteTextView etCategory, @NonNull AppCompatEditText etMaxCount,
            @NonNull AppCompatEditText etMinCount, @NonNull AppCompatEditText etSortOrder,
            @NonNull CustomAddLayoutBinding lAddAddonInclude, @NonNull LinearLayout llData,
            @NonNull LinearLayout llEdit, @NonNull LinearLayout llLoading,
            @NonNull RecyclerView rvPriceVariant, @NonNull SwitchCompat switchCategory,
            @NonNull TextView tv, @NonNull AutoCompleteTextView tvSortOrder,
            @NonNull TextView tvSwitchStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.etAddonAdmin = etAddonAdmin;
        this.etAddonName = etAddonName;
        this.etCategory = etCategory;
        this.etMaxCount = etMaxCount;
        this.etMinCount = etMinCount;
        this.etSortOrder = etSortOrder;
        this.lAddAddonInclude = lAddAddonInclude;
        this.llData = llData;
        this.llEdit = llEdit;
        this.llLoading = llLoading;
        this.rvPriceVariant = rvPriceVariant;
        this.switchCategory = switchCategory;
        this.tv = tv;
        this.tvSortOrder = tvSortOrder;
        this.tvSwitchStatus = tvSwitchStatus;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same LinearLayout instance on every call, never a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without a parent's layout parameters, so any layout_
     * attributes on the root element are not applied until the caller adds the view somewhere.
     */
    @NonNull
    public static FragmentAddAddonBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentAddAddonBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below, so the value handed to bind is the
        // inflated root itself and not the parent that would come back from an attaching inflate.
        View root = inflater.inflate(R.layout.fragment_add_addon_bottomsheet, parent, false);
        // The root is added as the parent's last child, before bind runs, so the view sits in the
        // parent even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
     * for the id, so a child nested several levels deep is still found.
     */
    @NonNull
    public static FragmentAddAddonBottomsheetBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error below.
        int id;
        // The checks run in field order, so if both btnCancel and tvTitle were absent, the error
        // would name btnCancel, the first one checked.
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

            id = R.id.btnDelete;
            MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.etAddonAdmin;
            AppCompatEditText etAddonAdmin = ViewBindings.findChildViewById(rootView, id);
            if (etAddonAdmin == null) {
                break missingId;
            }

            id = R.id.etAddonName;
            AppCompatEditText etAddonName = ViewBindings.findChildViewById(rootView, id);
            if (etAddonName == null) {
                break missingId;
            }

            id = R.id.etCategory;
            MaterialAutoCompleteTextView etCategory = ViewBindings.findChildViewById(rootView, id);
            if (etCategory == null) {
                break missingId;
            }

            id = R.id.etMaxCount;
            AppCompatEditText etMaxCount = ViewBindings.findChildViewById(rootView, id);
            if (etMaxCount == null) {
                break missingId;
            }

            id = R.id.etMinCount;
            AppCompatEditText etMinCount = ViewBindings.findChildViewById(rootView, id);
            if (etMinCount == null) {
                break missingId;
            }

            id = R.id.etSortOrder;
            AppCompatEditText etSortOrder = ViewBindings.findChildViewById(rootView, id);
            if (etSortOrder == null) {
                break missingId;
            }

            // The include is found by the id given on its include tag, which replaces the root id
            // of the included layout.
            id = R.id.lAddAddonInclude;
            View lAddAddonInclude = ViewBindings.findChildViewById(rootView, id);
            if (lAddAddonInclude == null) {
                break missingId;
            }
            // CustomAddLayoutBinding.bind runs its own checks on the included tree at this point,
            // before the later lookups; if it throws, that exception propagates and the lookups
            // below never run.
            CustomAddLayoutBinding binding_lAddAddonInclude = CustomAddLayoutBinding.bind(lAddAddonInclude);

            id = R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.llEdit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.rvPriceVariant;
            RecyclerView rvPriceVariant = ViewBindings.findChildViewById(rootView, id);
            if (rvPriceVariant == null) {
                break missingId;
            }

            id = R.id.switchCategory;
            SwitchCompat switchCategory = ViewBindings.findChildViewById(rootView, id);
            if (switchCategory == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tvSortOrder;
            AutoCompleteTextView tvSortOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvSortOrder == null) {
                break missingId;
            }

            id = R.id.tvSwitchStatus;
            TextView tvSwitchStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a LinearLayout; any other root type fails here
            // with a ClassCastException rather than the missing-view error.
            return new FragmentAddAddonBottomsheetBinding((LinearLayout) rootView, btnCancel,
                    btnConfirm, btnDelete, etAddonAdmin, etAddonName, etCategory, etMaxCount,
                    etMinCount, etSortOrder, binding_lAddAddonInclude, llData, llEdit, llLoading,
                    rvPriceVariant, switchCategory, tv, tvSortOrder, tvSwitchStatus, tvTitle);
        }
        // Reached only through a break, so id holds the lookup that failed; getResourceName turns
        // it into a readable name such as package:id/etMinCount for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
