package com.rensalia.ui.customer_invoice.add_invoice

import com.rensalia.model.CCInvoiceItem
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

internal class ItemRemover(private val customerInvoiceViewModel: CustomerInvoiceViewModel, private val item: CCInvoiceItem) :
    Function0<Unit> {
    override fun invoke() {
        removeItem()
    }

    private fun removeItem() {
        customerInvoiceViewModel.items.apply {
            // Drops every item sharing the bound item's id.
            value = value.filter { it.id != item.id }
        }
        // Totals are recomputed after the removal, as after an update, so they no longer count
        // the removed item.
        calculateTotals(
            customerInvoiceViewModel.items.value,
            customerInvoiceViewModel.taxAmount.value,
            customerInvoiceViewModel.taxType.value,
            customerInvoiceViewModel.discountAmount.value,
            customerInvoiceViewModel.discountType.value,
            TotalsUpdater(customerInvoiceViewModel)
        )
    }
}
