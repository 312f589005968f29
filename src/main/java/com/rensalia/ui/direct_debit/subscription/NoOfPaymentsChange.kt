/*
 * Change callback that stores each new number-of-payments text exactly as given, without parsing
 * or checking it.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class NoOfPaymentsChange(
    private val noOfPayments: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        noOfPayments.value = it
    }
}
