package com.rensalia.dailog

import android.graphics.RectF

/**
 * A SearchResults class holds the page where the result is and a list of rectangles found on this page.
 */
data class SearchResults(
    val page: Int,
    val results: List<RectF>
)
