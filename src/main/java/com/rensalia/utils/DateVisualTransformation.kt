/*
 * Shows typed digits with a slash after the second and fourth digit, and maps cursor offsets
 * between the typed and the shown text.
 */
package com.rensalia.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows up to eight typed digits as a date, DD/MM/YYYY (the contact-info date of birth). */
class DateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(8)
        val out = buildString {
            digits.forEachIndexed { i, c ->
                append(c)
                // A slash follows digit two or four only when more digits come after it, so "1203"
                // shows "12/03", not "12/03/".
                if ((i == 1 || i == 3) && i != digits.lastIndex) append('/')
            }
        }
        val mapping = object : OffsetMapping {
            // Each slash passed shifts the offset by one, so typed offset 5 maps to 7.
            override fun originalToTransformed(offset: Int): Int =
                (offset + (if (offset > 2) 1 else 0) + (if (offset > 4) 1 else 0)).coerceAtMost(out.length)

            override fun transformedToOriginal(offset: Int): Int =
                (offset - (if (offset > 2) 1 else 0) - (if (offset > 5) 1 else 0)).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(out), mapping)
    }
}
