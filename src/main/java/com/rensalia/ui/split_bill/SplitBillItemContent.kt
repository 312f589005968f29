/*
 * Draws one cart item in a lazy grid cell, picked by index from the item list. It builds a
 * ProductItemAction from the view model, the item and both delegates, and hands it to
 * ProductItemRow with the item.
 */
package com.rensalia.ui.split_bill

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.remember

import com.rensalia.local.entity.CartItemEntity

internal class SplitBillItemContent(
    private val items: List<CartItemEntity>,
    private val itemOrderDelegate: U0_2,
                                   private val viewModel: SplitBillViewModel,
    private val selectedCustomerDelegate: a0_2,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The grid must only pass indices below items.size; any other index throws.
        val item = items[index]
        // Keyed on itemOrderDelegate, viewModel and item, so the action object is reused across
        // recompositions until one of those keys changes.
        val itemAction = remember(itemOrderDelegate, viewModel, item) { ProductItemAction(viewModel, item, itemOrderDelegate, selectedCustomerDelegate) }
        ProductItemRow(
            item = item,
            action = itemAction
        )
    }
}
