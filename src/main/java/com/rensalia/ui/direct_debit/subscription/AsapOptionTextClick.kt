/*
 * Click callback for the asap option's text, which writes the same "asap" key into the
 * selected-option state as the row handler does.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class AsapOptionTextClick(
    private val selectedPaymentOption: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedPaymentOption.value = "asap"
    }
}
