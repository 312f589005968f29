/*
 * Change callback that writes each valid-payment string it receives into the caller's MutableState
 * without checking it.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class ValidPaymentChange(
    private val validPayment: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        validPayment.value = it
    }
}
