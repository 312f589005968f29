/*
 * Requests a new measure pass by flipping `remeasureRequesterState`, which ConstraintMeasurePolicy
 * reads on every measure, and by setting the constraint set's `d` flag to true. Because the value
 * is flipped, two calls leave it back at its starting value.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.c0_2
import androidx.constraintlayout.compose.m_2

class ConstraintRemeasureAction(
    private val remeasureRequesterState: c0_2<Boolean>,
    private val constraintSet: m_2
) : Function0<Unit> {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}
