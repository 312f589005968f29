/*
 * Shows a name-and-price form for one SubAddon, prefilled when getInstance is handed an existing
 * one. getInstance stores the SubAddon as Gson JSON in the arguments, onCreateView turns it back
 * into an object, and onViewCreated fills the fields and wires the buttons. Confirm validates both
 * fields, writes them onto that object or a new one, and passes it to the listener.
 */
package com.alrovik.partner1.fragments;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.DialogAddPriceVariantsBinding;
import com.alrovik.partner1.interfaces.DialogDismissListener;
import com.alrovik.partner1.models.SubAddon;

/**
 * Dialog that adds a choice (sub addon / price variant) by name and price, or edits the one it is
 * given. The result goes to the DialogDismissListener as a SubAddon; a new one comes back selected,
 * so the group being edited keeps it.
 */
public class AddPriceVariantDialogFragment extends DialogFragment {
    /**
     * Set only through setDialogDismissListener and not saved in the arguments; a fragment rebuilt
     * by the system starts with it null, and its result is dropped until it is set again.
     */
    private DialogDismissListener dialogDismissListener;
    private DialogAddPriceVariantsBinding binding;
    /**
     * A Gson copy of the argument, never the caller's instance, so edits reach the caller only
     * through the listener's result.
     */
    private SubAddon subAddon;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to full width with its height fitting the content; done in
        // onStart, once the dialog and its window exist.
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    public static AddPriceVariantDialogFragment getInstance(SubAddon subAddon, String title) {
        AddPriceVariantDialogFragment fragment = new AddPriceVariantDialogFragment();
        Bundle args = new Bundle();
        // A null subAddon is written as the JSON text null, which fromJson reads back as null,
        // putting the dialog in add mode.
        args.putString("sub_addon", new Gson().toJson(subAddon));
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            subAddon = new Gson().fromJson(getArguments().getString("sub_addon"), SubAddon.class);
        }
        binding = DialogAddPriceVariantsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) binding.tvTitle.setText(getArguments().getString("title"));
        if (subAddon != null) {
            binding.etName.setText(subAddon.subaddons_name);
            binding.etAmount.setText(subAddon.subaddons_price);
        }
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnConfirm.setOnClickListener(v -> {
            // Name is checked before price; when both fail, only the name gets the error and the
            // focus.
            if (Validators.isNullOrEmpty(binding.etName.getText().toString())) {
                binding.etName.setError("Please enter name");
                binding.etName.requestFocus();
            } else if (Validators.isNullOrEmpty(binding.etAmount.getText().toString())) {
                binding.etAmount.setError("Please enter price");
                binding.etAmount.requestFocus();
            } else {
                SubAddon result = subAddon != null ? subAddon : new SubAddon();
                // Only a newly created SubAddon is marked selected; an edited one keeps the
                // selected value it arrived with.
                if (subAddon == null) result.selected = true;
                result.subaddons_name = binding.etName.getText().toString();
                result.subaddons_price = binding.etAmount.getText().toString();
                if (dialogDismissListener != null) dialogDismissListener.onDialogDismiss(result);
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
