/*
 * Draws a clickable close icon that ends a search. A click sets the focus flag to false, empties
 * searchQuery in SalesViewmodel and calls a() on the keyboard controller when one was given. The
 * click lambda is kept in the composer and reused until the viewModel or keyboardController check
 * reports a change. Tint comes from the material color scheme read through the composer, and the
 * size is set to 10f on the caller's modifier.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.i0_2
import androidx.compose.runtime.V0
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.platform.D0_2
import androidx.compose.ui.platform.Z_2

import com.rensalia.R

class SuffixSearchIcon(
    private val modifier: androidx.compose.ui.p_2,
    private val viewModel: SalesViewmodel,
    private val keyboardController: D0_2?,
    private val isSearchFocused: c0_2<Boolean>
) : (i?, Int) -> Unit {


    override fun invoke(
        composer: i?,
        changed: Int
    ) {
        // When changed and 3 equals 2 and D() returns true, Q() is called and nothing is drawn.
        // Any other value of the low two bits always draws.
        if (changed and 3 == 2) {
            val skipComposer = composer as n_2
            if (skipComposer.D()) {
                skipComposer.Q()
                return
            }
        }
        val painter = x.c_2.s(
            R.drawable.ic_close,
            composer,
            0
        )
        val colorScheme: V0 = androidx.compose.material3.w_2.a
        val currentComposer = composer as n_2
        val iconTintColor = (currentComposer.l(
            colorScheme
        ) as androidx.compose.material3.u_2).f
        val iconModifier = s0_2.o(
            modifier,
            10f
        )
        currentComposer.W(-1746271574)
        val invalid = currentComposer.i(viewModel) or currentComposer.g(keyboardController)
        var rememberedValue = currentComposer.M()
        // A new lambda is stored when either check returns true or the slot holds h_2.a.
        if (invalid || rememberedValue === androidx.compose.runtime.h_2.a) {
            rememberedValue = {
                clearSearchQueryAndFocus(
                    viewModel,
                    keyboardController,
                    isSearchFocused
                )
            }
            currentComposer.g0(rememberedValue)
        }
        val onClick = rememberedValue as () -> Unit
        currentComposer.q(false)
        i0_2.a(
            painter,
            null,
            androidx.compose.foundation.i.c(iconModifier, false, null, onClick, 7),
            iconTintColor,
            currentComposer,
            48,
            0
        )
    }

    companion object {
        // Clears the query, drops the search focus and hides the keyboard
        private fun clearSearchQueryAndFocus(
            viewModel: SalesViewmodel,
            keyboardController: D0_2?,
            isSearchFocused: c0_2<kotlin.Boolean>,

            ) {
            // The focus flag is set to false first, and the query is emptied after it.
            SalesScreenKt.`SalesScreen$lambda$39`(
                isSearchFocused,
                false
            )
            viewModel.searchQuery.value = ""
            // With a null controller only the focus flag and the query change. The cast throws
            // ClassCastException for any D0_2 that is not a Z_2.
            if (keyboardController != null) {
                (keyboardController as Z_2).a()
            }
        }

    }
}
