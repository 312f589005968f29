package com.rensalia.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows typed digits laid out by a mask: each '0' of the mask takes the next digit, every other
 * character of it is put between them ("0000 000000" shows "7400123456" as "7400 123456").
 * Digits past the mask are shown as they are.
 */
private fun maskTransform(text: AnnotatedString, mask: String): TransformedText {
    val raw = text.text
    val out = StringBuilder()
    // originalToTransformed[i] = position in out of raw[i]
    val originalToTransformed = IntArray(raw.length + 1)
    var maskIndex = 0
    for (i in raw.indices) {
        while (maskIndex < mask.length && mask[maskIndex] != '0') {
            out.append(mask[maskIndex]); maskIndex++
        }
        originalToTransformed[i] = out.length
        out.append(raw[i])
        if (maskIndex < mask.length) maskIndex++
    }
    originalToTransformed[raw.length] = out.length
    val transformedToOriginal = IntArray(out.length + 1)
    var original = 0
    for (t in 0..out.length) {
        while (original < raw.length && originalToTransformed[original] < t) original++
        transformedToOriginal[t] = if (t >= out.length) raw.length else original
    }
    return TransformedText(AnnotatedString(out.toString()), object : OffsetMapping {
        override fun originalToTransformed(offset: Int) = originalToTransformed[offset.coerceIn(0, raw.length)]
        override fun transformedToOriginal(offset: Int) = transformedToOriginal[offset.coerceIn(0, out.length)]
    })
}

/** A phone number laid out like the country's example number (a mask of 0s and separators). */
class PhoneVisualTransformation(private val example: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = maskTransform(text, example)
}

/** A card number in groups of four: "4242 4242 4242 4242". */
class CardNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = maskTransform(text, "0000 0000 0000 0000")
}

/** An expiry date as MM/YY. */
class ExpiryDateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText = maskTransform(text, "00/00")
}
