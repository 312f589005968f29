/*
 * Wraps the fragment_add_product_subaddon layout in an object that exposes eight typed views as
 * final fields. Inflation goes through inflate, which then calls bind. bind checks each required
 * ID in order and builds the object only when all eight exist. If one is missing, it throws an
 * error naming that ID.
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
import com.alrovik.partner1.R;

/**
 * Generated class from view binding this type helps you access the views
 * in your XML layout file. Using this class, you don't need to use findViewById in Activity or use getView() in Fragment class.
 */
public final class FragmentAddProductSubaddonBinding implements ViewBinding
{

	@NonNull
	private final LinearLayout rootView;

	/**
	 * Typed only as TextView, so any editing or auto-complete methods on the actual widget need a
	 * cast by the caller.
	 */
	@NonNull
	public final TextView autoSubAddon;
	@NonNull
	public final MaterialButton btnCancel;
	@NonNull
	public final MaterialButton btnConfirm;
	@NonNull
	public final LinearLayout llData;
	@NonNull
	public final LinearLayout llEditTextLayout;
	@NonNull
	public final LinearLayout llLoading;
	@NonNull
	public final RecyclerView rvPrice;
	@NonNull
	public final TextView tvTitle;

	/**
	 * Reached only from bind, which guarantees that every argument is non-null.
	 */
	private FragmentAddProductSubaddonBinding(@NonNull LinearLayout rootView, @NonNull TextView autoSubAddon,
			@NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm, @NonNull LinearLayout llData,
			@NonNull LinearLayout llEditTextLayout, @NonNull LinearLayout llLoading,
			@NonNull RecyclerView rvPrice, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.autoSubAddon = autoSubAddon;
		this.btnCancel = btnCancel;
		this.btnConfirm = btnConfirm;
		this.llData = llData;
		this.llEditTextLayout = llEditTextLayout;
		this.llLoading = llLoading;
		this.rvPrice = rvPrice;
		this.tvTitle = tvTitle;
	}

	/**
	 * Returns the LinearLayout root that bind cast and stored.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentAddProductSubaddonBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * A null parent with attachToParent true fails at addView with a NullPointerException. Passing
	 * parent while inflating, even when not attaching, gives the root LayoutParams that match the
	 * parent's type.
	 */
	@NonNull
	public static FragmentAddProductSubaddonBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.fragment_add_product_subaddon, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentAddProductSubaddonBinding bind(@NonNull View rootView) {
		int id;
		// The lookup order decides which ID is reported when several are missing. For instance, if
		// both llData and rvPrice are absent, only llData is named.
		missingId: {
			id = R.id.autoSubAddon;
			TextView autoSubAddon = ViewBindings.findChildViewById(rootView, id);
			if (autoSubAddon == null) {
				break missingId;
			}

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

			id = R.id.llData;
			LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
			if (llData == null) {
				break missingId;
			}

			id = R.id.llEditTextLayout;
			LinearLayout llEditTextLayout = ViewBindings.findChildViewById(rootView, id);
			if (llEditTextLayout == null) {
				break missingId;
			}

			id = R.id.llLoading;
			LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
			if (llLoading == null) {
				break missingId;
			}

			id = R.id.rvPrice;
			RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
			if (rvPrice == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}

			// rootView must be a LinearLayout; any other root type throws ClassCastException here,
			// even when every child ID was found.
			return new FragmentAddProductSubaddonBinding((LinearLayout) rootView, autoSubAddon, btnCancel, btnConfirm,
					llData, llEditTextLayout, llLoading, rvPrice, tvTitle);
		}
		// Builds the error text from the last ID assigned before the break, resolved to its
		// resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
