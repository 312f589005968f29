/*
 * Collects a nullable flag, and only true acts. It resets the payment state, then removes
 * "payment_success" from the current back stack entry's saved state. False or null do nothing.
 */
package com.rensalia.ui.merchant_sell

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentSuccessCollector(
    private val viewmodel: MerchantTakePaymentViewModel,
    private val navController: NavController
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            viewmodel.resetPaymentState()
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("payment_success")
        }
    }

}
