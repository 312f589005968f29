/*
 * Binds the fragment_orders_all layout to typed fields. The root is a CoordinatorLayout, and the
 * fields cover a back image, data, filter and loading containers, a Lottie animation, an orders
 * RecyclerView, a switch, a filter label and an included no-data layout. Both inflate overloads
 * pass the inflated tree to bind, which resolves each child in order and throws, naming the first
 * missing ID. The included layout is exposed as its own binding object, and the coordinatorLayout
 * field is the root itself.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragmentOrdersAllBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same instance as rootView. bind assigns the cast root to both, so no child with this ID is
     * searched for.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llFiler;

    @NonNull
    public final LinearLayout llLoading;

    /**
     * Holds a nested binding built from the view found under ID llNoDataOrderAll, not the view
     * itself.
     */
    @NonNull
    public final NoDataFoundLayoutBinding llNoDataOrderAll;

    @NonNull
    public final LottieAnimationView lodingView;

    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final SwitchCompat switchOrders;

    @NonNull
    public final TextView tvFilter;

    private FragmentOrdersAllBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ImageView ivBack, @NonNull LinearLayout llData, @NonNull LinearLayout llFiler,
            @NonNull LinearLayout llLoading, @NonNull NoDataFoundLayoutBinding llNoDataOrderAll,
            @NonNull LottieAnimationView lodingView, @NonNull RecyclerView rvOrders,
            @NonNull SwitchCompat switchOrders, @NonNull TextView tvFilter) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBack = ivBack;
        this.llData = llData;
        this.llFiler = llFiler;
        this.llLoading = llLoading;
        this.llNoDataOrderAll = llNoDataOrderAll;
        this.lodingView = lodingView;
        this.rvOrders = rvOrders;
        this.switchOrders = switchOrders;
        this.tvFilter = tvFilter;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so bind gets the CoordinatorLayout root, not the
        // parent. With attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_orders_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersAllBinding bind(@NonNull View rootView) {
        // id is not set for the root cast below, because that step has no lookup. The first
        // failing findChildViewById decides the message. For example, a missing rvOrders after
        // ivBack through lodingView were found leaves id at R.id.rvOrders.
        int id;
        missingId: {
            // Cast first and outside the ID checks, so a root that is not a CoordinatorLayout
            // throws ClassCastException before any lookup runs.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.llFiler;
            LinearLayout llFiler = ViewBindings.findChildViewById(rootView, id);
            if (llFiler == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.llNoDataOrderAll;
            // Only the included root's presence is checked here. The next line builds the nested
            // binding from it, before the later IDs are checked.
            View llNoDataOrderAll = ViewBindings.findChildViewById(rootView, id);
            if (llNoDataOrderAll == null) {
                break missingId;
            }
            NoDataFoundLayoutBinding binding_llNoDataOrderAll = NoDataFoundLayoutBinding.bind(llNoDataOrderAll);

            id = R.id.lodingView;
            LottieAnimationView lodingView = ViewBindings.findChildViewById(rootView, id);
            if (lodingView == null) {
                break missingId;
            }

            id = R.id.rvOrders;
            RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
            if (rvOrders == null) {
                break missingId;
            }

            id = R.id.switchOrders;
            SwitchCompat switchOrders = ViewBindings.findChildViewById(rootView, id);
            if (switchOrders == null) {
                break missingId;
            }

            id = R.id.tvFilter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            // rootView is cast a second time and passed twice, once as the private root and once
            // as coordinatorLayout.
            return new FragmentOrdersAllBinding((CoordinatorLayout) rootView, coordinatorLayout, ivBack, llData,
                    llFiler, llLoading, binding_llNoDataOrderAll, lodingView, rvOrders, switchOrders, tvFilter);
        }
        // Reached only through a break, with id naming the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
