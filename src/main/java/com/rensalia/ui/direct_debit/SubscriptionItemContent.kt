/*
 * Draws the subscription row for one lazy-list index. It reads the DDSubscriptionModel stored at
 * that index and replaces null fields with defaults. It keeps a no-op callback from one
 * composition to the next and passes everything to SubscriptionItem.
 */
package com.rensalia.ui.direct_debit

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import com.rensalia.model.DDSubscriptionModel

class SubscriptionItemContent(private val items: List<Any>) : (b_2, Int, i?, Int) -> Unit {
    override fun invoke(item: b_2, index: Int, composer: i?, changed: Int) {
        var flags = changed
        var dirty = flags
        // Record which of the item scope and the index have changed
        if (((flags and 6) == 0)) {
            dirty = ((if ((composer as n_2).g(item)) 4 else 2) or dirty)
        }
        if (((flags and 48) == 0)) {
            dirty = (dirty or (if ((composer as n_2).e(index)) 32 else 16))
        }
        flags = dirty
        // 147 is 0x93, so the row may skip only with bits 0x80, 0x10 and 0x02 set and 0x01 clear.
        // For example, dirty 0x92 gives 146, while 0x94 gives 0x90 and draws.
        if ((flags and 147) == 146 && (composer as n_2).D()) {
            composer.Q()
            return
        }
        // Throws if index lies outside items or if the element there is not a DDSubscriptionModel.
        val model = items[index] as DDSubscriptionModel
        val startRestartGroup = composer as n_2
        startRestartGroup.W(-416517780)
        // A null status falls back to "active"; the other null text fields fall back to an empty
        // string.
        val name = model.name ?: ""
        val status = model.status ?: "active"
        val freq = "Frequency:- " + (model.subscription_frequency ?: "").toTitleCase()
        val createdAt = model.created_at ?: ""
        val amount = model.amount ?: ""
        val empty = m_2.b
        startRestartGroup.W(1849434622)
        // Remember a single no-op click handler across recompositions
        var cb = startRestartGroup.M()
        if (cb == h_2.a) {
            cb = NoOpSubscriptionDismiss
            startRestartGroup.g0(cb)
        }
        startRestartGroup.q(false)
        // cb keeps the type returned by the earlier lookup, so it has to be cast to Function0 for
        // SubscriptionItem.
        @Suppress("UNCHECKED_CAST")
        SubscriptionItem(name, status, freq, createdAt, amount, empty, cb as Function0<Unit>, composer, 1769472, 0)
        composer.q(false)
    }
}
