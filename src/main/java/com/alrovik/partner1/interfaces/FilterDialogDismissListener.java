package com.alrovik.partner1.interfaces;

/**
 * Called when a date range dialog closes, with the chosen dates.
 */
public interface FilterDialogDismissListener {
    void onDialogDismiss(String fromDate, String toDate);
}
