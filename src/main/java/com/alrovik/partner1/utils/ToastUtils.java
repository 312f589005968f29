/*
 * Shows short user messages, and each call returns quietly when its context or activity is null.
 * makeSnackToast anchors a snackbar on the activity's content view and falls back to a short toast
 * when that view is not found.
 */
package com.alrovik.partner1.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages: a toast, a long toast, or a snackbar at the bottom of an activity's content.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void makeToast(Context context, String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void makeLongToast(Context context, String message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void makeSnackToast(Activity activity, String message) {
        if (activity == null) return;
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            makeToast(activity, message);
            return;
        }
        // Snackbar.make needs non-null text, so a null message is shown as empty text.
        Snackbar.make(content, message == null ? "" : message, Snackbar.LENGTH_LONG).show();
    }
}
