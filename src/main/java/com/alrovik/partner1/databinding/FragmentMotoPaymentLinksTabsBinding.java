/*
 * Binds the fragment_moto_payment_links_tabs layout to typed fields: a LinearLayout root holding a
 * CardView, a TabLayout and a ViewPager. Both inflate overloads end in bind. bind looks up the
 * three children in order and throws, naming the first ID not found, so a returned binding never
 * has a null field.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alrovik.partner1.R;

public final class FragmentMotoPaymentLinksTabsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvToolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentMotoPaymentLinksTabsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvToolbar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.cvToolbar = cvToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMotoPaymentLinksTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMotoPaymentLinksTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root, then attaches it by
        // hand when asked. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_moto_payment_links_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMotoPaymentLinksTabsBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the exception below reports the one that broke out of
        // the block. For example, a missing tabLayout leaves id at R.id.tabLayout even though
        // cvToolbar was found.
        int id;
        missingId: {
            id = R.id.cvToolbar;
            CardView cvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (cvToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a different root type throws
            // ClassCastException after all three lookups have succeeded.
            return new FragmentMotoPaymentLinksTabsBinding((LinearLayout) rootView, cvToolbar, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
