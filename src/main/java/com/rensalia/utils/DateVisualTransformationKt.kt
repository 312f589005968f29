/*
 * Returns today's local date as a start and end pair in yyyy-MM-dd form, both the same.
 */
package com.rensalia.utils

import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun getTodayDateRange(): Pair<String, String> {
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val today = LocalDate.now().format(formatter)
    return today to today
}
