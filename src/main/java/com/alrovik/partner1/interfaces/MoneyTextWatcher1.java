package com.alrovik.partner1.interfaces;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money entry as on a till: the digits typed are read as pence, so typing 1, 2, 5 shows 0.01,
 * 0.12, 1.25. The field always holds an amount with two decimals ("0.00" when cleared).
 */
public class MoneyTextWatcher1 implements TextWatcher {
    private final WeakReference<EditText> editTextWeakReference;
    private boolean formatting = false;

    public MoneyTextWatcher1(EditText editText) {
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
        String digits = editable.toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) digits = "0";
        String formatted = new BigDecimal(digits).divide(new BigDecimal(100), 2, RoundingMode.FLOOR).toPlainString();
        if (formatted.equals(editable.toString())) return;
        // Replaced in place, so watchers added after this one read the formatted amount too.
        formatting = true;
        editable.replace(0, editable.length(), formatted);
        editText.setSelection(formatted.length());
        formatting = false;
    }
}
