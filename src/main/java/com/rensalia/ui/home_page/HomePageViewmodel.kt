package com.rensalia.ui.home_page

import com.rensalia.model.CardTransactionModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Keys keep the order they first appear in. Entries with null created_at are dropped, and
 * unparsable ones go under "Unknown".
 */
fun groupTransactionsByDate(transactions: List<CardTransactionModel>): Map<String, List<CardTransactionModel>> {
    val calendar = Calendar.getInstance()
    val today = calendar.clone() as Calendar
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    val yesterday = calendar.clone() as Calendar

    // Timestamps are read as UTC. Today, Yesterday and the dd MMM yyyy labels use the device time
    // zone.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    return transactions.filter { it.created_at != null }.groupBy { transaction ->
        try {
            val date = inputFormat.parse(transaction.created_at!!)
            val cal = Calendar.getInstance()
            cal.time = date!!

            when {
                isSameDay(cal, today) -> "Today"
                isSameDay(cal, yesterday) -> "Yesterday"
                else -> outputFormat.format(date) // e.g. "12 Mar 2025"
            }
        } catch (e: Exception) {
            println("Date parse error: ${e.message}")
            "Unknown"
        }
    }
}

/**
 * Both calendars must be in the same time zone for this comparison to hold.
 */
fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
            cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
}
