package com.rensalia.ui.direct_debit.subscription

import java.text.SimpleDateFormat
import java.util.Locale

/** The date re-written from one pattern to another; "" when it doesn't parse. */
fun convertDateFormat(date: String, fromPattern: String, toPattern: String): String = try {
    SimpleDateFormat(toPattern, Locale.getDefault())
        .format(SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date)!!)
} catch (e: Exception) {
    ""
}
