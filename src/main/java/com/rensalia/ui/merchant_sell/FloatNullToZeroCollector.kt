/*
 * Adapts a non-null Float collector to accept nullable values, emitting 0f wherever null arrives.
 */
package com.rensalia.ui.merchant_sell

import kotlinx.coroutines.flow.FlowCollector

class FloatNullToZeroCollector(
    private val downstream: FlowCollector<Float>,
) : FlowCollector<Float?> {

    override suspend fun emit(nullable: Float?) {
        val nonNullValue = nullable ?: 0f
        downstream.emit(nonNullValue)
    }
}
