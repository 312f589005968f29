package com.rensalia.utils

import java.util.Locale

/** The amount with two decimals, e.g. 12.5 -> "12.50"; null counts as 0. */
fun Float?.toFormat(): String = String.format(Locale.ENGLISH, "%.2f", this ?: 0f)

@JvmName("toFormatAmount")
fun toFormat(value: Float?): String = value.toFormat()
