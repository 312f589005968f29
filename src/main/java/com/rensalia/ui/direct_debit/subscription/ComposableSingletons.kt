/*
 * Holds two cached lambdas for the subscription dialog, each built through a_2 with a fixed key.
 * One passes the text "Close" to i0_2.b, and the other passes the text "Add Subscription" to
 * l1_2.b. Each lambda checks its changed flags first and, when that check passes and D() returns
 * true, calls Q() instead of emitting content.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.l1_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.runtime.internal.a_2
import k0.c_2

/**
 * Each a_2 result is cast to a generic Function type that cannot be checked at runtime, so the
 * unchecked-cast warning is silenced.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SubscriptionDialogKt` {
    // Close icon of the subscription dialog
    internal val `lambda$_2109136188`: Function2<i, Int, Unit> = a_2(
        false,
        -2109136188,
        { composer: i, changed: Int ->
            if (changed and 0x3 == 0x2 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                // Reached when the low two bits of changed are not 2 (for example, 0 and 3 gives
                // 0) or D() is false.
                i0_2.b(a.a_2.r(), "Close", null, y_2.b, composer, 3120, 4)
            }
        }
    ) as Function2<i, Int, Unit>

    // Label of the "Add Subscription" button
    internal val `lambda$2024316011`: Function3<q0_2, i, Int, Unit> = a_2(
        false,
        2024316011,
        content@{ rowScope: q0_2, composer: i, changed: Int ->
            if (changed and 0x11 == 0x10 && (composer as n_2).D()) {
                (composer as n_2).Q()
                // The 0x11 mask checks bits 0 and 4, so changed 0x10 takes this early return,
                // while 0x11 does not.
                return@content
            }
            val fontSize = c_2.u(17)
            l1_2.b("Add Subscription", null, y_2.f, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
        }
    ) as Function3<q0_2, i, Int, Unit>
}
