/*
 * Renders the full-width "Bill To" text field of the add-invoice form as a controlled input. The
 * text shown is read from the view model's billTo value, and every edit is written straight back
 * to it through the companion helper, so the view model holds the only copy of the field's text.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel
import com.rensalia.ui.theme.Black

internal class BillToItemContent(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        OutlinedTextField(
            value = customerInvoiceViewModel.billTo.value,
            onValueChange = { updateBillTo(customerInvoiceViewModel, it) },
            modifier = Modifier
                .fillMaxWidth(1.0f),
            textStyle = TextStyle(
                color = Black
            ),
            label = { Text("Bill To") }
        )
    }

    companion object {
        /**
         * Stores the whole new text as the field reports it, with no trimming or checks, so an
         * empty string clears the value.
         */
        private fun updateBillTo(customerInvoiceViewModel: CustomerInvoiceViewModel, text: String) {
            customerInvoiceViewModel.billTo.value = text
        }
    }
}
