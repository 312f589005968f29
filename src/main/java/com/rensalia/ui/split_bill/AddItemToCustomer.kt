/*
 * Callback that files one cart item under the selected customer's order split. It resolves that
 * split's uniqueId at click time and hands both item and id to the view model.
 */
package com.rensalia.ui.split_bill

import androidx.compose.runtime.U0_2
import androidx.compose.runtime.a0_2

import com.rensalia.local.entity.CartItemEntity
import com.rensalia.model.OrderSplit
import com.rensalia.utils.toNonNullString

private class AddItemToCustomer(
    private val viewModel: SplitBillViewModel,
    private val item: CartItemEntity,
    private val itemOrder: U0_2,
    private val selectedCustomer: a0_2
) : Function0<Unit> {
    private fun add() {
        // Throws if the index read from selectedCustomer falls outside orderSplits, and throws if
        // the entry there is not an OrderSplit.
        val orderId = (SplitBillScreenKt.`SplitBillScreen$lambda$36`(itemOrder)
            .orderSplits[SplitBillScreenKt.`SplitBillScreen$lambda$14`(selectedCustomer)] as OrderSplit)
            .uniqueId.toNonNullString()
        viewModel.addItemOnCustomerOrder(item, orderId)
    }

    override fun invoke() {
        add()
    }
}
