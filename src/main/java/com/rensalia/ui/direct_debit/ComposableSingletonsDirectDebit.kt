/*
 * Keeps two content lambdas, each built once when the object is first read. Each passes a resolved
 * string resource with fixed white styling to l1_2.b. Both take a q0_2 they ignore, and when
 * changed and 0x11 equals 16 and D() is true, they call Q() instead of drawing.
 */
package com.rensalia.ui.direct_debit

import G3.v0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.l1_2
import androidx.compose.runtime.i
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.text.font.r_2
import com.rensalia.R
import com.rensalia.ui.theme.white

@Suppress("ktlint:standard:backing-property-naming")
object `ComposableSingletons$DirectDebitKt` {
    internal val `lambda$592247837`: Function3<q0_2, i, Int, Unit> =
        a_2(false, 592247837) { _: q0_2, composer: i, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                // This argument list matches the two text lambdas in the mandate details object
                // field for field, apart from R.string.view_history, so the five calls stay
                // identical only if they are edited together.
                l1_2.b(
                    v0_2.A(composer, R.string.view_history),
                    null,
                    white,
                    k0.c_2.u(16),
                    null,
                    r_2.p,
                    null,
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
                    200064,
                    0,
                    131026,
                )
            }
        }

    internal val `lambda$1392570886`: Function3<q0_2, i, Int, Unit> =
        a_2(false, 1392570886) { _: q0_2, composer: i, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                // Only the resource, R.string.invite_customer, differs from the call above.
                l1_2.b(
                    v0_2.A(composer, R.string.invite_customer),
                    null,
                    white,
                    k0.c_2.u(16),
                    null,
                    r_2.p,
                    null,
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
                    200064,
                    0,
                    131026,
                )
            }
        }
}
