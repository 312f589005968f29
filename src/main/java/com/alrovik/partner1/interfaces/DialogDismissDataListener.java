/*
 * Callbacks for a closing dialog, one carrying its result data and flags, the other a failed
 * payment.
 */
package com.alrovik.partner1.interfaces;

public interface DialogDismissDataListener {
    public void onDialogDismiss(Object dialog, String actionType, String data, boolean isArray, boolean isArrayTwo, String urlType);
    public void onDialogDismissPaymentFailed();
}
