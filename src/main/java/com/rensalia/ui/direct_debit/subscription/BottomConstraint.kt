/*
 * Stateless singleton constraint block that passes this scope's g and its parent's f to l_2.w,
 * together with 0.0f and 6.
 */
package com.rensalia.ui.direct_debit.subscription

import S1.l_2
import androidx.constraintlayout.compose.ConstrainScope

internal object BottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        l_2.w(constrainScope.g, constrainScope.parent.f, 0.0f, 6)
    }
}
