package com.rensalia.ui.direct_debit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rensalia.model.DDPaymentModel

/**
 * Renders a single payment entry row.
 */
internal class PaymentItemContent(
    private val items: List<DDPaymentModel>,
) {

    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The index must be within items. The caller takes its indices from the size of this same
        // list, so a shorter list would throw IndexOutOfBoundsException.
        val payment = items[index]

        // Missing values fall back to a one-off, successful payment with empty date and amount.
        val title = payment.subscription_name ?: "One-Off"
        val status = payment.status ?: "success"
        val createdAt = payment.created_at ?: ""
        val amount = payment.amount ?: ""
        TransactionItem(
            title,
            status,
            createdAt,
            amount,
            Modifier,
            {},
        )
    }
}
