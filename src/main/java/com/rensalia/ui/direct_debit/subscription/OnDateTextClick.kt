/*
 * Click callback for the onDate option's text, which writes the same "onDate" key as the row
 * handler does.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class OnDateTextClick(
    private val selectedPaymentOption: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedPaymentOption.value = "onDate"
    }
}
