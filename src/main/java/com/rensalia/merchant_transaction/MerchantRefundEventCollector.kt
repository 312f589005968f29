/*
 * Reacts to payment events when a refund succeeds, by clearing the home view model's state and
 * then moving to the refund success screen. Because it is a suspend function type, an instance can
 * be passed directly as a flow collector lambda. Every other event is ignored.
 */
package com.rensalia.merchant_transaction

import androidx.navigation.NavController

import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.navigation.MerchantRefund
import com.rensalia.navigation.RefundSuccess
import com.rensalia.ui.merchant_home.MerchantHomeViewModel
import com.rensalia.utils.isResume

class MerchantRefundEventCollector(
    private val viewmodel: MerchantHomeViewModel,
    private val navController: NavController
) : suspend (IncomingPaymentEvent) -> Unit {

    override suspend fun invoke(event: IncomingPaymentEvent) {
        when (event) {
            IncomingPaymentEvent.OnRefundSuccess -> {
                viewmodel.clearState()
                // State is cleared even when isResume returns false; only the navigation is
                // skipped in that case.
                if (navController.isResume()) {
                    navController.navigate(RefundSuccess) {
                        // Keep the refund screen on the back stack below the success screen
                        popUpTo(MerchantRefund) {
                            inclusive = false
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
