/*
 * Renders one sales-list row for an index. It reads items[index] as a StripeTransactionsModel,
 * keeps a click lambda in the composer between runs and passes both to
 * ViewSalesTabKt.RowViewSalesItem. The lambda captures the transaction, sharedViewModel,
 * stripeTransaction and showDetailDialog, so a tap can act on all four.
 */
package com.rensalia.ui.sales

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i
import androidx.compose.runtime.n_2

import com.rensalia.model.StripeTransactionsModel
import com.rensalia.ui.debit.ViewSalesTabKt
import com.rensalia.ui.merchant_home.SharedTransactionViewModel

class SalesItemContent(
    private val items: List<Any?>,
    private val sharedViewModel: SharedTransactionViewModel,
    private val showDetailDialog: c0_2<Boolean>,
    private val stripeTransaction: c0_2<StripeTransactionsModel?>,
) : (androidx.compose.foundation.lazy.b_2, Int, i?, Int) -> kotlin.Unit {


    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.b_2,
        index: Int,
        composer: i?,
        changed: Int
    ) {
        composer as n_2
        var dirty = changed
        // When both 0x6 bits of changed are clear, composer.g(itemScope) is called and its result
        // records either 0x4 or 0x2 in dirty.
        if (changed and 0x6 == 0) {
            dirty =
                dirty or (if (composer.g(itemScope)) 0x4 else 0x2)
        }
        if (changed and 0x30 == 0) {
            dirty =
                dirty or (if (composer.e(index)) 0x20 else 0x10)
        }
        // Skip the item when nothing it depends on has changed
        if (dirty and 0x93 != 0x92 || !composer.D()) {
            val item = items[index]
            // The cast throws ClassCastException for any entry that is not a
            // StripeTransactionsModel, and items[index] throws for an index outside the list.
            val transModel = item as StripeTransactionsModel

            composer.W(249911297)
            composer.W(-1224400529)
            val invalid = composer.i(transModel) or composer.i(sharedViewModel) or composer.g(showDetailDialog)
            var rememberedValue = composer.M()
            // A new lambda is stored when any of the three checks returns true or the slot holds
            // h_2.a. Otherwise the stored lambda is reused.
            if (invalid || rememberedValue === androidx.compose.runtime.h_2.a) {
                rememberedValue = `SalesScreenKt$SalesScreen$24$2$1$1$7$3$1$1`(
                    transModel,
                    sharedViewModel,
                    stripeTransaction,
                    showDetailDialog
                )
                composer.g0(rememberedValue)
            }
            val onClick: () -> kotlin.Unit =
                rememberedValue as () -> kotlin.Unit
            composer.q(false)
            ViewSalesTabKt.RowViewSalesItem(
                null,
                transModel,
                onClick,
                composer,
                0,
                1
            )

            composer.q(false)
        } else
            composer.Q()
    }

}
