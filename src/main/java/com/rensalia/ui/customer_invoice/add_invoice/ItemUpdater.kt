/*
 * Replaces the bound item in the view model's items with an updated copy, then recomputes totals
 * from the new list and the current tax and discount settings, storing the results through
 * TotalsUpdater.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import com.rensalia.model.CCInvoiceItem
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

internal class ItemUpdater(private val customerInvoiceViewModel: CustomerInvoiceViewModel, private val item: CCInvoiceItem) :
    Function1<CCInvoiceItem, Unit> {

    override fun invoke(
        updated: CCInvoiceItem
    ) {
        customerInvoiceViewModel.items.apply {
            // Matching is by id, so every entry with the bound id is replaced; with no match the
            // list is reassigned unchanged.
            value = value.map { if (it.id == item.id) updated else it }
        }
        AddInvoiceDialogKt.calculateTotals(
            customerInvoiceViewModel.items.value,
            customerInvoiceViewModel.taxAmount.value,
            customerInvoiceViewModel.taxType.value,
            customerInvoiceViewModel.discountAmount.value,
            customerInvoiceViewModel.discountType.value,
            TotalsUpdater(customerInvoiceViewModel)
        )
    }
}
