/*
 * A click handler for one transaction row that records the tapped transaction, raises the detail
 * flag and asks the shared viewmodel to show that transaction's details.
 */
package com.rensalia.ui.sales

import androidx.compose.runtime.MutableState

import com.rensalia.model.StripeTransactionsModel
import com.rensalia.ui.merchant_home.SharedTransactionViewModel

internal class TransactionItemClick(
    private val item: StripeTransactionsModel,
    private val sharedViewModel: SharedTransactionViewModel,
    private val selectedTransaction: MutableState<StripeTransactionsModel?>,
    private val showTransactionDetail: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {

        // The selection is written before the detail flag is raised.
        selectedTransaction.value = item
        showTransactionDetail.value = true
        sharedViewModel.showTransactionDetails(
            stripeModel = item,
            screenTitle = "Transaction Details"
        )

    }

}
