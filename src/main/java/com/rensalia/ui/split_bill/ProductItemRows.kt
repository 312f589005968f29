/*
 * Draws one product row for each grid position from the order items, sharing a do-nothing click
 * handler cached in the composer.
 */
package com.rensalia.ui.split_bill

import androidx.compose.foundation.lazy.grid.k_2
import androidx.compose.runtime.h_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2

import com.rensalia.model.OrderItem

class ProductItemRows(private val items: List<OrderItem>) : Function4<k_2, Int, i?, Int, Unit> {

    override fun invoke(
        itemScope: k_2,
        position: Int,
        `$composer`: i?,
        `$changed`: Int
    ) {
        // Record which arguments changed since the last composition
        var dirty = if ((`$changed` and 6) == 0) {
            (if ((`$composer` as n_2).g(itemScope)) 4 else 2) or `$changed`
        } else {
            `$changed`
        }
        if ((`$changed` and 0x30) == 0) {
            dirty = dirty or (if ((`$composer` as n_2).e(position)) 32 else 16)
        }
        // The row is skipped only when dirty masked with 0x93 equals 146. For example, $changed =
        // 128 with g and e both false gives 128|2|16 = 146.
        if ((dirty and 0x93) == 146) {
            val skipping = `$composer` as n_2
            if (skipping.D()) {
                skipping.Q()
                return
            }
        }
        val item = items[position]
        val composerImpl = `$composer` as n_2
        composerImpl.W(-1330055208)
        composerImpl.W(1849434622)
        // EmptyProductClick is stored on the first pass and reused on later compositions.
        var onClick = composerImpl.M()
        if (onClick == h_2.a) {
            onClick = EmptyProductClick
            composerImpl.g0(onClick)
        }
        composerImpl.q(false)
        @Suppress("UNCHECKED_CAST")
        SplitBillScreenKt.ProductItemRow(null, item, onClick as Function0<Unit>, composerImpl, 384, 1)
        composerImpl.q(false)
    }
}
