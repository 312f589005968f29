/*
 * Binds the fragment_o_report layout to typed fields. The LinearLayout root holds a print button,
 * a back chip, a card, two date rows, a RecyclerView, several TextViews and two included
 * sub-layouts. Both inflate overloads finish in bind, which looks up each child in a fixed order
 * and throws, naming the first missing ID. For each included sub-layout, bind finds the included
 * root by ID and passes it to that layout's own bind. Callers therefore reach the inner views
 * through the nested binding objects in llDateReport and llProgress.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.alrovik.partner1.R;

public final class FragmentOReportBinding implements ViewBinding {
    /**
     * Also returned by getRoot. It has no public field of its own, unlike the children below.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnPrint;

    @NonNull
    public final Chip chipBack;

    @NonNull
    public final MaterialCardView cvCustom;

    @NonNull
    public final LinearLayout llData;

    /**
     * Holds a nested binding for the included layout with ID llDateReport, not a view. Its views
     * are reached through that object's own fields and getRoot.
     */
    @NonNull
    public final LayoutDateBinding llDateReport;

    @NonNull
    public final LinearLayout llFromDate;

    /**
     * Like llDateReport, this holds a nested binding built from the view found under ID
     * llProgress.
     */
    @NonNull
    public final ProgressDialogLayoutBinding llProgress;

    @NonNull
    public final LinearLayout llToDate;

    @NonNull
    public final RecyclerView rvReports;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFromDate;

    @NonNull
    public final TextView tvSelectedDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvToDate;

    private FragmentOReportBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPrint,
            @NonNull Chip chipBack, @NonNull MaterialCardView cvCustom, @NonNull LinearLayout llData,
            @NonNull LayoutDateBinding llDateReport, @NonNull LinearLayout llFromDate,
            @NonNull ProgressDialogLayoutBinding llProgress, @NonNull LinearLayout llToDate,
            @NonNull RecyclerView rvReports, @NonNull TextView tvCount, @NonNull TextView tvFromDate,
            @NonNull TextView tvSelectedDate, @NonNull TextView tvTitle, @NonNull TextView tvToDate) {
        this.rootView = rootView;
        this.btnPrint = btnPrint;
        this.chipBack = chipBack;
        this.cvCustom = cvCustom;
        this.llData = llData;
        this.llDateReport = llDateReport;
        this.llFromDate = llFromDate;
        this.llProgress = llProgress;
        this.llToDate = llToDate;
        this.rvReports = rvReports;
        this.tvCount = tvCount;
        this.tvFromDate = tvFromDate;
        this.tvSelectedDate = tvSelectedDate;
        this.tvTitle = tvTitle;
        this.tvToDate = tvToDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so bind gets the layout root even when a parent is
        // given. attachToParent true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_o_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOReportBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup and read only after a break, so the message names
        // the failing view. For example, if rvReports is missing, the eight lookups before it
        // succeed and id is left at R.id.rvReports.
        int id;
        missingId: {
            id = R.id.btnPrint;
            MaterialButton btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.chipBack;
            Chip chipBack = ViewBindings.findChildViewById(rootView, id);
            if (chipBack == null) {
                break missingId;
            }

            id = R.id.cvCustom;
            MaterialCardView cvCustom = ViewBindings.findChildViewById(rootView, id);
            if (cvCustom == null) {
                break missingId;
            }

            id = R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.llDateReport;
            // Typed as a plain View because only its presence is checked here. The nested bind
            // below works with its children.
            View llDateReport = ViewBindings.findChildViewById(rootView, id);
            if (llDateReport == null) {
                break missingId;
            }
            // Runs at this point in the sequence, before llFromDate and the later IDs are checked.
            LayoutDateBinding binding_llDateReport = LayoutDateBinding.bind(llDateReport);

            id = R.id.llFromDate;
            LinearLayout llFromDate = ViewBindings.findChildViewById(rootView, id);
            if (llFromDate == null) {
                break missingId;
            }

            id = R.id.llProgress;
            View llProgress = ViewBindings.findChildViewById(rootView, id);
            if (llProgress == null) {
                break missingId;
            }
            // Same pattern as the date layout: the included root's presence is checked, then the
            // nested binding is created from it.
            ProgressDialogLayoutBinding binding_llProgress = ProgressDialogLayoutBinding.bind(llProgress);

            id = R.id.llToDate;
            LinearLayout llToDate = ViewBindings.findChildViewById(rootView, id);
            if (llToDate == null) {
                break missingId;
            }

            id = R.id.rvReports;
            RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
            if (rvReports == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvFromDate;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvSelectedDate;
            TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvToDate;
            TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            // Receives the nested bindings, not the raw included views, for llDateReport and
            // llProgress. The root is cast to LinearLayout here, after all lookups succeed.
            return new FragmentOReportBinding((LinearLayout) rootView, btnPrint, chipBack, cvCustom, llData,
                    binding_llDateReport, llFromDate, binding_llProgress, llToDate, rvReports, tvCount, tvFromDate,
                    tvSelectedDate, tvTitle, tvToDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
