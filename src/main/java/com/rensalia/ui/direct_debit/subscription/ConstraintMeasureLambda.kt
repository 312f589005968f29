/*
 * Runs the placement step by handing the receiver, the measurables and the placeable map to
 * `measurer.e`. ConstraintMeasurePolicy creates it with the same map it filled during
 * `measurer.f`.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.ui.layout.U
import androidx.constraintlayout.compose.p_2

class ConstraintMeasureLambda(
    private val measurer: p_2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Function1<U, Unit> {
    override fun invoke(p1: U) {
        measurer.e(p1, measurables, placeableMap)
    }
}
