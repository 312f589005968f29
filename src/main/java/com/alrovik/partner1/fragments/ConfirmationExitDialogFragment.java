/*
 * Shows a two-button dialog inflated straight from dialog_confirm_exit_fragment and wired with
 * findViewById, with no binding class. Each button reports to the listener, if one is set, and
 * then dismisses.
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
import com.alrovik.partner1.interfaces.DialogDismissListener;

/**
 * Asks whether to leave the app. Reports "confirm" or "cancel" to the DialogDismissListener.
 */
public class ConfirmationExitDialogFragment extends DialogFragment {
    private DialogDismissListener dialogDismissListener;

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, when the dialog's window exists, to make the dialog full width with its
        // height fitting the content.
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    public static ConfirmationExitDialogFragment getInstance() {
        return new ConfirmationExitDialogFragment();
    }

    /**
     * Held only in a field, so an instance recreated by the system has no listener and its taps
     * dismiss without reporting.
     */
    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_confirm_exit_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is called only from these buttons; closing the dialog by back press or by
        // touching outside it reports neither value.
        view.findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            if (dialogDismissListener != null) dialogDismissListener.onDialogDismiss("confirm");
            dismiss();
        });
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            if (dialogDismissListener != null) dialogDismissListener.onDialogDismiss("cancel");
            dismiss();
        });
    }
}
