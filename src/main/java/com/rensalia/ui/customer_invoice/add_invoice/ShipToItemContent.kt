/*
 * Renders the full-width "Ship To" text field of the add-invoice form. The value comes from the
 * view model's shipTo value, and each change is written back through the companion helper, keeping
 * that value as the single source of the field's text.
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

internal class ShipToItemContent(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        OutlinedTextField(
            value = customerInvoiceViewModel.shipTo.value,
            onValueChange = { updateShipTo(customerInvoiceViewModel, it) },
            modifier = Modifier
                .fillMaxWidth(1.0f),
            textStyle = TextStyle(
                color = Black
            ),
            label = { Text("Ship To") }
        )
    }

    companion object {
        /**
         * Replaces shipTo with the entire text the field reports. An empty string is kept as is,
         * and no trimming or validation happens here.
         */
        private fun updateShipTo(customerInvoiceViewModel: CustomerInvoiceViewModel, text: String) {
            customerInvoiceViewModel.shipTo.value = text
        }
    }
}
