/*
 * Click handler for one transaction row. It stores the row's transaction in caller state, passes
 * it to the shared view model with a details title, and then raises the flag that shows the detail
 * dialog.
 */
package com.rensalia.ui.sales

import androidx.compose.runtime.MutableState

import com.rensalia.model.StripeTransactionsModel
import com.rensalia.ui.merchant_home.SharedTransactionViewModel

internal class TransactionClickAction(
    private val item: StripeTransactionsModel,
    private val sharedViewModel: SharedTransactionViewModel,
    private val stripeTransactionDelegate: MutableState<StripeTransactionsModel?>,
    private val showDetailDialogDelegate: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        stripeTransactionDelegate.value = item
        // Passes the value just written, not item, so the shared model gets the same object that
        // the state now holds.
        sharedViewModel.showTransactionDetails(stripeTransactionDelegate.value, screenTitle = "Transaction Details")
        showDetailDialogDelegate.value = true
    }
}
