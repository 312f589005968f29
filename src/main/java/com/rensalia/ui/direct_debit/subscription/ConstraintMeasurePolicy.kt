/*
 * Implements the layout's measure step. Each call creates a fresh map, reads `contentTracker`, and
 * asks `measurer.f` for a packed size using the container constraints, layout direction,
 * constraint set and optimization level. It then reads `remeasureRequesterState`, which
 * ConstraintRemeasureAction toggles. It returns a layout of the unpacked size whose placement
 * lambda reuses the same measurer, measurables and map.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.c0_2
import androidx.compose.ui.layout.F_2
import androidx.compose.ui.layout.G_2
import androidx.compose.ui.layout.H_2
import androidx.compose.ui.layout.I_2
import androidx.constraintlayout.compose.m_2
import androidx.constraintlayout.compose.p_2

class ConstraintMeasurePolicy : G_2 {
    private val contentTracker: c0_2<Unit>
    private val measurer: p_2
    private val constraintSet: m_2
    /**
     * Passed unchanged to `measurer.f` on every measure.
     */
    private val optimizationLevel: Int
    private val remeasureRequesterState: c0_2<Boolean>

    constructor(
        contentTracker: c0_2<Unit>,
        measurer: p_2,
        constraintSet: m_2,
        optimizationLevel: Int,
        remeasureRequesterState: c0_2<Boolean>
    ) {
        this.contentTracker = contentTracker
        this.measurer = measurer
        this.constraintSet = constraintSet
        this.optimizationLevel = optimizationLevel
        this.remeasureRequesterState = remeasureRequesterState
    }

    override fun measure_3p2s80s(
        i_: I_2,
        measurables: List<F_2>,
        containerConstraints: Long
    ): H_2 {
        // A new map is used on each call; the same instance goes to `measurer.f` and to the
        // placement lambda, so placement sees what measuring stored.
        val map = LinkedHashMap<Any?, Any?>()
        contentTracker.value
        // Unpacking example: `f = (320L shl 32) or 200L` gives width 320 and height 200, because
        // `shl 32` then `shr 32` keeps only the low half.
        val f = measurer.f(
            containerConstraints,
            i_.layoutDirection,
            constraintSet,
            measurables,
            map,
            optimizationLevel
        )
        // The value read here is not kept; only the read itself takes place.
        remeasureRequesterState.value
        // Width is packed in the high 32 bits, height in the low 32 bits
        return I_2.k0(
            i_,
            (f shr 32).toInt(),
            ((f shl 32) shr 32).toInt(),
            ConstraintMeasureLambda(measurer, measurables, map)
        )
    }
}
