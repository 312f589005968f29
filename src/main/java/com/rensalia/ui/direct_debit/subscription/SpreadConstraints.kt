package com.rensalia.ui.direct_debit.subscription

import S1.l_2
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element between the parent and the add button as a spread chain.
internal class SpreadConstraints(
    private val btnAdd: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        l_2.w(constrainScope.e, constrainScope.parent.d, 0.0f, 6)
        l_2.w(constrainScope.g, btnAdd.d, 0.0f, 6)
        // Spread spaces the chained element evenly, rather than packing it against the parent or
        // the add button.
        constrainScope.i.setValue(constrainScope, ConstrainScope.j_2[1], ChainStyle.Spread)
    }
}
