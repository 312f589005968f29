package com.rensalia.ui.merchant_home

import androidx.collection.E_2
import androidx.compose.foundation.d_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.u_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.a_2
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.p_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.y_2

import com.rensalia.R
import com.rensalia.component.CommonComponentKt

/**
 * A class that draws a sticky header containing a date label.
 * Used as a sticky header of the lazy list to group transactions under a date.
 *
 * @param modifier A [p_2] modifier applied to the header container.
 * @param date The date text to display.
 */
internal class StickyDateHeader(
    private val modifier: p_2,
    private val date: String
) : Function3<b_2, androidx.compose.runtime.i, Int, Unit> {
    /**
     * The invoke operator implementation for the composable content.
     * Lays out the date text in a full-width container filled with a color from the theme's color scheme.
     *
     * @param scope The lazy list item scope receiver.
     * @param composer The composer.
     * @param changed A packed integer containing state flags for composition.
     */
    override fun invoke(scope: b_2, composer: androidx.compose.runtime.i, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (changed and 0x11 == 0x10 && (composer as n_2).D()) {
            (composer as n_2).Q()
            return
        }

        // The 1.0f fraction goes onto the caller's modifier first, so d_2.e and the padding chain
        // on top of it.
        val fullWidthModifier = s0_2.e(modifier, 1.0f)
        val surfaceStyle = w_2.a
        val composerImpl = composer as n_2
        val headerModifier = androidx.compose.foundation.layout.c_2.v(
            d_2.e(fullWidthModifier, (composerImpl.l(surfaceStyle) as u_2).n, G_2.a),
            0.0f,
            16f,
            0.0f,
            8f,
            5
        )
        // The date is shown exactly as passed; an empty string yields a header with no visible
        // text.
        val text = date

        // Layout node holding the header text
        val measurePolicy = s_2.a(androidx.compose.foundation.layout.i.c, androidx.compose.ui.b_2.m, composer, 0)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materializedModifier = a_2.c(composer, headerModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        val applier = composerImpl.a
        // Keep this order: a0(), then m(nodeFactory) or j0(), then the L(...) updates, then the
        // text child, then q(true) at the end.
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.m(nodeFactory)
        } else {
            composerImpl.j0()
        }
        androidx.compose.runtime.c_2.L(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.c_2.L(composer, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // The key hash is written for a new node, or when the stored M() value differs from the P
        // read above.
        if (composerImpl.O || composerImpl.M() != compoundKeyHash) {
            E_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.L(composer, materializedModifier, androidx.compose.ui.node.g_2.d)

        // Apply regular text weight for the header text
        val fontSize = k0.c_2.u(14)
        CommonComponentKt.TextComponent_ku2mprE(
            null,
            text,
            (composerImpl.l(surfaceStyle) as u_2).p,
            y_2.b(y_2.a(R.font.inter_regular, r_2.e, 0, 12)),
            fontSize,
            null,
            null,
            0,
            0,
            composer,
            24576,
            481
        )
        // Closes what a0() opened, so it must stay after the text child.
        composerImpl.q(true)
    }
}
