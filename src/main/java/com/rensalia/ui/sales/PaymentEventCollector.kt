/*
 * Turns incoming payment events into sales screen actions as an event flow is collected. Four
 * events each raise one dialog flag by sending a state event to the viewmodel's onEvent.
 * OnRefundSuccess navigates to the refund success destination, and any other event is ignored.
 */
package com.rensalia.ui.sales

import androidx.navigation.NavController

import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.state.SalesScreenUiState
import com.rensalia.navigation.RefundSuccess

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentEventCollector(
    private val viewmodel: SalesViewmodel,
    private val navController: NavController
) : FlowCollector<IncomingPaymentEvent> {

    override suspend fun emit(event: IncomingPaymentEvent) {
        // Each branch compares with ==, so it matches exactly one event value, and once a branch
        // matches the later ones are skipped.
        if (event == IncomingPaymentEvent.CustomerReceipt) {
            viewmodel.onEvent(SalesScreenUiState.OnCustomerReceiptDialogChange(true))

        } else if (event == IncomingPaymentEvent.MerchantCopy) {
            viewmodel.onEvent(SalesScreenUiState.OnMerchantCopyDialogChange(true))

        } else if (event == IncomingPaymentEvent.Refund) {
            viewmodel.onEvent(SalesScreenUiState.OnRefundDialogChange(true))

        } else if (event == IncomingPaymentEvent.Authentication) {
            viewmodel.onEvent(SalesScreenUiState.OnAuthDialog(true))

        } else {
            if (event == IncomingPaymentEvent.OnRefundSuccess) {
                navController.navigate(RefundSuccess)
            }
        }
    }

}
