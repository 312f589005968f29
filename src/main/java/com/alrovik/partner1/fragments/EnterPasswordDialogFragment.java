/*
 * Shows a password dialog whose initial text, title and info line come from the arguments set in
 * getInstance. On Confirm it passes the entry to a listener and then closes. The listener is held
 * in a plain field set through setDialogDismissListener, not in the arguments, so a fragment the
 * system recreates has no listener until one is set again. Empty input is refused with an error on
 * the field, and Cancel closes without calling the listener.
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

import com.alrovik.partner1.R;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.DialogEnterPasswordBinding;
import com.alrovik.partner1.interfaces.DialogDismissListener;

/**
 * Asks for a password. Confirm hands the typed text (a String) to the DialogDismissListener;
 * the caller compares it with the role passwords.
 */
public class EnterPasswordDialogFragment extends DialogFragment {
    private DialogDismissListener dialogDismissListener;
    private DialogEnterPasswordBinding binding;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    /**
     * Puts the three strings in the arguments Bundle so they survive the system recreating the
     * fragment; onViewCreated reads them back.
     */
    public static EnterPasswordDialogFragment getInstance(String value, String title, String info) {
        EnterPasswordDialogFragment fragment = new EnterPasswordDialogFragment();
        Bundle args = new Bundle();
        args.putString("value", value);
        args.putString("title", title);
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEnterPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A missing key, or one holding null, falls back to an empty string, so that field or
            // label starts blank.
            binding.etPassword.setText(getArguments().getString("value", ""));
            binding.tvTitle.setText(getArguments().getString("title", ""));
            binding.tvInfo.setText(getArguments().getString("info", ""));
        }
        binding.btnConfirm.setOnClickListener(v -> {
            // Unlike the IP dialog, this text is not trimmed, so leading or trailing spaces stay
            // part of the value given to the listener.
            String value = binding.etPassword.getText() == null ? "" : binding.etPassword.getText().toString();
            if (Validators.isNullOrEmpty(value)) {
                binding.etPassword.setError("Please enter password");
                return;
            }
            // The listener is optional; without one, Confirm still validates and closes, but the
            // entered value is not passed anywhere.
            if (dialogDismissListener != null) dialogDismissListener.onDialogDismiss(value);
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
