package com.rensalia.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Date and amount helpers the screens and models call (both as functions and as extensions,
// as the callers write them).

/** "Z" timestamps the server sends, with or without fractions of a second. */
private val zuluPatterns = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    "yyyy-MM-dd'T'HH:mm:ss'Z'"
)

/** Reads a UTC timestamp ("2024-05-01T10:20:30.000000Z") and writes it in local time as [format]. */
fun formatTimestampZulu(timestamp: String?, format: String): String? {
    if (timestamp.isNullOrBlank()) return null
    val millis = timestamp.substringAfter('.', "").substringBefore('Z')
    // SimpleDateFormat reads fractions as milliseconds: keep three digits of them.
    val trimmed = if (millis.length > 3) timestamp.replace(".$millis", "." + millis.take(3)) else timestamp
    for (pattern in zuluPatterns) {
        val parser = SimpleDateFormat(pattern.replace("SSSSSS", "SSS"), Locale.ENGLISH)
        parser.timeZone = TimeZone.getTimeZone("UTC")
        val date = runCatching { parser.parse(trimmed) }.getOrNull() ?: continue
        return SimpleDateFormat(format, Locale.ENGLISH).format(date)
    }
    return null
}

@JvmName("formatTimestampZuluOf")
fun String?.formatTimestampZulu(format: String): String? = formatTimestampZulu(this, format)

/** Rewrites [date] from [inputFormat] to [outputFormat]; null when it can't be read. */
fun formatDate(inputFormat: String, date: String?, outputFormat: String): String? {
    if (date.isNullOrBlank()) return null
    return runCatching {
        val parsed = SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(date) ?: return null
        SimpleDateFormat(outputFormat, Locale.ENGLISH).format(parsed)
    }.getOrNull()
}

/** Parses [date] with [format]; null when it can't be read. */
fun toDate(date: String?, format: String): Date? {
    if (date.isNullOrBlank()) return null
    val parser = SimpleDateFormat(format, Locale.ENGLISH)
    if (format.endsWith("'Z'")) parser.timeZone = TimeZone.getTimeZone("UTC")
    return runCatching { parser.parse(date) }.getOrNull()
}

@JvmName("toDateOf")
fun String.toDate(format: String): Date? = toDate(this, format)

/** Writes epoch milliseconds as [format] in local time. */
fun formatToDateSimpleDateFormat(time: Long, format: String): String =
    SimpleDateFormat(format, Locale.ENGLISH).format(Date(time))

@JvmName("formatToDateSimpleDateFormatOf")
fun Long.formatToDateSimpleDateFormat(format: String): String = formatToDateSimpleDateFormat(this, format)

/** Now, as [format] ("dd MMM yyyy, hh:mm a" when none is given). */
fun getCurrentDateTime(format: String = "dd MMM yyyy, hh:mm a"): String =
    SimpleDateFormat(format, Locale.ENGLISH).format(Date())

/** Reads a "d MMM yyyy" style date as a ThreeTen LocalDate; null when it can't be read. */
fun String.toLocalDateThreeTen(format: String): org.threeten.bp.LocalDate? = runCatching {
    org.threeten.bp.LocalDate.parse(this, org.threeten.bp.format.DateTimeFormatter.ofPattern(format, Locale.ENGLISH))
}.getOrNull()

/** A ThreeTen date as [format] ("d MMM yyyy" when none is given); "" for none. */
@JvmName("toFormatThreeTen")
fun org.threeten.bp.LocalDate?.toFormat(format: String = "d MMM yyyy"): String =
    this?.format(org.threeten.bp.format.DateTimeFormatter.ofPattern(format, Locale.ENGLISH)) ?: ""

/**
 * The header over a day of transactions, from its "d MMM yyyy" label: "Today", "Yesterday", or
 * the label itself.
 */
fun String?.formatDateHeaderFromFormatted(): String {
    if (this.isNullOrBlank()) return ""
    val format = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
    val today = format.format(Date())
    val yesterday = format.format(Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000))
    return when (this) {
        today -> "Today"
        yesterday -> "Yesterday"
        else -> this
    }
}

/**
 * Groups items by the day of their UTC timestamp, as "d MMM yyyy" labels, keeping the order of
 * the list; an item without a readable date goes under "".
 */
fun <T> List<T>.groupByFormattedDate(dateOf: (T) -> String?): Map<String, List<T>> =
    groupBy { formatTimestampZulu(dateOf(it), "d MMM yyyy") ?: "" }

/**
 * Groups items by the day of their date read with inputFormat, as "d MMM yyyy" labels, keeping the
 * order of the list; an item without a readable date goes under "".
 */
fun <T> List<T>.groupByFormattedDate(dateOf: (T) -> String?, inputFormat: SimpleDateFormat): Map<String, List<T>> =
    groupBy { item ->
        dateOf(item)?.let { runCatching { inputFormat.parse(it) }.getOrNull() }
            ?.let { SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(it) } ?: ""
    }

@JvmName("groupByFormattedDateOf")
fun <T> groupByFormattedDate(items: List<T>, dateOf: (T) -> String?): Map<String, List<T>> =
    items.groupByFormattedDate(dateOf)

/** "12.5" as "12.50": two decimals, half up. */
fun formatToTwoDecimalPlaces(value: Float): String = String.format(Locale.ENGLISH, "%.2f", value)

@JvmName("formatToTwoDecimalPlacesOf")
fun Float.formatToTwoDecimalPlaces(): String = formatToTwoDecimalPlaces(this)

fun String.formatToTwoDecimalPlaces(): String = formatToTwoDecimalPlaces(toFloatOrNull() ?: 0f)

fun formatToTwoDecimalPlaces(value: Double): String = String.format(Locale.ENGLISH, "%.2f", value)

@JvmName("formatToTwoDecimalPlacesOfDouble")
fun Double.formatToTwoDecimalPlaces(): String = formatToTwoDecimalPlaces(this)

fun Double.roundTo2Decimals(): Double = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toDouble()

/** "£12.50" from 12.5. */
fun Double.roundTo2StringWithCurrency(): String = "£" + String.format(Locale.ENGLISH, "%.2f", roundTo2Decimals())

fun Float.roundTo2StringWithCurrency(): String = toDouble().roundTo2StringWithCurrency()

/** Pence as pounds: "1234" is "12.34". */
fun String.toPounds(): String = String.format(Locale.ENGLISH, "%.2f", (toDoubleOrNull() ?: 0.0) / 100)

fun Float.toPounds(): String = String.format(Locale.ENGLISH, "%.2f", this)

/** Pounds as pence: "12.34" is "1234". */
fun String.resultStringToPence(): String =
    ((toBigDecimalOrNull() ?: BigDecimal.ZERO) * BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toPlainString()

/** An amount with two decimals; a number or operator that isn't an amount stays as it is. */
fun String.toFormattedAmount(): String =
    toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: this

fun String.toFormatFloat(): Float = toFloatOrNull() ?: 0f

fun String.toSafeFloat(): Float = trim().toFloatOrNull() ?: 0f

/** "visa" as "Visa"; null as "". */
fun capitalizeFirst(text: String?): String =
    text.orEmpty().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() }

/** "MONTHLY plan" as "Monthly Plan". */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word -> word.lowercase(Locale.ENGLISH).replaceFirstChar { it.titlecase(Locale.ENGLISH) } }

@JvmName("toTitleCaseOf")
fun toTitleCase(text: String): String = text.toTitleCase()

/** "12/27" as the month and the year (12, 27); null when it isn't MM/YY. */
fun String.splitExpiryDate(): Pair<Int, Int>? {
    val digits = filter { it.isDigit() }
    if (digits.length != 4) return null
    return digits.substring(0, 2).toInt() to digits.substring(2, 4).toInt()
}
