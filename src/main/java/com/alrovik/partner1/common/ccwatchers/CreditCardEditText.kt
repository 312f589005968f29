/*
 * Keeps a numeric text field formatted as grouped card digits after every edit. The watcher strips
 * non-digits, caps them at 19, and rewrites the text with a space after every four digits.
 */
package com.alrovik.partner1.common.ccwatchers

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A card number field: digits only, shown in groups of four ("4242 4242 4242 4242"), at most 19
 * digits.
 */
class CreditCardEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Set while the watcher rewrites the text, because that replace fires afterTextChanged again.
     */
    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // 19 digits in groups of four need four spaces (4+4+4+4+3), so the limit is 23 characters.
        filters = arrayOf(InputFilter.LengthFilter(19 + 4))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (formatting) return
                // For example, pasted "4242-4242-42" becomes "4242424242" here and then "4242 4242
                // 42".
                val digits = s.filter { it.isDigit() }.take(19)
                val grouped = digits.chunked(4).joinToString(" ")
                if (grouped != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, grouped)
                    formatting = false
                }
            }
        })
    }
}
