package com.rensalia.ui.merchant_home

import androidx.collection.E_2
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.u_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.a_2
import androidx.compose.ui.m_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.L_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.y_2
import androidx.navigation.K_2
import androidx.navigation.Y_2
import androidx.navigation.q_2

import com.rensalia.R
import com.rensalia.component.CommonComponentKt
import com.rensalia.navigation.SalesScreen
import com.rensalia.utils.ExtensionsKt
import S.j

/**
 * A clickable row allowing navigation from the recent activity overview
 * to the sales screen.
 *
 * @param modifier A [p_2] modifier the row is built on.
 * @param navController The navigation controller used to open the sales screen.
 */
internal class ViewAllSalesItem(
    private val modifier: p_2,
    private val navController: q_2
) : Function3<b_2, androidx.compose.runtime.i, Int, Unit> {
    /**
     * The invoke operator implementation for the composable content.
     * Draws a rounded container with the "View all sales activity" label and an arrow icon.
     *
     * @param scope The lazy list item scope receiver.
     * @param composer The composer.
     * @param changed A packed integer containing state flags for composition.
     */
    override fun invoke(scope: b_2, composer: androidx.compose.runtime.i, changed: Int) {
        if (changed and 0x11 == 0x10 && (composer as n_2).D()) {
            (composer as n_2).Q()
            return
        }

        val verticalAlignment = androidx.compose.ui.b_2.k
        val currentModifier = modifier
        val composerImpl = composer as n_2
        // Paired with the q(false) after the handler is cached; code placed between them is part
        // of that cached block.
        composerImpl.W(5004770)

        // Click handler is cached until the navigation controller changes
        val navControllerChanged = composerImpl.i(navController)
        // A new lambda is built only when i(navController) reports a change or the stored value
        // equals h_2.a. Otherwise the stored one is reused, so each controller keeps a single
        // click handler across recompositions.
        var clickHandler = composerImpl.M()
        if (navControllerChanged || clickHandler == androidx.compose.runtime.h_2.a) {
            clickHandler = tryNavigation(navController)
            composerImpl.g0(clickHandler)
        }
        val onClick = clickHandler as () -> Unit

        composerImpl.q(false)
        val clickableModifier = androidx.compose.foundation.i.c(currentModifier, false, null, onClick, 7)
        // 16f is used twice, for c_2.t and as the second argument to c_2.s; changing it changes
        // both.
        val verticalPadding = 16f
        val paddedModifier = androidx.compose.foundation.layout.c_2.t(clickableModifier, 0.0f, verticalPadding, 1)

        val colorScheme = w_2.a
        val backgroundSurface = androidx.compose.foundation.layout.c_2.s(
            d_2.e(
                paddedModifier,
                (composerImpl.l(colorScheme) as u_2).l,
                j.b(8)
            ),
            12f,
            verticalPadding
        )

        // Row layout node holding the label and the arrow
        val horizontalLayout = o0_2.b(androidx.compose.foundation.layout.i.a, verticalAlignment, composerImpl, 48)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val layoutNodeModifier = a_2.c(composerImpl, backgroundSurface)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.c_2.L(composerImpl, horizontalLayout, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.c_2.L(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            E_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.L(composerImpl, layoutNodeModifier, androidx.compose.ui.node.g_2.d)

        val textStyleColor = (composerImpl.l(colorScheme) as u_2).g
        val fontSize = k0.c_2.u(16)
        val fontFamily = y_2.b(y_2.a(R.font.inter_regular, r_2.e, 0, 12))
        val textStyle = L_2(textStyleColor, fontSize, null, null, fontFamily, null, 0L, null, 5, 0L, null, 0, 16744412)

        val baseModifier = m_2.b
        val textContainerModifier = androidx.compose.foundation.layout.c_2.v(baseModifier, 7f, 0.0f, 0.0f, 0.0f, 14)
        // Weight must be positive
        if (!(1.0f > 0.0)) {
            val message = A2.q_2.i("invalid weight ", "; must be greater than zero", 1.0f)
            throw IllegalArgumentException(message.toString())
        }

        // Weight 1.0f with fill true gives the label the row's leftover width, so the arrow stays
        // at the end.
        CommonComponentKt.TextComponent_ku2mprE(
            textContainerModifier.h(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)),
            "View all sales activity",
            0L,
            null,
            0L,
            textStyle,
            null,
            0,
            0,
            composerImpl,
            48,
            476
        )

        // Down arrow icon rotated by 270 degrees
        i0_2.a(
            x.c_2.s(R.drawable.ic_down_arrow, composerImpl, 0),
            "",
            androidx.compose.ui.draw.a_2.i(baseModifier, 270.0f),
            (composerImpl.l(colorScheme) as u_2).g,
            composerImpl,
            432,
            0
        )

        // Closes the row started by a0(); the label and arrow must come before it.
        composerImpl.q(true)
    }

    companion object {
        /**
         * Navigation helper that opens the sales screen
         * if the current destination is resumed.
         */
        private fun tryNavigation(
            navController: q_2
        ): () -> Unit = {
            if (ExtensionsKt.isResume(navController)) {
                // Options are built at click time, so the start route is read when the click
                // happens, not when the row is composed.
                navController.r(SalesScreen, createNavOptions(navController))
            }
        }

        /**
         * Pops up to the graph's start route with its flag set, then sets the
         * two navigation flags of the options.
         */
        private fun createNavOptions(navController: q_2): K_2.() -> Unit = {
            val startRoute = navController.l().m
            if (startRoute != null) {
                // When m is null no popUpTo is added, and only the c and b flags are set.
                c(startRoute) { popUpTo: Y_2 ->
                    popUpTo.b = true
                }
            }
            this.c = true
            this.b = true
        }
    }
}
