package com.alrovik.partner1.interfaces;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.Locale;

/**
 * Money entry with thousands separators: "1234.5" shows as "1,234.5" (at most two decimals).
 * Readers strip the commas before parsing.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final WeakReference<EditText> editTextWeakReference;
    private boolean formatting = false;

    public MoneyTextWatcher(EditText editText) {
        editTextWeakReference = new WeakReference<>(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = editTextWeakReference.get();
        if (editText == null || formatting) return;
        String formatted = format(editable.toString());
        if (formatted.equals(editable.toString())) return;
        // Replaced in place, so watchers added after this one read the formatted amount too.
        formatting = true;
        editable.replace(0, editable.length(), formatted);
        editText.setSelection(formatted.length());
        formatting = false;
    }

    /** What the field shows for the text typed. */
    protected String format(String text) {
        String plain = text.replaceAll("[^0-9.]", "");
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        String fraction = dot < 0 ? null : plain.substring(dot + 1).replace(".", "");
        if (fraction != null && fraction.length() > 2) fraction = fraction.substring(0, 2);
        String grouped = whole.isEmpty() ? (fraction == null ? "" : "0") : String.format(Locale.US, "%,d", new BigInteger(whole));
        return fraction == null ? grouped : grouped + "." + fraction;
    }
}
