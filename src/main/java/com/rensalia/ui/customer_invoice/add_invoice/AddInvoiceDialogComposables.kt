/*
 * Holds ten composable lambdas for the add-invoice dialog, each stored in a field of one object.
 * Each field is built once through a_2 with a fixed integer key, so every read returns the same
 * instance. Eight of the lambdas take only a Composer and a change mask, one also receives a
 * LazyItemScope, and one receives a RowScope. Every body follows the same pattern: test the mask,
 * then either run its calls against the composer or call Q() on it. Two labels come from string
 * resources and the rest are hard-coded English literals.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.i0_2
import androidx.compose.material3.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.L_2
import androidx.compose.ui.text.font.r_2
import com.rensalia.R
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.white
import icons.InvoiceDialogIcons
import painters.PainterResources
import strings.StringResources
import vectors.AddIcons

// Shared composable lambdas; each body is skipped when the composer reports it can reuse the last result.
object `ComposableSingletons$AddInvoiceDialogKt` {
    /**
     * The key 1781164095 passed to a_2 matches the number in the field name, as it does for every
     * field in this file, and no two keys here are equal. The mask check runs the body unless the
     * low two bits of changed equal 2. For changed = 2, 2 and 3 = 2, so D() alone decides. For
     * changed = 0, 1 or 3, the body runs outright.
     */
    internal val `lambda$1781164095`: Function2<Composer, Int, Unit> = a_2(
        false,
        1781164095
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            // The painter for R.drawable.ic_close is resolved through the composer inside the
            // body, not when the object is created. The literal "Close" and the modifier from
            // s0_2.o(m_2.b, 20f) travel with it.
            androidx.compose.material3.i0_2.a(
                PainterResources.painterResource(R.drawable.ic_close, composer, 0),
                "Close",
                s0_2.o(m_2.b, 20f),
                0L,
                composer,
                432,
                8
            )
        } else (composer as n_2).Q()
    }

    /**
     * Unlike the literal labels further down, this one reads R.string.from_who_this_invoice_from
     * through the composer, so its text follows the app's string resources.
     */
    internal val `lambda$-925624026`: Function2<Composer, Int, Unit> = a_2(
        false,
        -925624026
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            // Apart from the text, these arguments are identical to the bill-to lambda below,
            // including the L_2 built from y_2.b(0.7f, black). A styling change therefore has to
            // be repeated in each copy.
            l1_2.b(
                StringResources.stringResource(composer, R.string.from_who_this_invoice_from),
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
                0,
                1572864,
                65534
            )
        } else (composer as n_2).Q()
    }

    /**
     * This lambda has the same shape as the one above and differs only in the resource
     * R.string.bill_to_who_this_invoice_to and the key -1059328089.
     */
    internal val `lambda$-1059328089`: Function2<Composer, Int, Unit> = a_2(
        false,
        -1059328089
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                StringResources.stringResource(composer, R.string.bill_to_who_this_invoice_to),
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
                0,
                1572864,
                65534
            )
        } else (composer as n_2).Q()
    }

    /**
     * "Ship To (optional)" is the first of the hard-coded labels: a literal, not a resource. The
     * int after composer is 6 here, while the two resource-based labels above pass 0. The rest,
     * including the 0.7f L_2 argument, matches them.
     */
    internal val `lambda$-1193032152`: Function2<Composer, Int, Unit> = a_2(
        false,
        -1193032152
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Ship To (optional)",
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
     * This is the same as the "Ship To (optional)" lambda, with the literal "Notes" in place of
     * that text.
     */
    internal val `lambda$-1326736215`: Function2<Composer, Int, Unit> = a_2(
        false,
        -1326736215
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Notes",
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
     * This is the same as the "Notes" lambda, with the literal "Terms & Conditions"; the ampersand
     * is part of the plain string.
     */
    internal val `lambda$-1460440278`: Function2<Composer, Int, Unit> = a_2(
        false,
        -1460440278
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Terms & Conditions",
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
     * The extra LazyItemScope parameter widens the mask test to 0x11 against 0x10. For changed =
     * 0x10, the bits match and D() decides; for changed = 0x11 or 0, the body always runs. It
     * passes r_2.p as the sixth argument and null instead of an L_2 value, so it does not share
     * the 0.7f setup of the other labels.
     */
    internal val `lambda$150061457`: Function3<LazyItemScope, Composer, Int, Unit> = a_2(
        false,
        150061457
    ) { itemScope: LazyItemScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) != 0x10 || !(composer as n_2).D()) {
            l1_2.b(
                "Items",
                null,
                0L,
                0L,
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
                196614,
                0,
                131038
            )
        } else (composer as n_2).Q()
    }

    /**
     * In this row content the calls run in sequence, so the composer receives the AddIcons.add()
     * call, then the 6f value from s0_2.s, then the "Add Item" text. Reordering them changes that
     * order. The RowScope parameter brings the same 0x11 against 0x10 mask test as the item lambda
     * above.
     */
    internal val `lambda$-363597321`: Function3<RowScope, Composer, Int, Unit> = a_2(
        false,
        -363597321
    ) { rowScope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) != 0x10 || !(composer as n_2).D()) {
            // Both this call and the "Add Item" text below pass white, so changing one color
            // without the other sets them apart.
            androidx.compose.material3.i0_2.b(
                AddIcons.add(),
                null,
                null,
                white,
                composer,
                3120,
                4
            )
            androidx.compose.foundation.layout.c_2.e(
                composer,
                s0_2.s(
                    m_2.b,
                    6f
                )
            )
            l1_2.b(
                "Add Item",
                null,
                white,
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
     * The literal "Select Date" uses the same 0.7f L_2 setup and the same 6 after composer as the
     * other hard-coded labels.
     */
    internal val `lambda$307138767`: Function2<Composer, Int, Unit> = a_2(
        false,
        307138767
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            l1_2.b(
                "Select Date",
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
     * It passes InvoiceDialogIcons.icon() with null as the second argument and y_2.b as the
     * fourth. With key -1767094387, this is the last of the ten fields.
     */
    internal val `lambda$-1767094387`: Function2<Composer, Int, Unit> = a_2(
        false,
        -1767094387
    ) { composer: Composer, changed: Int ->
        if ((changed and 0x3) != 0x2 || !(composer as n_2).D()) {
            androidx.compose.material3.i0_2.b(
                InvoiceDialogIcons.icon(),
                null,
                null,
                y_2.b,
                composer,
                3120,
                4
            )
        } else (composer as n_2).Q()
    }
}
