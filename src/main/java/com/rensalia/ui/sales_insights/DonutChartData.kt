/*
 * Immutable value holder describing one labeled, colored donut chart entry.
 */
package com.rensalia.ui.sales_insights

import androidx.compose.ui.graphics.Color

/**
 * count defaults to null when the caller omits it.
 */
data class DonutChartData(
    val label: String,
    val value: Float,
    val color: Color,
    val count: Int? = null
)
