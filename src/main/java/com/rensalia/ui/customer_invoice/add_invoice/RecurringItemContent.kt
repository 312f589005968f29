/*
 * Connects the recurring part of the add-invoice form to the view model. It hands RecurringSection
 * three current values, each paired with a setter: the recurring flag, the selected internal-days
 * value with its internalDaysOptions list, and the recurringDays text. Edits flow back through the
 * companion helpers.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

internal class RecurringItemContent(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel,
    private val internalDaysOptions: List<String>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The arguments are positional, so each value must stay right before its own setter.
        // Swapping the two String pairs would still compile but cross the fields.
        RecurringSection(
            customerInvoiceViewModel.recurring.value,
            { updateRecurring(customerInvoiceViewModel, it) },
            internalDaysOptions,
            customerInvoiceViewModel.selectedInternalDays.value,
            { updateSelectedInternalDays(customerInvoiceViewModel, it) },
            customerInvoiceViewModel.recurringDays.value,
            { updateRecurringDays(customerInvoiceViewModel, it) }
        )
    }

    companion object {
        private fun updateRecurring(customerInvoiceViewModel: CustomerInvoiceViewModel, checked: Boolean) {
            customerInvoiceViewModel.recurring.value = checked
        }

        private fun updateSelectedInternalDays(
            customerInvoiceViewModel: CustomerInvoiceViewModel,
            days: String
        ) {
            customerInvoiceViewModel.selectedInternalDays.value = days
        }

        private fun updateRecurringDays(
            customerInvoiceViewModel: CustomerInvoiceViewModel,
            days: String
        ) {
            customerInvoiceViewModel.recurringDays.value = days
        }
    }
}
