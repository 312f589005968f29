package com.rensalia.ui.merchant_sell

import androidx.navigation.q_2
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentSuccessCollector(
    private val viewmodel: MerchantTakePaymentViewModel,
    private val navController: q_2
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Only true acts, so null and false emissions are ignored.
        if (value == true) {
            viewmodel.resetPaymentState()
            navController.i()?.savedStateHandle?.d<Boolean>("payment_success")
        }
    }

}
