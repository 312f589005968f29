/*
 * Renders the white label inside the invoice submit button, choosing its wording from the view
 * model's invoice id.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

internal class InvoiceButtonContent(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) {
    /**
     * For example, id 0 gives "Add Invoice", while ids 7 or -1 both give "Update Invoice", since
     * any non-zero value counts.
     */
    @Composable
    operator fun invoke(button: RowScope) {
        // A non-zero id means an existing invoice is being edited
        Text(
            text = if (customerInvoiceViewModel.invoiceId.intValue != 0) "Update Invoice" else "Add Invoice",
            color = Color.White
        )
    }
}
