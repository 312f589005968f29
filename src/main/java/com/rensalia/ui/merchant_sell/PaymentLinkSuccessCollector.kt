/*
 * Collects a nullable flag, and only true triggers any action. It resets the payment state,
 * selects the "Links" tab, and passes "payment_link_success" to d on the savedStateHandle reached
 * through i().
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.runtime.MutableState
import androidx.navigation.q_2
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentLinkSuccessCollector(
    private val viewmodel: MerchantTakePaymentViewModel,
    private val navController: q_2,
    private val selectedTabState: MutableState<String>
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            viewmodel.resetPaymentState()
            selectedTabState.value = "Links"
            navController.i()?.savedStateHandle?.d<Boolean>("payment_link_success")
        }
    }
}
