/*
 * Wraps a nullable Float flow so each collection passes through FloatNullToZeroCollector, turning
 * nulls into 0f.
 */
package com.rensalia.ui.merchant_sell

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FloatNullToZeroFlow(
    private val upstream: Flow<Float?>,
) : Flow<Float> {

    override suspend fun collect(collector: FlowCollector<Float>) =
        upstream.collect(FloatNullToZeroCollector(collector))
}
