package com.rensalia.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.rensalia.R
import java.math.BigDecimal
import java.math.MathContext
import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import kotlin.random.Random

/** Marks the items that match [predicate] selected and every other one not, in place. */
fun <T> MutableList<T>.selectSingle(predicate: (T) -> Boolean, update: (T, Boolean) -> T) {
    for (i in indices) this[i] = update(this[i], predicate(this[i]))
}

/** Splits "12.5 + 3" into numbers and operators: ["12.5", "+", "3"]. */
fun tokenizeExpression(expression: String): List<String> {
    val tokens = mutableListOf<String>()
    val number = StringBuilder()
    for (c in expression) {
        when {
            c.isDigit() || c == '.' -> number.append(c)
            c in "+-*/x×÷" -> {
                if (number.isNotEmpty()) tokens += number.toString()
                number.clear()
                tokens += c.toString()
            }
        }
    }
    if (number.isNotEmpty()) tokens += number.toString()
    return tokens
}

/**
 * Works out a keypad sum such as "12.50 + 3" (left to right, × and ÷ first), as a plain decimal
 * string; "0" when it can't be worked out (e.g. dividing by zero).
 */
fun String.evaluateMathExpression(): String {
    val tokens = tokenizeExpression(this)
    if (tokens.isEmpty()) return "0"
    return runCatching {
        // First × and ÷, then + and -.
        val terms = mutableListOf<BigDecimal>()
        val ops = mutableListOf<String>()
        var current = BigDecimal(tokens[0])
        var i = 1
        while (i + 1 < tokens.size) {
            val op = tokens[i]
            val value = BigDecimal(tokens[i + 1])
            when (op) {
                "*", "x", "×" -> current = current.multiply(value)
                "/", "÷" -> current = current.divide(value, MathContext.DECIMAL64)
                else -> { terms += current; ops += op; current = value }
            }
            i += 2
        }
        terms += current
        var result = terms[0]
        ops.forEachIndexed { index, op -> result = if (op == "-") result - terms[index + 1] else result + terms[index + 1] }
        result.stripTrailingZeros().toPlainString()
    }.getOrDefault("0")
}

@JvmName("evaluateMathExpressionOf")
fun evaluateMathExpression(expression: String): String = expression.evaluateMathExpression()

/** "#RRGGBB" of a colour. */
fun Color.toHex(): String = String.format("#%06X", 0xFFFFFF and toArgb())

fun Int.toHex(): String = String.format("#%06X", 0xFFFFFF and this)

/** A "#RRGGBB" (or "#AARRGGBB") colour; grey when it can't be read. */
fun String?.toColor(): Color = runCatching { Color(android.graphics.Color.parseColor(this)) }.getOrDefault(Color.LightGray)

/** A random, fully opaque colour for an avatar. */
fun generateRandomColor(): Color = Color(Random.nextInt(40, 216), Random.nextInt(40, 216), Random.nextInt(40, 216))

/** The avatar label of the person at [index]: "P1", "P2", ... */
fun generateRandomAvatar(index: Int): String = "P$index"

/** The logo of a card brand (visa, mastercard, amex, discover); the card picture otherwise. */
fun getCardLogo(brand: String): Int = when (brand.lowercase(Locale.ENGLISH)) {
    "visa" -> R.drawable.ic_visa
    "mastercard" -> R.drawable.ic_mastercard
    "amex", "american_express", "american express" -> R.drawable.img_american_express
    "discover" -> R.drawable.img_discover
    else -> R.drawable.ic_card
}

/** The full name of a short weekday or month name ("Mon" is "Monday", "Jan" is "January"); "" otherwise. */
fun String.getFullName(): String {
    val locale = Locale.getDefault()
    DayOfWeek.values().firstOrNull { it.getDisplayName(TextStyle.SHORT, locale).equals(this, true) }
        ?.let { return it.getDisplayName(TextStyle.FULL, locale) }
    Month.values().firstOrNull { it.getDisplayName(TextStyle.SHORT, locale).equals(this, true) }
        ?.let { return it.getDisplayName(TextStyle.FULL, locale) }
    return ""
}

/** The day type of a date-range choice and, for "custom", its dates (else null). */
fun getDateParams(dayType: String, fromDate: String, toDate: String): Triple<String, String?, String?> =
    if (dayType == "custom") Triple(dayType, fromDate, toDate) else Triple(dayType, null, null)

/**
 * The piece at [index] of a picked "value - label" text (the whole text when it has no " - "),
 * or null when there is no such piece.
 */
fun String.getSelectedSplitValue(index: Int): String? = split(" - ").getOrNull(index)?.trim()
