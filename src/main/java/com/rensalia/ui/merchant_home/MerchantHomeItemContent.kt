package com.rensalia.ui.merchant_home

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.n_2
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.ui.debit.ViewSalesTabKt

/**
 * Factory class generating the row content for the grouped sales items.
 *
 * @param items A list of pairs whose second value is the transaction to show.
 */
class MerchantHomeItemContent(
    private val items: List<Any?>
) : Function4<b_2, Int, androidx.compose.runtime.i?, Int, Unit> {
    /**
     * The invoke operator implementation for the composable content.
     * Shows the transaction of the pair at the given index as a sales row.
     *
     * @param scope The lazy list item scope receiver.
     * @param index The index of the item in the list.
     * @param composer The composer.
     * @param changed A packed integer containing state flags for composition.
     */
    override fun invoke(scope: b_2, index: Int, composer: androidx.compose.runtime.i?, changed: Int) {
        var flags = changed
        if (changed and 0x6 == 0) {
            // Adds 0x4 or 0x2 only when neither bit came in. For example, changed = 0x80 with both
            // checks false gives 0x80 | 0x2 | 0x10 = 0x92.
            flags = changed or (if ((composer as n_2).g(scope)) 0x4 else 0x2)
        }
        if (flags and 0x30 == 0) {
            flags = flags or (if ((composer as n_2).e(index)) 0x20 else 0x10)
        }
        // With flags = 0x92, the mask 0x93 still gives 0x92, so the row is skipped if D() allows
        // it.
        if (flags and 0x93 == 0x92 && (composer as n_2).D()) {
            (composer as n_2).Q()
            return
        }
        // Fails with a cast exception unless the element is a Pair.
        val item = items[index] as Pair<*, *>
        val composerImpl = composer as n_2

        // Each W call must be matched by a q(false): 413 closes at 422, and 408 closes at 432.
        composerImpl.W(-1278799646)

        // The transaction is the pair's second value
        val transactionData = item.second as StripeTransactionsModel

        composerImpl.W(1849434622)

        var emptyObj = composerImpl.M()
        // EmptyCallback is stored once, and later runs reuse that same stored instance.
        if (emptyObj == androidx.compose.runtime.h_2.a) {
            emptyObj = EmptyCallback
            composerImpl.g0(emptyObj)
        }
        val onItemClick = emptyObj as () -> Unit

        composerImpl.q(false)

        ViewSalesTabKt.RowViewSalesItem(
            null,
            transactionData,
            onItemClick,
            composerImpl,
            384,
            1
        )
        composerImpl.q(false)
    }
}
