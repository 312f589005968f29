/*
 * Change callback that stores each new subscription name string exactly as typed or chosen.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class SubscriptionNameChange(
    private val subscriptionName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        subscriptionName.value = it
    }
}
