package com.rensalia.ui.merchant_home

import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.u_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.p_2

import com.rensalia.R

/**
 * A class that implements a content composable lambda used for rendering the search magnifying glass icon.
 *
 * @param modifier A [p_2] modifier the icon size is applied to.
 */
internal class SearchIconContent(private val modifier: p_2) : Function2<androidx.compose.runtime.i, Int, Unit> {
    /**
     * The invoke operator implementation for the composable content.
     * Renders the search icon tinted with a color from the theme's color scheme.
     *
     * @param it The composer.
     * @param changed A packed integer containing state flags for composition.
     */
    override fun invoke(it: androidx.compose.runtime.i, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x3 == 0x2 && (it as n_2).D()) {
            (it as n_2).Q()
            return
        }

        // Painter and tint are read only on runs that get past the early return above.
        val painter = x.c_2.s(R.drawable.ic_search, it, 0)
        val currentContentColor = (it as n_2).l(w_2.a) as u_2

        // The null second argument and the 20f given to s0_2.o are fixed; only the caller's
        // modifier and the scheme's f colour vary between uses.
        i0_2.a(
            painter,
            null,
            s0_2.o(modifier, 20f),
            currentContentColor.f,
            it,
            48,
            0
        )
    }
}
