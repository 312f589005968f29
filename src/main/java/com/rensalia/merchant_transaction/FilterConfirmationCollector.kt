/*
 * Passes each emitted TransactionFilterModel to onConfirmation and then calls onDismissRequest, in
 * that order, once for every value collected.
 */
package com.rensalia.merchant_transaction

import com.rensalia.model.TransactionFilterModel
import kotlinx.coroutines.flow.FlowCollector

internal class FilterConfirmationCollector(
    private val onConfirmation: (TransactionFilterModel) -> Unit,
    private val onDismissRequest: () -> Unit,
) : FlowCollector<TransactionFilterModel> {
    override suspend fun emit(value: TransactionFilterModel) {
        onConfirmation(value)
        onDismissRequest()
    }
}
