/*
 * Defines four composable lambdas for a status-change dialog. One is a close call built from
 * R.drawable.ic_close; the other three are labels read from R.string.amount,
 * R.string.mobile_number and R.string.remark. Each field is created once through a_2 with the key
 * in its name. Each time they run, the three label bodies resolve their string and the
 * TextUnits.sp(14) value through the composer. They pass grey_B3B3B3 and a font chain from
 * R.font.inter_medium instead of an L_2 argument. Every body chooses between its calls and Q()
 * after testing changed and D().
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.i0_2
import androidx.compose.material3.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.y_2
import com.rensalia.R
import com.rensalia.ui.theme.grey_B3B3B3
import painters.PainterResources
import strings.StringResources
import units.TextUnits

// Shared composable lambdas; each body is skipped when the composer reports it can reuse the last result.
object `ComposableSingletons$StatusChangeDialogKt` {
    /**
     * This uses the same painter and "Close" literal as the add-invoice close lambda, but passes
     * null as the third argument instead of the s0_2.o(m_2.b, 20f) modifier, with 48 and 12 as the
     * trailing ints.
     */
    internal val `lambda$-827145965`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        -827145965
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            androidx.compose.material3.i0_2.a(
                PainterResources.painterResource(R.drawable.ic_close, composer, 0),
                "Close",
                null,
                0L,
                composer,
                48,
                12
            )
        } else (composer as n_2).Q()
    }

    internal val `lambda$-2048033239`: Function2<Composer, Int, Unit> = a_2(
        false,
        -2048033239
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            // The text is read inside the body rather than when the object is created, so it is
            // resolved through the composer of each run.
            val text = StringResources.stringResource(composer, R.string.amount)
            // All three label lambdas build this same value and pass it as the fourth argument,
            // next to grey_B3B3B3.
            val fontSize = TextUnits.sp(14)
            // In this file, y_2 is the one imported from androidx.compose.ui.text.font, not the
            // graphics y_2 used in the other files. The seventh argument wraps
            // y_2.a(R.font.inter_medium, r_2.g, 0, 12) in y_2.b; that chain is rebuilt on each run
            // and repeated verbatim in the two lambdas below.
            l1_2.b(
                text,
                null,
                grey_B3B3B3,
                fontSize,
                null,
                null,
                y_2.b(y_2.a(R.font.inter_medium, r_2.g, 0, 12)),
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                130994
            )
        } else (composer as n_2).Q()
    }

    /**
     * This is the same as the amount label, with R.string.mobile_number in place of
     * R.string.amount.
     */
    internal val `lambda$-701113220`: Function2<Composer, Int, Unit> = a_2(
        false,
        -701113220
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            val text = StringResources.stringResource(composer, R.string.mobile_number)
            val fontSize = TextUnits.sp(14)
            l1_2.b(
                text,
                null,
                grey_B3B3B3,
                fontSize,
                null,
                null,
                y_2.b(y_2.a(R.font.inter_medium, r_2.g, 0, 12)),
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                130994
            )
        } else (composer as n_2).Q()
    }

    /**
     * This is the same as the amount label, with R.string.remark. When changing the color, size or
     * font, keep all three labels in step.
     */
    internal val `lambda$-817430658`: Function2<Composer, Int, Unit> = a_2(
        false,
        -817430658
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            val text = StringResources.stringResource(composer, R.string.remark)
            val fontSize = TextUnits.sp(14)
            l1_2.b(
                text,
                null,
                grey_B3B3B3,
                fontSize,
                null,
                null,
                y_2.b(y_2.a(R.font.inter_medium, r_2.g, 0, 12)),
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3456,
                0,
                130994
            )
        } else (composer as n_2).Q()
    }
}
