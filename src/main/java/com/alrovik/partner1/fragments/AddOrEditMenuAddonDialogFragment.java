/*
 * Shows a bottom sheet for creating or editing a main addon and its sub addons. getInstance stores
 * the addon as JSON in the arguments, and onCreateView decodes it and starts the category request.
 * onViewCreated builds the sub addon list and category picker in initViews, then fills the fields
 * from the addon in updateViews. Text watchers keep the min, max and sort fields as ints, and
 * isValid checks the form before confirm builds an EditSubAddon for the edit listener. Delete
 * hands the original addon to the delete listener; the only request sent from here is a sub addon
 * delete.
 */
package com.alrovik.partner1.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alrovik.partner1.R;
import com.alrovik.partner1.adapters.CategoryAutoSuggestedAdapter;
import com.alrovik.partner1.adapters.SubVarientListAdapter;
import com.alrovik.partner1.base.BaseBottomSheet;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.FragmentAddAddonBottomsheetBinding;
import com.alrovik.partner1.interfaces.DialogDismissListener;
import com.alrovik.partner1.models.Addon;
import com.alrovik.partner1.models.Categories;
import com.alrovik.partner1.models.EditSubAddon;
import com.alrovik.partner1.models.SubAddon;
import com.alrovik.partner1.network.ApiEndPoints;
import com.alrovik.partner1.utils.LogUtils;
import com.alrovik.partner1.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AddOrEditMenuAddonDialogFragment extends BaseBottomSheet {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private FragmentAddAddonBottomsheetBinding fragmentAddAddonBottomsheetBinding;
    /**
     * Null in create mode. When set, updateViews switches the sheet to edit mode, and confirm
     * takes the id and fallback category from it.
     */
    private Addon mainAddon;
    /**
     * The same list backs listAdapter, so each add, remove or edit is followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<SubAddon> subAddons = new ArrayList<>();
    private SubVarientListAdapter listAdapter;
    private DialogDismissListener editdialogDismissListener ,deletedialogDismissListener;

    /**
     * Filled by fetchCategory; the auto-complete adapter wraps this same list object.
     */
    private ArrayList<Categories> categories = new ArrayList<>();
    private ArrayAdapter<Categories> autoadapter;
    /**
     * -1 means no suggestion has been picked yet; in edit mode confirm then falls back to the
     * addon's own category_id.
     */
    private int selectedCategoryId = -1;
    /**
     * All start at 0 and change only when a field's text parses. Text that is empty or fails to
     * parse leaves the last value: clearing min from "5" keeps min at 5, although isValid rejects
     * the empty field first.
     */
    private int min , max ,sort=0;

    /**
     * The addon travels as JSON in the arguments, so it is rebuilt when the fragment is recreated.
     * A null addon serialises to "null", which Gson reads back as null, so the sheet opens in
     * create mode.
     */
    public static AddOrEditMenuAddonDialogFragment getInstance(Addon mainAddon) {
        AddOrEditMenuAddonDialogFragment fragment = new AddOrEditMenuAddonDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("addon_data", new Gson().toJson(mainAddon));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The edit listener receives the EditSubAddon built on confirm; the delete listener receives
     * the original Addon, which is null in create mode.
     */
    public void setDialogDismissListener(DialogDismissListener editDialogDismissListener, DialogDismissListener deleteDialogDismissListener) {
        this.editdialogDismissListener = editDialogDismissListener;
        this.deletedialogDismissListener = deleteDialogDismissListener;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The catch covers only JSON errors. A malformed argument skips fetchCategory too, so the
        // category picker gets no suggestions.
        try {
            if (getArguments() != null) {
                mainAddon = new Gson().fromJson(getArguments().getString("addon_data"),Addon.class);
            }
            // The response handler writes to the binding, which is inflated a few lines below.
            fetchCategory();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        fragmentAddAddonBottomsheetBinding = FragmentAddAddonBottomsheetBinding.inflate(inflater,container,false);
        return fragmentAddAddonBottomsheetBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because updateViews calls notifyDataSetChanged on the
        // listAdapter that initViews creates.
        initViews(view);
        updateViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling by tag keeps a late category response from reaching a binding that is nulled
        // just below.
        AndroidNetworking.cancel("fetchCategoryApiCall");
        listAdapter = null;
        // The adapter is detached before the binding reference is dropped.
        fragmentAddAddonBottomsheetBinding.rvPriceVariant.setAdapter(null);
        fragmentAddAddonBottomsheetBinding = null;
    }

    private void updateViews() {
        try {
            if (mainAddon != null) {
                fragmentAddAddonBottomsheetBinding.etCategory.setText(mainAddon.category_name);
                fragmentAddAddonBottomsheetBinding.etAddonAdmin.setText(mainAddon.admin_name);
                fragmentAddAddonBottomsheetBinding.etAddonName.setText(mainAddon.mainaddons_name);
                fragmentAddAddonBottomsheetBinding.etMinCount.setText(mainAddon.mainaddons_mini_count);
                fragmentAddAddonBottomsheetBinding.etMaxCount.setText(mainAddon.mainaddons_count);
                fragmentAddAddonBottomsheetBinding.etSortOrder.setText(mainAddon.sortorder);
                // "true" in any letter case means active; any other value shows Inactive and
                // leaves the switch off.
                if (mainAddon.status.equalsIgnoreCase("true")) {
                fragmentAddAddonBottomsheetBinding.tvSwitchStatus.setText("Active");
                fragmentAddAddonBottomsheetBinding.tvSwitchStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.chip_green_color));
                fragmentAddAddonBottomsheetBinding.switchCategory.setChecked(true);
            } else {
                fragmentAddAddonBottomsheetBinding.tvSwitchStatus.setText("Inactive");
                fragmentAddAddonBottomsheetBinding.tvSwitchStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.reject_color));
                fragmentAddAddonBottomsheetBinding.switchCategory.setChecked(false);
            }

                // Every existing sub addon is copied in marked selected, so confirm sends all of
                // them unless the user deselects one.
                subAddons.clear();
                for (SubAddon subAddon : mainAddon.sub_addonses) {
                    subAddon.selected = true;
                    subAddons.add(subAddon);
                }
                listAdapter.notifyDataSetChanged();
                // The title is hidden and the edit row shown, which marks the sheet as editing an
                // existing addon.
                fragmentAddAddonBottomsheetBinding.tvTitle.setVisibility(View.GONE);
                fragmentAddAddonBottomsheetBinding.llEdit.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        fragmentAddAddonBottomsheetBinding.etMinCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Only non-empty text is parsed. A NumberFormatException, for example from "-"
                    // or a value beyond int range, leaves min unchanged.
                    if (!Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etMinCount.getText().toString())){
                         min = Integer.parseInt(fragmentAddAddonBottomsheetBinding.etMinCount.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        fragmentAddAddonBottomsheetBinding.etMaxCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same parsing rule as the minimum field, applied to max.
                    if (!Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etMaxCount.getText().toString())){
                         max = Integer.parseInt(fragmentAddAddonBottomsheetBinding.etMaxCount.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        fragmentAddAddonBottomsheetBinding.etSortOrder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same parsing rule, applied to sort. isValid checks only that this field is
                    // non-empty.
                    if (!Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etSortOrder.getText().toString())){
                        sort = Integer.parseInt(fragmentAddAddonBottomsheetBinding.etSortOrder.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });




        // The label text set here, not the switch state, is what confirm reads to pick the status.
        fragmentAddAddonBottomsheetBinding.switchCategory.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                fragmentAddAddonBottomsheetBinding.tvSwitchStatus.setText("Active");
                fragmentAddAddonBottomsheetBinding.tvSwitchStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.chip_green_color));
            } else {
                fragmentAddAddonBottomsheetBinding.tvSwitchStatus.setText("Inactive");
                fragmentAddAddonBottomsheetBinding.tvSwitchStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.reject_color));
            }
        });

        fragmentAddAddonBottomsheetBinding.btnCancel.setOnClickListener(v -> dismiss());

        fragmentAddAddonBottomsheetBinding.btnConfirm.setOnClickListener(v -> {
           // Nothing is built or sent unless every check in isValid passes.
           if (isValid()){

               EditSubAddon editSubAddon = new EditSubAddon();
               if (mainAddon != null) {
                   // If no suggestion was picked, the addon's stored category_id is parsed and
                   // kept in the field. In create mode with no pick, category_id stays -1 while
                   // category_name holds whatever was typed.
                   if (selectedCategoryId == -1) {
                       selectedCategoryId = Integer.parseInt(mainAddon.category_id);
                   }
                   editSubAddon.id =  mainAddon.id;
               }

               editSubAddon.restaurant_id = myApp.getMyPreferences().getLoggedInRestaurant().id;
               editSubAddon.category_id =  selectedCategoryId;
               editSubAddon.category_name = fragmentAddAddonBottomsheetBinding.etCategory.getText().toString();
               editSubAddon.admin_name = fragmentAddAddonBottomsheetBinding.etAddonAdmin.getText().toString();
               editSubAddon.mainaddons_name = fragmentAddAddonBottomsheetBinding.etAddonName.getText().toString();
               editSubAddon.mainaddons_mini_count = fragmentAddAddonBottomsheetBinding.etMinCount.getText().toString();
               editSubAddon.mainaddons_count = fragmentAddAddonBottomsheetBinding.etMaxCount.getText().toString();
               editSubAddon.sortorder = fragmentAddAddonBottomsheetBinding.etSortOrder.getText().toString();
               // An "Active" label gives status "1"; any other label gives "0".
               if (fragmentAddAddonBottomsheetBinding.tvSwitchStatus.getText().toString().equalsIgnoreCase("active")){
                   editSubAddon.status="1";
               }else {
                   editSubAddon.status="0";
               }

               // Each sub addon becomes a map of strings. id and mainaddons_id are added only when
               // positive, so new entries carry neither. For example, id 7 and mainaddons_id 3
               // give "id"="7" and "mainaddons_id"="3" plus category, name, price and
               // delete_status, while an entry with id 0 omits both keys.
               if (subAddons != null && subAddons.size() > 0) {
                   // Inside this loop the name mainAddon refers to the current SubAddon, not the
                   // field.
                   for (SubAddon mainAddon : subAddons) {
                       HashMap<String, String> hashMap = new HashMap<>();
                       if (mainAddon.id > 0) {
                           hashMap.put("id", String.valueOf(mainAddon.id));
                       }
                       if (mainAddon.mainaddons_id > 0) {
                           hashMap.put("mainaddons_id", String.valueOf(mainAddon.mainaddons_id));
                       }
                       hashMap.put("category_id", String.valueOf(selectedCategoryId));
                       hashMap.put("subaddons_name", mainAddon.subaddons_name);
                       hashMap.put("subaddons_price", mainAddon.subaddons_price);
                       hashMap.put("delete_status", String.valueOf(mainAddon.delete_status));
                       // Only entries still marked selected are added to the payload.
                       if (mainAddon.selected) {
                           editSubAddon.sub_addons.add(hashMap);
                       }
                   }
               }
               // The listener gets the payload before the sheet is dismissed.
               if (editdialogDismissListener != null) {
                   editdialogDismissListener.onDialogDismiss(editSubAddon);
               }
               dismiss();
           }

        });

        // Asks for no confirmation and calls no API here; it only hands the addon to the listener
        // and closes.
        fragmentAddAddonBottomsheetBinding.btnDelete.setOnClickListener(v ->{
                if (deletedialogDismissListener != null){
                        deletedialogDismissListener.onDialogDismiss(mainAddon);
                }
                dismiss();
        });

        // Opens the child sheet in create mode (null sub addon). It cannot be cancelled by
        // touching outside, and its result is appended to the list.
        fragmentAddAddonBottomsheetBinding.lAddAddonInclude.llAdd.setOnClickListener(v -> {
            AddPriceVariantDialogFragment addPriceVariantDialogFragment = AddPriceVariantDialogFragment.getInstance(null, "Add Sub Addon");
            addPriceVariantDialogFragment.show(getChildFragmentManager(), "add_subaddon");
            addPriceVariantDialogFragment.setCancelable(false);
            addPriceVariantDialogFragment.setDialogDismissListener(object -> {
                SubAddon subAddon = (SubAddon) object;
                subAddons.add(subAddon);
                listAdapter.notifyDataSetChanged();
            });
        });
    }

    /**
     * Clears old errors, then checks the fields in order and stops at the first failure, focusing
     * that field where one applies.
     */
    private boolean isValid() {
        fragmentAddAddonBottomsheetBinding.etCategory.setError(null);
        fragmentAddAddonBottomsheetBinding.etAddonAdmin.setError(null);
        fragmentAddAddonBottomsheetBinding.etAddonName.setError(null);
        fragmentAddAddonBottomsheetBinding.etMinCount.setError(null);
        fragmentAddAddonBottomsheetBinding.etMaxCount.setError(null);
        if (Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etCategory.getText().toString())) {
            fragmentAddAddonBottomsheetBinding.etCategory.setError("Please enter category name");
            fragmentAddAddonBottomsheetBinding.etCategory.requestFocus();
            return false;
        } else if (Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etAddonAdmin.getText().toString())) {
            fragmentAddAddonBottomsheetBinding.etAddonAdmin.setError("Please enter addon admin name");
            fragmentAddAddonBottomsheetBinding.etAddonAdmin.requestFocus();
            return false;
        }  else if (Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etAddonName.getText().toString())) {
            fragmentAddAddonBottomsheetBinding.etAddonName.setError("Please enter addon name");
            fragmentAddAddonBottomsheetBinding.etAddonName.requestFocus();
            return false;
        } else if (Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etMinCount.getText().toString())) {
            fragmentAddAddonBottomsheetBinding.etMinCount.setError("Please enter minimum count");
            fragmentAddAddonBottomsheetBinding.etMinCount.requestFocus();
            return false;
        } else if (Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etMaxCount.getText().toString())) {
            fragmentAddAddonBottomsheetBinding.etMaxCount.setError("Please enter maximum count");
            fragmentAddAddonBottomsheetBinding.etMaxCount.requestFocus();
            return false;
        } else if (min > max) {
            fragmentAddAddonBottomsheetBinding.etMinCount.setError("Minimum count should be less then maximum count");
            fragmentAddAddonBottomsheetBinding.etMinCount.requestFocus();
            return false;
        } else if (max < min) {
            fragmentAddAddonBottomsheetBinding.etMaxCount.setError("Maximum count should be greater then minimum count");
            fragmentAddAddonBottomsheetBinding.etMaxCount.requestFocus();
            return false;
        } else if (Validators.isNullOrEmpty(fragmentAddAddonBottomsheetBinding.etSortOrder.getText().toString())){
            ToastUtils.makeToast(getActivity(),"Please enter Sort order");
            return false;
        } else if (subAddons.size() == 0) {
            ToastUtils.makeToast(getActivity(), "Please add atleast one subaddon");
            // An empty sub addon list opens the add dialog at once, as if the add row had been
            // tapped.
            fragmentAddAddonBottomsheetBinding.lAddAddonInclude.llAdd.performClick();
            return false;
        }
        return true;
    }



    @Override
    protected void initViews(View view) {
        super.initViews(view);

        fragmentAddAddonBottomsheetBinding.etCategory.setOnItemClickListener((parent, view1, position, rowId) -> {
            // The chosen item is looked up by object rather than by position, because a filtered
            // suggestion list can order items differently from categories.
            int index = categories.indexOf(parent.getItemAtPosition(position));
            if (index != -1) {
                selectedCategoryId = Integer.parseInt(categories.get(index).id);
                LogUtils.e("Category name is::" + categories.get(index).category_name + "and id::" + selectedCategoryId);

            }

        });


        // The first callback edits a row: it opens the child sheet on that sub addon, then copies
        // only the name and price back into the item at the same position.
        listAdapter = new SubVarientListAdapter(subAddons, (positionn, object) -> {
            AddPriceVariantDialogFragment addPriceVariantDialogFragment = AddPriceVariantDialogFragment.getInstance((SubAddon) object, "Edit Addon");
            addPriceVariantDialogFragment.show(getChildFragmentManager(), "add price variant");
            addPriceVariantDialogFragment.setDialogDismissListener(objectt -> {
                SubAddon subAddon = (SubAddon) objectt;
                subAddons.get(positionn).subaddons_name = subAddon.subaddons_name;
                subAddons.get(positionn).subaddons_price = subAddon.subaddons_price;
                listAdapter.notifyDataSetChanged();
            });
        }, (positionn, object) -> {
            SubAddon subAddon = (SubAddon) object;
            // A deselected sub addon is removed from the list and, if it has a server id, deleted on the server
            if (!subAddon.selected) {
                subAddons.remove(positionn);
                listAdapter.notifyDataSetChanged();
                // A positive id means the sub addon is already stored. It is deleted on the server
                // at once, even if this sheet is later cancelled.
                if (subAddon.id > 0) {
                    deleteSubAddon(subAddon.id);
                }
            }
           LogUtils.e("selected subAddon"+ new Gson().toJson(subAddon));


        });
        fragmentAddAddonBottomsheetBinding.rvPriceVariant.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        fragmentAddAddonBottomsheetBinding.rvPriceVariant.setAdapter(listAdapter);


    }

    /**
     * Receives a sub addon's id from the deselect handler and sends DELETE to the addons endpoint
     * with that id and "/sub_addon" appended. The row has already been removed locally, and
     * nothing restores it if the request fails.
     */
    private void deleteSubAddon(int mainAddonId) {
        AndroidNetworking.delete(ApiEndPoints.addons + mainAddonId + "/sub_addon").build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The response is only logged; nothing in the UI depends on it.
                    LogUtils.e("responce" , new Gson().toJson(response.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError anError) {
                anError.printStackTrace();
            }
        });
    }

    /**
     * Requests every category of the logged-in restaurant in one response ("nopaginate" is "1"),
     * tagged so onDestroyView can cancel it.
     */
    private void fetchCategory() {
        try {
            AndroidNetworking.get(ApiEndPoints.categories).setTag("fetchCategoryApiCall").addQueryParameter("restaurant_id", myApp
                    .getMyPreferences().getLoggedInRestaurant().id).addQueryParameter("nopaginate", "1").build().getAsObjectList(Categories.class, new ParsedRequestListener<List<Categories>>() {
                @Override
                public void onResponse(final List<Categories> response) {
                    try {
                        // The list is refilled in place, so a repeated response replaces the old
                        // entries instead of adding duplicates.
                        categories.clear();
                        categories.addAll(response);

                        // With a threshold of 1, suggestions appear after one typed character.
                        fragmentAddAddonBottomsheetBinding.etCategory.setThreshold(1);
                        autoadapter = new CategoryAutoSuggestedAdapter(getActivity(), categories);
                        fragmentAddAddonBottomsheetBinding.etCategory.setAdapter(autoadapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    // On failure the error is only printed and the category field stays without
                    // suggestions.
                    try {
                        anError.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
