/*
 * Shows a dialog prefilled with the stored printer address and, on Confirm, stores the trimmed
 * text as the new address before closing; Cancel closes without storing anything. The view binding
 * exists only between onCreateView and onDestroyView, and both click handlers run inside that
 * span. The dialog reports nothing back to its caller, so MerchantPrintersFragment watches the
 * dialog's lifecycle and reads the stored address once it is destroyed.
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

import com.alrovik.partner1.MyApp;
import com.alrovik.partner1.R;
import com.alrovik.partner1.common.Validators;
import com.alrovik.partner1.databinding.DialogEnterIpaddressBinding;

/**
 * Asks for the address of the IP (network) printer and stores it; receipts for an "IP printer"
 * default are then sent there.
 */
public class EnterIPDialogFragment extends DialogFragment {
    private DialogEnterIpaddressBinding binding;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes the dialog window full screen width, with its height following the content; this
        // is done in onStart because the dialog and its window exist by then.
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    public static EnterIPDialogFragment getInstance() {
        return new EnterIPDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogEnterIpaddressBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyApp myApp = MyApp.getInstance();
        binding.tvInfo.setText("Please enter the IP address of the printer");
        binding.etIP.setText(myApp.getMyPreferences().getPrinterIP());
        binding.btnConfirm.setOnClickListener(v -> {
            // Trimming means an entry made only of spaces counts as empty and is refused below; a
            // null Editable is treated as empty too.
            String ip = binding.etIP.getText() == null ? "" : binding.etIP.getText().toString().trim();
            if (Validators.isNullOrEmpty(ip)) {
                binding.etIP.setError("Please enter IP address");
                return;
            }
            // Stored only after validation passes, so Cancel or an empty entry leaves the previous
            // address in preferences.
            myApp.getMyPreferences().savePrinterIP(ip);
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no views after they are destroyed; the click listeners
        // cannot fire past this point.
        binding = null;
    }
}
