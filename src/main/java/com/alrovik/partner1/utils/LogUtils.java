/*
 * Thin wrappers over android.util.Log that pass each message through String.valueOf, so a null
 * message is logged as the text "null"; calls without a tag use TAG.
 */
package com.alrovik.partner1.utils;

import android.util.Log;

/**
 * Logging under the app's tag, or under a given one.
 */
public class LogUtils {
    private static final String TAG = "AlrovikPartner";

    private LogUtils() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
