/*
 * Wraps the fragment_add_product_bottomsheet layout in an object whose public fields hold its
 * typed views, so callers reach each view through a field instead of a per-view lookup. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up every required ID in a
 * fixed order and reaches the private constructor only when all of them were found. Once built, a
 * binding keeps the same view references for its whole life, and it never changes the state of the
 * views it holds.
 */
package com.alrovik.partner1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alrovik.partner1.R;

import worker8.com.github.radiogroupplus.RadioGroupPlus;

/**
 * Generated class from view binding this type helps you access the views
 * in your XML layout file. Using this class, you don't need to use findViewById in Activity or use getView() in Fragment class.
 */
public final class FragmentAddProductBottomsheetBinding implements ViewBinding
{

	/**
	 * Root of the bound tree. It is kept private and exposed through getRoot, which returns it as
	 * a LinearLayout rather than a plain View.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Every public field is final and non-null, because bind calls the constructor only after each
	 * lookup has returned a view.
	 */
	@NonNull
	public final MaterialButton btnCancel;
	@NonNull
	public final MaterialButton btnConfirm;
	@NonNull
	public final MaterialButton btnDelete;
	@NonNull
	public final MaterialCardView cvNoImage;
	/**
	 * Declared as MaterialAutoCompleteTextView, so callers can set an adapter or drop-down items
	 * on it directly without a cast.
	 */
	@NonNull
	public final MaterialAutoCompleteTextView etCategory;
	@NonNull
	public final AppCompatEditText etDescription;
	@NonNull
	public final AppCompatEditText etProduct;
	@NonNull
	public final AppCompatEditText etProductDiscount;
	@NonNull
	public final AppCompatEditText etProductPrice;
	@NonNull
	public final AppCompatEditText etShortName;
	@NonNull
	public final AppCompatEditText etSortOrder;
	@NonNull
	public final ImageView imgImage;
	/**
	 * ivImage is a RoundedImageView, while imgImage above is a plain ImageView; the two fields
	 * refer to different views in the layout.
	 */
	@NonNull
	public final RoundedImageView ivImage;
	@NonNull
	public final LinearLayout llData;
	@NonNull
	public final LinearLayout llEdit;
	@NonNull
	public final LinearLayout llLoading;
	@NonNull
	public final LinearLayout llMultipleLayout;
	/**
	 * This field's layout ID is ll_PriceVariants, with an underscore, not llPriceVariants, so
	 * search for that form in the XML.
	 */
	@NonNull
	public final LinearLayout llPriceVariants;
	@NonNull
	public final LinearLayout llSingleLayout;
	@NonNull
	public final LinearLayout llSortCode;
	@NonNull
	public final LinearLayout llSubAddon;
	@NonNull
	public final LinearLayout llSubAddonLayout;
	/**
	 * Both radio groups use RadioGroupPlus rather than the platform RadioGroup, so their
	 * check-change API is the one that library provides.
	 */
	@NonNull
	public final RadioGroupPlus rbAddonGroup;
	@NonNull
	public final RadioGroupPlus rbGroup;
	@NonNull
	public final RadioButton rbMultiple;
	@NonNull
	public final RadioButton rbNo;
	@NonNull
	public final RadioButton rbSingle;
	@NonNull
	public final RadioButton rbYes;
	@NonNull
	public final RecyclerView rvAllergens;
	@NonNull
	public final RecyclerView rvPriceVariant;
	@NonNull
	public final RecyclerView rvSubAddon;
	@NonNull
	public final SwitchCompat switchOrders;
	@NonNull
	public final TextView tvAddImage;
	@NonNull
	public final TextView tvAddonNotFound;
	@NonNull
	public final TextView tvImageText;
	/**
	 * Typed as AutoCompleteTextView despite the tv prefix, so it takes adapter calls, unlike the
	 * TextView fields around it.
	 */
	@NonNull
	public final AutoCompleteTextView tvSortOrder;
	@NonNull
	public final TextView tvSwitchStatus;
	@NonNull
	public final TextView tvTitle;

	/**
	 * Private, so bind is the only way to build an instance. Arguments must follow the field order
	 * exactly, because several neighbours share a type and a swap would still compile.
	 */
	private FragmentAddProductBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCancel,
			@NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnDelete, @NonNull MaterialCardView cvNoImage,
			@NonNull MaterialAutoCompleteTextView etCategory, @NonNull AppCompatEditText etDescription,
			@NonNull AppCompatEditText etProduct, @NonNull AppCompatEditText etProductDiscount,
			@NonNull AppCompatEditText etProductPrice, @NonNull AppCompatEditText etShortName,
			@NonNull AppCompatEditText etSortOrder, @NonNull ImageView imgImage, @NonNull RoundedImageView ivImage,
			@NonNull LinearLayout llData, @NonNull LinearLayout llEdit, @NonNull LinearLayout llLoading,
			@NonNull LinearLayout llMultipleLayout, @NonNull LinearLayout llPriceVariants,
			@NonNull LinearLayout llSingleLayout, @NonNull LinearLayout llSortCode, @NonNull LinearLayout llSubAddon,
			@NonNull LinearLayout llSubAddonLayout, @NonNull RadioGroupPlus rbAddonGroup,
			@NonNull RadioGroupPlus rbGroup, @NonNull RadioButton rbMultiple, @NonNull RadioButton rbNo,
			@NonNull RadioButton rbSingle, @NonNull RadioButton rbYes, @NonNull RecyclerView rvAllergens,
			@NonNull RecyclerView rvPriceVariant, @NonNull RecyclerView rvSubAddon,
			@NonNull SwitchCompat switchOrders, @NonNull TextView tvAddImage, @NonNull TextView tvAddonNotFound,
			@NonNull TextView tvImageText, @NonNull AutoCompleteTextView tvSortOrder, @NonNull TextView tvSwitchStatus,
			@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.btnConfirm = btnConfirm;
		this.btnDelete = btnDelete;
		this.cvNoImage = cvNoImage;
		this.etCategory = etCategory;
		this.etDescription = etDescription;
		this.etProduct = etProduct;
		this.etProductDiscount = etProductDiscount;
		this.etProductPrice = etProductPrice;
		this.etShortName = etShortName;
		this.etSortOrder = etSortOrder;
		this.imgImage = imgImage;
		this.ivImage = ivImage;
		this.llData = llData;
		this.llEdit = llEdit;
		this.llLoading = llLoading;
		this.llMultipleLayout = llMultipleLayout;
		this.llPriceVariants = llPriceVariants;
		this.llSingleLayout = llSingleLayout;
		this.llSortCode = llSortCode;
		this.llSubAddon = llSubAddon;
		this.llSubAddonLayout = llSubAddonLayout;
		this.rbAddonGroup = rbAddonGroup;
		this.rbGroup = rbGroup;
		this.rbMultiple = rbMultiple;
		this.rbNo = rbNo;
		this.rbSingle = rbSingle;
		this.rbYes = rbYes;
		this.rvAllergens = rvAllergens;
		this.rvPriceVariant = rvPriceVariant;
		this.rvSubAddon = rvSubAddon;
		this.switchOrders = switchOrders;
		this.tvAddImage = tvAddImage;
		this.tvAddonNotFound = tvAddonNotFound;
		this.tvImageText = tvImageText;
		this.tvSortOrder = tvSortOrder;
		this.tvSwitchStatus = tvSwitchStatus;
		this.tvTitle = tvTitle;
	}

	/**
	 * Satisfies ViewBinding; the covariant LinearLayout return lets callers use LinearLayout
	 * methods on the root without casting.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root's XML layout_* attributes have no parent to build
	 * LayoutParams from. Use the three-argument form when a container is known.
	 */
	@NonNull
	public static FragmentAddProductBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
	 * a NullPointerException. With a null parent and false, this behaves like the one-argument
	 * overload.
	 */
	@NonNull
	public static FragmentAddProductBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with attach false lets LayoutInflater build LayoutParams from the
		// parent's type while keeping root detached, so the root's layout attributes survive the
		// manual addView below.
		View root = inflater.inflate(R.layout.fragment_add_product_bottomsheet, parent, false);
		if (attachToParent) {
			// Attaching happens after inflation so that the same bind path runs whether or not the
			// view was added to the parent.
			parent.addView(root);
		}
		// bind works on any already-inflated tree, so this is the same check a caller would get by
		// inflating the layout itself and calling bind.
		return bind(root);
	}

	/**
	 * Binds a tree that already exists. It throws NullPointerException if any required ID is
	 * absent, and ClassCastException if the tree has every ID but its root is not a LinearLayout.
	 */
	@NonNull
	public static FragmentAddProductBottomsheetBinding bind(@NonNull View rootView) {
		// Always holds the ID of the lookup in progress, so after a break it names exactly the
		// view that was not found.
		int id;
		// Any null result breaks out of this labelled block, skipping the return and landing on
		// the error path below. Only the first missing ID in this order is reported; later IDs are
		// never checked in that call.
		missingId: {
			id = R.id.btnCancel;
			// findChildViewById searches the tree under rootView by ID. Each lookup here is a
			// separate tree search, so bind costs one traversal per field.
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

			id = R.id.cvNoImage;
			MaterialCardView cvNoImage = ViewBindings.findChildViewById(rootView, id);
			if (cvNoImage == null) {
				break missingId;
			}

			id = R.id.etCategory;
			MaterialAutoCompleteTextView etCategory = ViewBindings.findChildViewById(rootView, id);
			if (etCategory == null) {
				break missingId;
			}

			id = R.id.etDescription;
			AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
			if (etDescription == null) {
				break missingId;
			}

			id = R.id.etProduct;
			AppCompatEditText etProduct = ViewBindings.findChildViewById(rootView, id);
			if (etProduct == null) {
				break missingId;
			}

			id = R.id.etProductDiscount;
			AppCompatEditText etProductDiscount = ViewBindings.findChildViewById(rootView, id);
			if (etProductDiscount == null) {
				break missingId;
			}

			id = R.id.etProductPrice;
			AppCompatEditText etProductPrice = ViewBindings.findChildViewById(rootView, id);
			if (etProductPrice == null) {
				break missingId;
			}

			id = R.id.etShortName;
			AppCompatEditText etShortName = ViewBindings.findChildViewById(rootView, id);
			if (etShortName == null) {
				break missingId;
			}

			id = R.id.etSortOrder;
			AppCompatEditText etSortOrder = ViewBindings.findChildViewById(rootView, id);
			if (etSortOrder == null) {
				break missingId;
			}

			id = R.id.imgImage;
			ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
			if (imgImage == null) {
				break missingId;
			}

			id = R.id.ivImage;
			RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
			if (ivImage == null) {
				break missingId;
			}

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

			id = R.id.llMultipleLayout;
			LinearLayout llMultipleLayout = ViewBindings.findChildViewById(rootView, id);
			if (llMultipleLayout == null) {
				break missingId;
			}

			// A missing ll_PriceVariants makes the error message show the underscore form, not the
			// field name llPriceVariants.
			id = R.id.ll_PriceVariants;
			LinearLayout llPriceVariants = ViewBindings.findChildViewById(rootView, id);
			if (llPriceVariants == null) {
				break missingId;
			}

			id = R.id.llSingleLayout;
			LinearLayout llSingleLayout = ViewBindings.findChildViewById(rootView, id);
			if (llSingleLayout == null) {
				break missingId;
			}

			id = R.id.llSortCode;
			LinearLayout llSortCode = ViewBindings.findChildViewById(rootView, id);
			if (llSortCode == null) {
				break missingId;
			}

			id = R.id.llSubAddon;
			LinearLayout llSubAddon = ViewBindings.findChildViewById(rootView, id);
			if (llSubAddon == null) {
				break missingId;
			}

			id = R.id.llSubAddonLayout;
			LinearLayout llSubAddonLayout = ViewBindings.findChildViewById(rootView, id);
			if (llSubAddonLayout == null) {
				break missingId;
			}

			id = R.id.rbAddonGroup;
			RadioGroupPlus rbAddonGroup = ViewBindings.findChildViewById(rootView, id);
			if (rbAddonGroup == null) {
				break missingId;
			}

			id = R.id.rbGroup;
			RadioGroupPlus rbGroup = ViewBindings.findChildViewById(rootView, id);
			if (rbGroup == null) {
				break missingId;
			}

			id = R.id.rbMultiple;
			RadioButton rbMultiple = ViewBindings.findChildViewById(rootView, id);
			if (rbMultiple == null) {
				break missingId;
			}

			id = R.id.rbNo;
			RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
			if (rbNo == null) {
				break missingId;
			}

			id = R.id.rbSingle;
			RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
			if (rbSingle == null) {
				break missingId;
			}

			id = R.id.rbYes;
			RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
			if (rbYes == null) {
				break missingId;
			}

			id = R.id.rvAllergens;
			RecyclerView rvAllergens = ViewBindings.findChildViewById(rootView, id);
			if (rvAllergens == null) {
				break missingId;
			}

			id = R.id.rvPriceVariant;
			RecyclerView rvPriceVariant = ViewBindings.findChildViewById(rootView, id);
			if (rvPriceVariant == null) {
				break missingId;
			}

			id = R.id.rvSubAddon;
			RecyclerView rvSubAddon = ViewBindings.findChildViewById(rootView, id);
			if (rvSubAddon == null) {
				break missingId;
			}

			id = R.id.switchOrders;
			SwitchCompat switchOrders = ViewBindings.findChildViewById(rootView, id);
			if (switchOrders == null) {
				break missingId;
			}

			id = R.id.tvAddImage;
			TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
			if (tvAddImage == null) {
				break missingId;
			}

			id = R.id.tvAddonNotFound;
			TextView tvAddonNotFound = ViewBindings.findChildViewById(rootView, id);
			if (tvAddonNotFound == null) {
				break missingId;
			}

			id = R.id.tvImageText;
			TextView tvImageText = ViewBindings.findChildViewById(rootView, id);
			if (tvImageText == null) {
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

			// The cast runs only after every lookup has succeeded, so a root of the wrong type
			// surfaces as ClassCastException rather than the missing-view error.
			return new FragmentAddProductBottomsheetBinding((LinearLayout) rootView, btnCancel, btnConfirm, btnDelete,
					cvNoImage, etCategory, etDescription, etProduct, etProductDiscount, etProductPrice, etShortName,
					etSortOrder, imgImage, ivImage, llData, llEdit, llLoading, llMultipleLayout, llPriceVariants,
					llSingleLayout, llSortCode, llSubAddon, llSubAddonLayout, rbAddonGroup, rbGroup, rbMultiple, rbNo,
					rbSingle, rbYes, rvAllergens, rvPriceVariant, rvSubAddon, switchOrders, tvAddImage, tvAddonNotFound,
					tvImageText, tvSortOrder, tvSwitchStatus, tvTitle);
		}
		// getResourceName turns the numeric ID into a package:type/entry string. For example, a
		// missing tvTitle gives a name ending in id/tvTitle, which makes the message readable.
		String missingId = rootView.getResources().getResourceName(id);
		// The NullPointerException carries the ID name, so the failure points to the layout
		// mismatch rather than to a later null dereference.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
