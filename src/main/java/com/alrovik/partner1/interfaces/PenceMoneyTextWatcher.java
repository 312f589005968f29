package com.alrovik.partner1.interfaces;

import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money entry as on a till: the digits typed are read as pence, so typing 1, 2, 5 shows 0.01,
 * 0.12, 1.25. The field always holds an amount with two decimals ("0.00" when cleared).
 */
public class PenceMoneyTextWatcher extends MoneyTextWatcher {

    public PenceMoneyTextWatcher(EditText editText) {
        super(editText);
    }

    @Override
    protected String format(String text) {
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) digits = "0";
        return new BigDecimal(digits).divide(new BigDecimal(100), 2, RoundingMode.FLOOR).toPlainString();
    }
}
