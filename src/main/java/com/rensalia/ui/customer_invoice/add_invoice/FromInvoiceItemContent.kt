/*
 * Renders the full-width "From" text field of the add-invoice form. It displays the view model's
 * fromInvoice value and passes each change back through the companion helper, so the field never
 * keeps text of its own apart from that value.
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

internal class FromInvoiceItemContent(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        OutlinedTextField(
            value = customerInvoiceViewModel.fromInvoice.value,
            onValueChange = { updateFromInvoice(customerInvoiceViewModel, it) },
            modifier = Modifier
                .fillMaxWidth(1.0f),
            textStyle = TextStyle(
                color = Black
            ),
            label = { Text("From") }
        )
    }

    companion object {
        /**
         * Overwrites fromInvoice with the complete edited text, not a delta. An empty string is
         * stored as is, and no check or formatting is applied.
         */
        private fun updateFromInvoice(customerInvoiceViewModel: CustomerInvoiceViewModel, text: String) {
            customerInvoiceViewModel.fromInvoice.value = text
        }
    }
}
