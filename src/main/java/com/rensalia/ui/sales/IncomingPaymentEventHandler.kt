/*
 * Routes each incoming payment event to the view model that must react to it. Four events open a
 * dialog or help state on the sales view model by sending it a change with true. Dismiss goes to
 * the shared transaction view model, and any other event is ignored.
 */
package com.rensalia.ui.sales

import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.state.SalesScreenUiState
import com.rensalia.ui.merchant_home.SharedTransactionViewModel

internal class IncomingPaymentEventHandler(
    private val viewModel: SalesViewmodel,
    private val sharedViewModel: SharedTransactionViewModel,
) {
    /**
     * As an invoke operator, an instance is called like a function, handler(event), from a
     * coroutine.
     */
    suspend operator fun invoke(event: IncomingPaymentEvent) {
        when (event) {
            IncomingPaymentEvent.CustomerReceipt -> {
                viewModel.onEvent(SalesScreenUiState.OnCustomerReceiptDialogChange(true))
            }

            IncomingPaymentEvent.MerchantCopy -> {
                viewModel.onEvent(SalesScreenUiState.OnMerchantCopyDialogChange(true))
            }

            IncomingPaymentEvent.Refund -> {
                viewModel.onEvent(SalesScreenUiState.OnRefundDialogChange(true))
            }

            IncomingPaymentEvent.TransactionHelp -> {
                viewModel.onEvent(SalesScreenUiState.OnTransactionHelp(true))
            }

            // Dismiss is the only event that leaves this screen's view model, and it is passed on
            // unchanged.
            IncomingPaymentEvent.Dismiss -> {
                sharedViewModel.onEvent(IncomingPaymentEvent.Dismiss)
            }

            else -> {}
        }
    }
}
