/*
 * Keeps six content lambdas, each built once when the object is first read and reused afterwards.
 * One passes the ic_close drawable and the literal "Close" to i0_2.a. Three hand SectionTitle a
 * string resolved through v0_2.A, and two pass a resolved string with fixed white styling to
 * l1_2.b. All share one gate: on a matching changed value and a true D(), they call Q() and emit
 * nothing.
 */
package com.rensalia.ui.direct_debit

import G3.v0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.material3.i0_2
import androidx.compose.material3.l1_2
import androidx.compose.runtime.i
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.font.r_2
import com.rensalia.R
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.white

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$CustomerMandateDetailsScreenKt` {
    /**
     * In every lambda of these objects, the integer given to a_2 repeats the number in the
     * property name, made negative where the name starts with an underscore.
     */
    internal val `lambda$_342843311`: Function2<i, Int, Unit> =
        a_2(false, -342843311) { composer: i, changed: Int ->
            if ((changed and 3) == 2 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                // The drawable is looked up from R.drawable.ic_close through x.c_2.s on each run.
                // It is passed together with the literal "Close", black and s0_2.o(m_2.b, 20).
                i0_2.a(
                    x.c_2.s(R.drawable.ic_close, composer, 0),
                    "Close",
                    s0_2.o(m_2.b, 20),
                    black,
                    composer,
                    3504,
                    0,
                )
            }
        }

    /**
     * Lambdas with three parameters ignore their first, a b_2 or q0_2, and test changed against
     * 0x11. Only 16 (bit 4 set, bit 0 clear) allows skipping, so 17 or 0 always runs the body.
     */
    internal val `lambda$543218340`: Function3<b_2, i, Int, Unit> =
        a_2(false, 543218340) { _: b_2, composer: i, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                // Only the resource id differs between this lambda and the next two, so the three
                // SectionTitle calls stay identical only if they are edited together.
                SectionTitle(
                    v0_2.A(composer, R.string.bank_detail),
                    composer,
                    0,
                )
            }
        }

    internal val `lambda$247158273`: Function3<b_2, i, Int, Unit> =
        a_2(false, 247158273) { _: b_2, composer: i, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                // This is the same call as above, with R.string.subscription_detail as the
                // resource.
                SectionTitle(
                    v0_2.A(composer, R.string.subscription_detail),
                    composer,
                    0,
                )
            }
        }

    internal val `lambda$148471584`: Function3<b_2, i, Int, Unit> =
        a_2(false, 148471584) { _: b_2, composer: i, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                SectionTitle(
                    v0_2.A(composer, R.string.payments),
                    composer,
                    0,
                )
            }
        }

    /**
     * This call and the one below differ only in the string resource. Every other argument is
     * identical, including white, k0.c_2.u(16), r_2.p and the trailing 200064, 0, 131026, so a
     * change to one label's styling has to be copied to the other.
     */
    internal val `lambda$1220964743`: Function3<q0_2, i, Int, Unit> =
        a_2(false, 1220964743) { _: q0_2, composer: i, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                l1_2.b(
                    v0_2.A(composer, R.string.subscription),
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

    internal val `lambda$_967988432`: Function3<q0_2, i, Int, Unit> =
        a_2(false, -967988432) { _: q0_2, composer: i, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as n_2).D()) {
                (composer as n_2).Q()
            } else {
                // R.string.one_off_payment replaces R.string.subscription, and nothing else
                // changes.
                l1_2.b(
                    v0_2.A(composer, R.string.one_off_payment),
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
