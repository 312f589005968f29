/*
 * Shows one dialog that either adds a new menu category or edits an existing one, depending on
 * whether a Categories object arrived in its arguments. getInstance stores the category as JSON,
 * and onCreateView reads it back into the categories field before inflating the layout.
 * onViewCreated then sets up the sort-order suggestions, wires the listeners and only after that
 * fills the form for edit mode. Confirm builds a fresh Categories from the form, Delete marks the
 * loaded one, and both hand their result to the DialogDismissListener before dismissing.
 */
package com.alrovik.partner1.fragments;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.DialogAddCategoryBinding;
import com.alrovik.partner1.interfaces.DialogDismissListener;
import com.alrovik.partner1.models.Categories;

public class AddOrEditMenuCategoryDialogFragment extends DialogFragment{
    private DialogDismissListener dialogDismissListener;
    private DialogAddCategoryBinding dialogAddCategoryBinding;
    private Categories categories;
    /**
     * Ten suggestion values for the sort-order dropdown, fed to the adapter in initViews.
     */
    private String[] sortorder = {"1","2","3","4","5","6","7","8","9","10"};
    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }
    @Override
    public void onStart() {
        super.onStart();
        // Sizing is applied here because the dialog window exists by onStart; it gives a
        // full-width dialog whose height follows its content.
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    public AddOrEditMenuCategoryDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The category travels as a JSON string because the arguments Bundle survives fragment
     * recreation while the field does not. With Gson, a null category becomes the JSON text null
     * and reads back as null, which leaves the dialog in add mode.
     */
    public static AddOrEditMenuCategoryDialogFragment getInstance(Categories categories) {
        AddOrEditMenuCategoryDialogFragment fragment = new AddOrEditMenuCategoryDialogFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String data = gson.toJson(categories);
        args.putString("category_data", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The listener is held only in a field, not in the arguments, so after the fragment is
     * recreated it is null until set again; every callback checks for that and just dismisses.
     */
    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A fragment built with the plain constructor has no arguments, so categories stays null
        // and the form opens empty in add mode.
        if(getArguments() != null){
            Gson gson = new Gson();
            String dataString = getArguments().getString("category_data");
            categories = gson.fromJson(dataString, Categories.class);
        }
        dialogAddCategoryBinding = DialogAddCategoryBinding.inflate(inflater, container, false);
        return dialogAddCategoryBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // updateViews runs after setListeners, so setChecked below can trigger the switch listener
        // as well.
        initViews();
        setListeners();
        updateViews();
    }

    private void updateViews() {
        if(categories!= null){
            dialogAddCategoryBinding.etCategory.setText(categories.category_name);
            dialogAddCategoryBinding.etDescription.setText(categories.description);
            dialogAddCategoryBinding.etSortOrder.setText(categories.sortorder);
            // The label and colour are set directly, not left to the switch listener, because
            // setChecked only calls the listener when the state changes; an unchanged switch would
            // otherwise keep the layout's default label.
            if(categories.status.equalsIgnoreCase("true")){
                dialogAddCategoryBinding.tvSwitchStatus.setText("Active");
                dialogAddCategoryBinding.tvSwitchStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.chip_green_color));
                dialogAddCategoryBinding.switchCategory.setChecked(true);
            }
            else{
                dialogAddCategoryBinding.tvSwitchStatus.setText("Inactive");
                dialogAddCategoryBinding.tvSwitchStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.reject_color));
                dialogAddCategoryBinding.switchCategory.setChecked(false);
            }
            // Edit mode hides the add title and reveals the edit controls and the sort-order row;
            // add mode leaves the layout defaults.
            dialogAddCategoryBinding.tvTitle.setVisibility(View.GONE);
            dialogAddCategoryBinding.llEdit.setVisibility(View.VISIBLE);
            dialogAddCategoryBinding.llSortCode.setVisibility(View.VISIBLE);
        }
    }

    private void setListeners() {
        // Only the label and colour follow the switch here; the status value itself is read from
        // the switch when Confirm is pressed.
        dialogAddCategoryBinding.switchCategory.setOnCheckedChangeListener((compoundButton, b) -> {
            if(b){
                dialogAddCategoryBinding.tvSwitchStatus.setText("Active");
                dialogAddCategoryBinding.tvSwitchStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.chip_green_color));
            }
            else{
                dialogAddCategoryBinding.tvSwitchStatus.setText("Inactive");
                dialogAddCategoryBinding.tvSwitchStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.reject_color));
            }
        });

        dialogAddCategoryBinding.btnCancel.setOnClickListener(view -> dismiss());
        dialogAddCategoryBinding.btnConfirm.setOnClickListener(view -> {
            if(isValid()){
                // A new object is filled from the form rather than changing the loaded category,
                // so nothing reaches the caller if the dialog is cancelled.
                Categories categories = new Categories();
                categories.category_name =  dialogAddCategoryBinding.etCategory.getText().toString();
                categories.description = dialogAddCategoryBinding.etDescription.getText().toString();
                categories.sortorder = dialogAddCategoryBinding.etSortOrder.getText().toString();
                // Status carries the switch state as text, "true" or "false".
                categories.status = String.valueOf(dialogAddCategoryBinding.switchCategory.isChecked());

                // In edit mode the original id is copied over so the caller can match the record.
                // In add mode id and action are left as the new object has them.
                if(this.categories != null){
                    categories.id = this.categories.id;
                    categories.action = "edit";
                }

                if(dialogDismissListener != null){
                    dialogDismissListener.onDialogDismiss(categories);
                }
                dismiss();
            }

        });

        // Delete sends the category loaded from the arguments, with its stored values and not the
        // edited form text, after marking its action as delete.
        dialogAddCategoryBinding.btnDelete.setOnClickListener(view -> {
            categories.action = "delete";
            if(dialogDismissListener != null){
                dialogDismissListener.onDialogDismiss(categories);
            }
            dismiss();

        });

    }

    private boolean isValid(){
        // Errors from an earlier attempt are cleared first, so a field that is now filled in does
        // not keep its old message.
        dialogAddCategoryBinding.etCategory.setError(null);
        dialogAddCategoryBinding.etDescription.setError(null);
        // Only the category name is required; description and sort order pass through as typed.
        // For example, an empty name sets the error, moves focus to that field and returns false,
        // so Confirm does nothing.
        if(Validators.isNullOrEmpty(dialogAddCategoryBinding.etCategory.getText().toString())){
            dialogAddCategoryBinding.etCategory.setError("Please enter category name");
            dialogAddCategoryBinding.etCategory.requestFocus();
            return false;
        }
        return true;
    }

    private void initViews() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1, sortorder);
        // Threshold 1 shows suggestions after one typed character; typing 1 offers both 1 and 10,
        // because the adapter's filter matches on the start of each value.
        dialogAddCategoryBinding.tvSortOrder.setThreshold(1);
        dialogAddCategoryBinding.tvSortOrder.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped because the fragment can outlive its view; anything that touches
        // it after this point would see null.
        dialogAddCategoryBinding = null;
    }
}
