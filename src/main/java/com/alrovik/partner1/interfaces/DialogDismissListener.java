package com.alrovik.partner1.interfaces;

/**
 * Called when a dialog closes, with what it produced (or null).
 */
public interface DialogDismissListener {
    void onDialogDismiss(Object object);
}
