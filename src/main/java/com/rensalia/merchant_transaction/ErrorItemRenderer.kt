package com.rensalia.merchant_transaction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Holds a paging error for one list slot and draws nothing.
 */
class ErrorItemRenderer(private val error: androidx.paging.x_2) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The error is only turned into text; nothing is displayed
        error.toString()
    }
}
