/*
 * Draws one lazy-list row: a SplitPaymentCard for items[index], then a 12 dp spacer, inside one
 * replaceable group. The card is expanded when expandedItem equals this index, and its callback
 * toggles expandedItem between this index and null, so at most one row is expanded at a time. The
 * callback is remembered and rebuilt only when the index changes.
 */
package com.rensalia.ui.sell_success

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rensalia.model.state.MerchantTakePaymentState

internal class SellPaymentItemContent(
    val items: List<MerchantTakePaymentState>,
    val expandedItem: MutableState<Int?>
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        // Records whether the index argument changed since the last composition
        var dirty = changed
        // When the caller gave no change bits for index (0x30 clear), ask the composer, marking
        // changed (32) or unchanged (16).
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer!!.changed(index)) 32 else 16
        }
        val it: MerchantTakePaymentState = items.get(index)
        composer!!.startReplaceableGroup(1853501095)
        val isExpanded = expandedItem.value == index
        // Remembered toggle callback, recreated when the index changes
        composer.startReplaceableGroup(-1633490746)
        val indexChanged = (dirty and 0x70 xor 0x30 > 32 && composer.changed(index)) || dirty and 0x30 == 32
        var toggle = composer.rememberedValue()
        if (indexChanged || toggle == Composer.Empty) {
            toggle = { expandedItem.value = if (expandedItem.value == index) null else index }
            composer.updateRememberedValue(toggle)
        }
        composer.endReplaceableGroup()
        // The index's bits (0x70) shift left three into the 0x380 slot, matching index as the
        // card's third argument.
        @Suppress("UNCHECKED_CAST")
        SplitPaymentCard(it, isExpanded, index, toggle as () -> Unit, composer, (dirty and 0x7e) shl 3 and 0x380)
        Spacer(Modifier.height(12.dp), composer, 6)
        composer.endReplaceableGroup()
    }
}
