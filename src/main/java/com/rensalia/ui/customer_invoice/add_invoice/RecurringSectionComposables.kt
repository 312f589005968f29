/*
 * Provides two label lambdas, "Select interval" and "Enter number of days", each stored in a field
 * built once through a_2 with the key from its name. Each body runs its single call unless the low
 * two bits of changed equal 2 and D() returns true, in which case Q() is called instead.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.text.L_2
import com.rensalia.ui.theme.black

// Shared composable lambdas; each body is skipped when the composer reports it can reuse the last result.
object `ComposableSingletons$RecurringSectionKt` {
    /**
     * This passes 0.8f to y_2.b, where the add-invoice labels pass 0.7f, so the two sets are not
     * interchangeable without changing that number.
     */
    internal val `lambda$1531258061`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        1531258061
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Select interval",
                null,
                0L,
                0L,
                null,
                null,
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
                L_2(y_2.b(0.8f, black), 0L, null, null, null, null, 0L, null, 0, 0L, null, 0, 16777214),
                composer,
                6,
                1572864,
                65534
            )
        } else (composer as n_2).Q()
    }

    /**
     * Black goes straight to L_2 with no y_2.b wrapping, unlike "Select interval" above; the
     * remaining arguments, including 6 after composer, match. For changed = 0, 0 and 3 = 0 differs
     * from 2, so the body runs regardless of D().
     */
    internal val `lambda$-1328749080`: Function2<Composer, Int, Unit> = a_2(
        false,
        -1328749080
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Enter number of days",
                null,
                0L,
                0L,
                null,
                null,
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
                L_2(black, 0L, null, null, null, null, 0L, null, 0, 0L, null, 0, 16777214),
                composer,
                6,
                1572864,
                65534
            )
        } else (composer as n_2).Q()
    }
}
