/*
 * Draws a tappable close icon from R.drawable.ic_close whose click empties searchQuery by setting
 * it to an empty string.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.h_2
import androidx.compose.ui.Modifier
import com.rensalia.R

internal class SearchClearIcon(
    private val modifier: Modifier,
    private val searchQuery: MutableState<String>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        it: Composer,
        changed: Int,
    ) {
        val composer = it as ComposerImpl
        // With changed 2 or 6 the masked value is 2 and the early exit is tried; with 3 or 0 the
        // body always runs.
        if ((changed and 3) == 2) {
            if (composer.D()) {
                composer.Q()
                return
            }
        }
        val painter = x.c_2.s(R.drawable.ic_close, it, 0)
        val tint = composer.l(w_2.a).f
        val iconModifier = s0_2.o(modifier, 10f)
        // Clearing callback is remembered once
        composer.W(5004770)
        var onClick = composer.M()
        // Only the h_2.a check guards this, with no key, so the lambda built on the first pass,
        // and the searchQuery it captured, is reused on later passes.
        if (onClick === h_2.a) {
            onClick = { searchQuery.value = "" }
            composer.g0(onClick)
        }
        composer.q(false)
        i0_2.a(
            painter,
            null,
            androidx.compose.foundation.i.c(iconModifier, false, null, onClick as () -> Unit, 7),
            tint,
            composer,
            48,
            0,
        )
    }
}
