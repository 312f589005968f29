/*
 * Click callback that selects the "asap" payment option by writing that key into the caller's
 * MutableState, so composables reading it recompose.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class AsapOptionRowClick(
    private val selectedPaymentOption: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        selectedPaymentOption.value = "asap"
    }
}
