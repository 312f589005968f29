/*
 * Wraps the fragment_app_info layout, whose root is a RelativeLayout, exposing the pager, its
 * indicator and two buttons as final fields. Either inflate overload inflates the layout and
 * passes it to bind. bind confirms that all five IDs are present before constructing the binding.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.alrovik.partner1.R;

/**
 * Generated class from view binding this type helps you access the views
 * in your XML layout file. Using this class, you don't need to use findViewById in Activity or use getView() in Fragment class.
 */
public final class FragmentAppInfoBinding implements ViewBinding
{

	/**
	 * Stored as RelativeLayout, which matches the cast in bind and the return type of getRoot.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final MaterialButton btnBack;
	@NonNull
	public final MaterialButton btnNext;
	/**
	 * Typed as the library's ViewPagerIndicator; pairing it with vpAppinfo is left to the caller,
	 * since nothing here connects the two.
	 */
	@NonNull
	public final ViewPagerIndicator lineIndicator;
	@NonNull
	public final LinearLayout llButtons;
	@NonNull
	public final ViewPager vpAppinfo;

	private FragmentAppInfoBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnBack,
			@NonNull MaterialButton btnNext, @NonNull ViewPagerIndicator lineIndicator,
			@NonNull LinearLayout llButtons, @NonNull ViewPager vpAppinfo) {
		this.rootView = rootView;
		this.btnBack = btnBack;
		this.btnNext = btnNext;
		this.lineIndicator = lineIndicator;
		this.llButtons = llButtons;
		this.vpAppinfo = vpAppinfo;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * attachToParent true requires a non-null parent. The root is inflated detached and then
	 * added, so bind always receives the layout's own root.
	 */
	@NonNull
	public static FragmentAppInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_app_info, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentAppInfoBinding bind(@NonNull View rootView) {
		int id;
		// Returns early once all five views are found. Otherwise the break leaves id holding the
		// first missing ID, for example btnNext if that is the first null lookup.
		missingId: {
			id = R.id.btnBack;
			MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
			if (btnBack == null) {
				break missingId;
			}

			id = R.id.btnNext;
			MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
			if (btnNext == null) {
				break missingId;
			}

			id = R.id.lineIndicator;
			ViewPagerIndicator lineIndicator = ViewBindings.findChildViewById(rootView, id);
			if (lineIndicator == null) {
				break missingId;
			}

			id = R.id.llButtons;
			LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
			if (llButtons == null) {
				break missingId;
			}

			id = R.id.vpAppinfo;
			ViewPager vpAppinfo = ViewBindings.findChildViewById(rootView, id);
			if (vpAppinfo == null) {
				break missingId;
			}

			// A root that is not a RelativeLayout throws ClassCastException here.
			return new FragmentAppInfoBinding((RelativeLayout) rootView, btnBack, btnNext, lineIndicator, llButtons,
					vpAppinfo);
		}
		// Converts the failing numeric ID to its resource name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
