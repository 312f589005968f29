/*
 * Builds the content for one transaction row by index, drawing it with RowViewSalesItem and a
 * click handler that opens the transaction's details.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.rensalia.model.StripeTransactionsModel
import com.rensalia.ui.debit.RowViewSalesItem
import com.rensalia.ui.merchant_home.SharedTransactionViewModel

class TransactionItemContent(
    private val items: List<*>,
    private val showTransactionDetail: MutableState<Boolean>,
    private val sharedViewModel: SharedTransactionViewModel,
    private val selectedTransaction: MutableState<StripeTransactionsModel?>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // items must hold StripeTransactionsModel values at every shown index; any other value
        // throws ClassCastException here.
        val item = items[index] as StripeTransactionsModel
        // remember reuses one click object across recompositions while the item, the detail flag
        // and the shared viewmodel stay the same.
        val onClick = remember(item, showTransactionDetail, sharedViewModel) {
            TransactionItemClick(item, sharedViewModel, selectedTransaction, showTransactionDetail)
        }
        RowViewSalesItem(
            model = item,
            onClick = onClick
        )

    }

}
