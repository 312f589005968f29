/*
 * Shows a paging load error as a retry view: the throwable's message, and a retry action that
 * calls retry on the paging items so the failed load runs again.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.rensalia.component.RetryErrorView
import com.rensalia.model.Transaction

class PayoutLoadErrorItem(
    private val error: Throwable,
    private val transactionItems: LazyPagingItems<Pair<String, List<Transaction>>>
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        // A throwable with no message gets this fixed fallback text.
        val errorMessage = error.message ?: "Load more failed"

        RetryErrorView(errorMessage, { retryLoad(transactionItems) })
    }


    companion object{
        private fun retryLoad(transactionItems: LazyPagingItems<Pair<String, List<Transaction>>>) {
            transactionItems.retry()
        }
    }

}
