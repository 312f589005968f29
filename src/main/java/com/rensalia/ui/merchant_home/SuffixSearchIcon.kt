package com.rensalia.ui.merchant_home

import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.u_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.p_2
import androidx.compose.ui.platform.D0_2
import androidx.compose.ui.platform.Z_2

import com.rensalia.R
import com.rensalia.model.state.HomePageIntent

/**
 * A class that implements a content composable lambda used as the suffix icon of the search field.
 * Clicking it resets the focused state, wipes the query text,
 * hides the keyboard and sends an empty search text to the ViewModel.
 *
 * @param modifier A [p_2] modifier the icon size is applied to.
 * @param searchQueryDelegate The local state backing the search text.
 * @param keyboardController Controller used to hide the software keyboard, if any.
 * @param viewmodel The view model notified of the cleared search text.
 * @param isSearchFocusedDelegate The local state tracking whether the search field is focused.
 */
internal class SuffixSearchIcon(
    private val modifier: p_2,
    private val searchQueryDelegate: c0_2<String>,
    private val keyboardController: D0_2?,
    private val viewmodel: MerchantHomeViewModel,
    private val isSearchFocusedDelegate: c0_2<Boolean>
) : Function2<androidx.compose.runtime.i, Int, Unit> {
    /**
     * Resets the focused flag and the query text, hides the keyboard
     * and notifies the view model of the empty search text.
     */
    private fun clearSearch() {
        // Order: clear focus, empty the query, hide the keyboard, then send "" to the view model.
        MerchantHomePageScreenKt.`MerchantHomePageScreen$lambda$11`(isSearchFocusedDelegate, false)
        MerchantHomePageScreenKt.`MerchantHomePageScreen$lambda$4`(searchQueryDelegate, "")
        // With no keyboard controller, only the hide step is skipped; the view model is still
        // notified.
        if (keyboardController != null) {
            (keyboardController as Z_2).a()
        }
        // Sent on every click, even when the query was already empty.
        viewmodel.event(HomePageIntent.OnSearchTextChange(""))
    }

    /**
     * The invoke operator implementation for the composable content.
     * Draws a clickable close icon that clears the search.
     *
     * @param composer The composer.
     * @param changed A packed integer containing state flags for composition.
     */
    override fun invoke(composer: androidx.compose.runtime.i, changed: Int) {
        if (changed and 0x3 == 0x2 && (composer as n_2).D()) {
            (composer as n_2).Q()
            return
        }

        val contentPainter = x.c_2.s(R.drawable.ic_close, composer, 0)
        val composerImpl = composer as n_2
        val tint = (composerImpl.l(w_2.a) as u_2).f
        val closureModifier = s0_2.o(modifier, 10f)
        composerImpl.W(-1224400529)

        // Click handler is cached until the query state, keyboard controller or view model changes
        val inputsChanged = composerImpl.g(searchQueryDelegate) or composerImpl.g(keyboardController) or composerImpl.i(viewmodel)
        var resultClickHandler = composerImpl.M()
        if (inputsChanged || resultClickHandler == androidx.compose.runtime.h_2.a) {
            // The lambda calls clearSearch on this instance, so it uses the delegates held when it
            // was cached.
            resultClickHandler = { clearSearch() }
            composerImpl.g0(resultClickHandler)
        }

        val dispatchHandler = resultClickHandler as () -> Unit
        // Closes the W(-1224400529) block opened above.
        composerImpl.q(false)
        i0_2.a(
            contentPainter,
            null,
            androidx.compose.foundation.i.c(closureModifier, false, null, dispatchHandler, 7),
            tint,
            composerImpl,
            48,
            0
        )
    }
}
