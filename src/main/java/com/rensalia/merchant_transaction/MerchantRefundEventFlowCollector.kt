/*
 * Maps payment events to home-screen intents and navigation. Customer receipt, merchant copy and
 * authentication events each send their dialog intent with true. A refund success navigates to the
 * success screen. As a FlowCollector it is passed to collect, so emit runs once per event, in
 * order, on the collecting coroutine.
 */
package com.rensalia.merchant_transaction

import androidx.navigation.NavController

import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.state.HomePageIntent
import com.rensalia.navigation.RefundSuccess
import com.rensalia.ui.merchant_home.MerchantHomeViewModel

import kotlinx.coroutines.flow.FlowCollector

class MerchantRefundEventFlowCollector(
    private val viewmodel: MerchantHomeViewModel,
    private val navController: NavController
) : FlowCollector<IncomingPaymentEvent> {

    override suspend fun emit(value: IncomingPaymentEvent) {
        when (value) {
            IncomingPaymentEvent.CustomerReceipt -> viewmodel.event(
                HomePageIntent.OnCustomerReceiptDialogChange(
                    true
                )
            )

            IncomingPaymentEvent.MerchantCopy -> viewmodel.event(
                HomePageIntent.OnMerchantCopyDialogChange(
                    true
                )
            )

            IncomingPaymentEvent.Authentication -> viewmodel.event(HomePageIntent.OnAuthDialog(true))
            // Unlike MerchantRefundEventCollector, this branch neither clears view-model state nor
            // checks isResume, and it leaves the back stack unchanged.
            IncomingPaymentEvent.OnRefundSuccess -> navController.navigate(RefundSuccess)
            else -> {}
        }
    }
}
