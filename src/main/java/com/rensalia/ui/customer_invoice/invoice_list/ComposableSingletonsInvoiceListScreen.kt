/*
 * Keeps one content lambda, built once when the object is first read and then shared by every
 * caller. Each call either returns control through Q() or passes the literal "Add Invoice" to
 * i0_2.b.
 */
package com.rensalia.ui.customer_invoice.invoice_list

import androidx.compose.material3.i0_2
import androidx.compose.material3.u_2
import androidx.compose.material3.w_2
import androidx.compose.runtime.i
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.n_2

@Suppress("ktlint:standard:backing-property-naming")
object `ComposableSingletons$InvoiceListScreenKt` {
    internal val `lambda$_136299377`: Function2<i, Int, Unit> =
        a_2(false, -136299377) { composer: i, changed: Int ->
            // Skip the group when nothing changed and the composer allows skipping
            if ((changed and 3) == 2 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                // This branch runs when changed and 3 isn't 2, or when D() is false; for example,
                // changed 3 gives 3, so it runs. The composer must be an n_2, or the casts throw
                // ClassCastException.
                i0_2.b(
                    z.e_2.m(),
                    "Add Invoice",
                    null,
                    ((composer as n_2).l(w_2.a) as u_2).a,
                    composer,
                    48,
                    4,
                )
            }
        }
}
