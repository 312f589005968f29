/*
 * Change callback that copies each frequency string it receives into the caller's MutableState,
 * unchanged and unchecked.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class SubscriptionFrequencyChange(
    private val subscriptionFrequency: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) {
        subscriptionFrequency.value = it
    }
}
