/*
 * Holds one composable lambda that passes the R.drawable.ic_close painter, the literal "Close" and
 * the modifier from s0_2.o(m_2.b, 20f) to i0_2.a.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import com.rensalia.R
import painters.PainterResources

// Shared composable lambda; its body is skipped when the composer reports it can reuse the last result.
object `ComposableSingletons$StatusInvoiceDialogKt` {
    /**
     * The arguments match the add-invoice close lambda. The hex 0x1b0 is the same value as the 432
     * written there, and the distinct key 1140835636 keeps this lambda separate from that one.
     */
    internal val `lambda$1140835636`: Function2<Composer, Int, Unit> =
        androidx.compose.runtime.internal.a_2(false, 1140835636) { composer: Composer, changed: Int ->
            if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
                androidx.compose.material3.i0_2.a(
                    PainterResources.painterResource(R.drawable.ic_close, composer, 0),
                    "Close",
                    s0_2.o(m_2.b, 20f),
                    0L,
                    composer,
                    0x1b0,
                    8
                )
            } else (composer as n_2).Q()
        }
}
