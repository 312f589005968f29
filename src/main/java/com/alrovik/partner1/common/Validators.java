package com.alrovik.partner1.common;

import android.util.Patterns;

/**
 * Checks on typed or received text.
 */
public class Validators {

    private Validators() {
    }

    /** True for null, "" and text of spaces only. */
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmail(String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }
}
