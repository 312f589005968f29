/*
 * Supplies four composable lambdas for an invoice line item: three labels with the literals
 * "Description", "Rate" and "Qty", and one call built from CloseIcons.close() with "Remove Item".
 * Each field is created once through a_2 with the key that appears in its name, and every later
 * read returns that same instance. Every body checks the low two bits of changed against 2 and
 * consults D() before choosing between its calls and Q().
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.i0_2
import androidx.compose.material3.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.text.L_2
import com.rensalia.ui.theme.black
import icons.CloseIcons

// Shared composable lambdas; each body is skipped when the composer reports it can reuse the last result.
object `ComposableSingletons$InvoiceLineItemUIKt` {
    /**
     * The three label lambdas in this file differ only in their literal text and key. All of them
     * pass the 0.7f L_2 argument and 6 after composer, so a style change must be made in all
     * three.
     */
    internal val `lambda$-834580449`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        -834580449
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Description",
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
                L_2(y_2.b(0.7f, black), 0L, null, null, null, null, 0L, null, 0, 0L, null, 0, 16777214),
                composer,
                6,
                1572864,
                65534
            )
        } else (composer as n_2).Q()
    }

    /**
     * The literal "Rate" is the only difference from the "Description" lambda apart from the key
     * -1176998469.
     */
    internal val `lambda$-1176998469`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        -1176998469
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Rate",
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
                L_2(y_2.b(0.7f, black), 0L, null, null, null, null, 0L, null, 0, 0L, null, 0, 16777214),
                composer,
                6,
                1572864,
                65534
            )
        } else (composer as n_2).Q()
    }

    /**
     * The literal "Qty" is set with the same arguments as the two labels above. Mask trace:
     * changed = 6 gives 6 and 3 = 2, so the body is skipped only when D() returns true.
     */
    internal val `lambda$1007355812`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        1007355812
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Qty",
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
                L_2(y_2.b(0.7f, black), 0L, null, null, null, null, 0L, null, 0, 0L, null, 0, 16777214),
                composer,
                6,
                1572864,
                65534
            )
        } else (composer as n_2).Q()
    }

    /**
     * CloseIcons.close() is paired with the literal "Remove Item". The view-invoice file has a
     * near-copy that passes "Remove" instead, so the two strings are kept separately.
     */
    internal val `lambda$-2035120872`: Function2<Composer, Int, Unit> = androidx.compose.runtime.internal.a_2(
        false,
        -2035120872
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            androidx.compose.material3.i0_2.b(
                CloseIcons.close(),
                "Remove Item",
                null,
                0L,
                composer,
                48,
                12
            )
        } else (composer as n_2).Q()
    }
}
