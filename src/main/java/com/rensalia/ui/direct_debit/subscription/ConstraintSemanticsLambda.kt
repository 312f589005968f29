/*
 * Adds the layout's semantics by passing the semantics receiver and the measurer to `s_2.b.a`.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.ui.semantics.w_2
import androidx.constraintlayout.compose.p_2
import androidx.constraintlayout.compose.s_2

class ConstraintSemanticsLambda(private val measurer: p_2) : Function1<w_2, Unit> {
    override fun invoke(p0: w_2) {
        val property = s_2.a[0]
        s_2.b.a(p0, measurer)
    }
}
