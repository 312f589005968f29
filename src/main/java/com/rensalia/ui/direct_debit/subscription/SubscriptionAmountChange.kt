/*
 * Change callback that stores the whole TextFieldValue, so the amount field keeps its cursor
 * selection and composition range along with the text.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SubscriptionAmountChange(
    private val subscriptionAmount: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(input: TextFieldValue) {
        subscriptionAmount.value = input
    }
}
