/*
 * Provides two label lambdas with the literals "Tax" and "Discount", each built once through a_2
 * under the key from its field name. Both pass black directly to L_2 rather than the 0.7f or 0.8f
 * y_2.b form used by most labels elsewhere. Each body runs its call unless the low two bits of
 * changed are 2 and D() returns true.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.ui.text.L_2
import com.rensalia.ui.theme.black

// Shared composable lambdas; each body is skipped when the composer reports it can reuse the last result.
object `ComposableSingletons$TaxAndDiscountSectionKt` {
    /**
     * Apart from the text and key, every argument is identical to the "Discount" lambda below, so
     * a style change belongs in both.
     */
    internal val `lambda$1806956960`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        1806956960
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Tax",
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

    /**
     * Mask trace: changed = 1 gives 1 and 3 = 1, which differs from 2, so the body runs without
     * D() being asked.
     */
    internal val `lambda$677471049`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        677471049
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Discount",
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
