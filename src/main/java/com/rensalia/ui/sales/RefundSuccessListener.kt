/*
 * Listens for payment events and moves from the refund flow to its success screen when a refund
 * completes.
 */
package com.rensalia.ui.sales

import androidx.navigation.NavController

import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.navigation.MerchantRefund
import com.rensalia.navigation.RefundSuccess
import com.rensalia.utils.isResume

internal class RefundSuccessListener(
    private val navController: NavController
) {

    // Opens the refund success screen only while the current destination is resumed
    suspend fun onEvent(
        event: IncomingPaymentEvent
    ) {

        // The isResume check keeps this navigation from running when that check fails.
        if (event == IncomingPaymentEvent.OnRefundSuccess && navController.isResume()) {
            navController.navigate(RefundSuccess) {
                // A non-inclusive pop removes every destination above MerchantRefund but keeps
                // MerchantRefund itself.
                popUpTo(MerchantRefund) {
                    inclusive = false
                }
            }
        }

    }

}
