/*
 * Supplies five composable lambdas for viewing an invoice: two calls built from CloseIcons.close()
 * with "Close" and "Remove", and three labels, "Description", "Rate" and "Qty". Each is created
 * once through a_2 under the key in its field name. The labels pass y_2.b as the third argument
 * and null where the line-item labels pass an L_2 value, with 390 and 131066 trailing. They are
 * therefore set up differently from the same words in the line-item file. Each body tests changed
 * and D() and calls Q() instead of its content when both allow it.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.i0_2
import androidx.compose.material3.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.y_2
import icons.CloseIcons

// Shared composable lambdas; each body is skipped when the composer reports it can reuse the last result.
object `ComposableSingletons$ViewInvoiceDialogKt` {
    /**
     * It passes y_2.b as the fourth argument and 3120 and 4 as the trailing ints, while the
     * "Remove" lambda at the end passes 0L, 48 and 12.
     */
    internal val `lambda$-1898129779`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        -1898129779
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            androidx.compose.material3.i0_2.b(
                CloseIcons.close(),
                "Close",
                null,
                y_2.b,
                composer,
                3120,
                4
            )
        } else (composer as n_2).Q()
    }

    /**
     * The literal matches the line-item "Description" label, but the arguments differ: y_2.b as
     * the third argument and no L_2 value. Editing one does not affect the other.
     */
    internal val `lambda$-277403279`: Function2<Composer, Int, Unit> = a_2(
        false,
        -277403279
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Description",
                null,
                y_2.b,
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
                null,
                composer,
                390,
                0,
                131066
            )
        } else (composer as n_2).Q()
    }

    /**
     * The literal "Rate" is the only difference from "Description" above apart from the key
     * 821964117.
     */
    internal val `lambda$821964117`: Function2<Composer, Int, Unit> = a_2(
        false,
        821964117
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Rate",
                null,
                y_2.b,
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
                null,
                composer,
                390,
                0,
                131066
            )
        } else (composer as n_2).Q()
    }

    /**
     * The literal "Qty" is the only difference from the two labels above; it uses the same y_2.b
     * color slot, 390 and 131066.
     */
    internal val `lambda$-518234868`: Function2<Composer, Int, Unit> = a_2(
        false,
        -518234868
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Qty",
                null,
                y_2.b,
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
                null,
                composer,
                390,
                0,
                131066
            )
        } else (composer as n_2).Q()
    }

    /**
     * It passes "Remove" where the line-item file's matching lambda passes "Remove Item". The
     * other arguments are the same: CloseIcons.close(), null, 0L, 48 and 12.
     */
    internal val `lambda$1694295603`: Function2<Composer, Int, Unit> = a_2(
        false,
        1694295603
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            androidx.compose.material3.i0_2.b(
                CloseIcons.close(),
                "Remove",
                null,
                0L,
                composer,
                48,
                12
            )
        } else (composer as n_2).Q()
    }
}
