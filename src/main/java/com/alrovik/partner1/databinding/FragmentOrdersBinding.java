/*
 * Ties the views of the orders screen layout to typed fields, so callers reach each one without
 * doing their own lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by id, binds the nested no-data layout through its own binding,
 * and builds an instance only when every view is present. If any lookup fails, bind throws an
 * error naming the resource of the first missing id. getRoot returns the inflated
 * CoordinatorLayout for the fragment to attach or return.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alrovik.partner1.R;

public final class FragmentOrdersBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final NoDataFoundLayoutBinding llNoDataLayout;

    @NonNull
    public final LinearLayout llRootData;

    @NonNull
    public final LottieAnimationView lodingView;

    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwitchCompat switchOrders;

    @NonNull
    public final TextView tvAllOrders;

    @NonNull
    public final View vOrdersHistory;

    /**
     * Only bind calls this constructor, so each field holds a view that bind has already checked
     * is non-null.
     */
    private FragmentOrdersBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout llLoading,
            @NonNull NoDataFoundLayoutBinding llNoDataLayout,
            @NonNull LinearLayout llRootData, @NonNull LottieAnimationView lodingView,
            @NonNull RecyclerView rvOrders, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull SwitchCompat switchOrders, @NonNull TextView tvAllOrders,
            @NonNull View vOrdersHistory) {
        // bind passes the same object for rootView and coordinatorLayout, because the layout root
        // is itself the coordinator.
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.llLoading = llLoading;
        this.llNoDataLayout = llNoDataLayout;
        this.llRootData = llRootData;
        this.lodingView = lodingView;
        this.rvOrders = rvOrders;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.switchOrders = switchOrders;
        this.tvAllOrders = tvAllOrders;
        this.vOrdersHistory = vOrdersHistory;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // attaching the root, so attachment happens only in the step below.
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        // If attachToParent is true and parent is null, the addView call fails, so callers that
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error below.
        int id;
        missingId: {
            // The cast throws ClassCastException when the given view is not a CoordinatorLayout,
            // before any child lookup runs.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

            id = R.id.llLoading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.llNoDataLayout;
            View llNoDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (llNoDataLayout == null) {
                break missingId;
            }
            // The nested include is bound through its own binding class, which can throw its own
            // missing-view error for ids inside that layout.
            NoDataFoundLayoutBinding binding_llNoDataLayout = NoDataFoundLayoutBinding.bind(llNoDataLayout);

            id = R.id.llRootData;
            LinearLayout llRootData = ViewBindings.findChildViewById(rootView, id);
            if (llRootData == null) {
                break missingId;
            }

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

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.switchOrders;
            SwitchCompat switchOrders = ViewBindings.findChildViewById(rootView, id);
            if (switchOrders == null) {
                break missingId;
            }

            id = R.id.tvAllOrders;
            TextView tvAllOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvAllOrders == null) {
                break missingId;
            }

            id = R.id.vOrdersHistory;
            View vOrdersHistory = ViewBindings.findChildViewById(rootView, id);
            if (vOrdersHistory == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed; the root is cast again to fill the
            // private rootView field.
            return new FragmentOrdersBinding((CoordinatorLayout) rootView, coordinatorLayout,
                    llLoading, binding_llNoDataLayout, llRootData, lodingView, rvOrders,
                    swipeRefreshLayout, switchOrders, tvAllOrders, vOrdersHistory);
        }
        // id still holds the last id tried, so the message names the first view missing in lookup
        // order. For example, if llRootData is absent, the two earlier lookups passed, and the
        // text ends with a name of the form package:id/llRootData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
