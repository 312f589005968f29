/*
 * Shows the invoice date label and a DateSelector displaying the view model's invoiceDate. Tapping
 * the selector only raises showInvoiceDateDialog; the date itself is not changed here.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

// Invoice date selection item
internal class AddInvoiceDialogItem4(private val customerInvoiceViewModel: CustomerInvoiceViewModel) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Sets the dialog flag to true; nothing in this item sets it back to false or writes
     * invoiceDate.
     */
    private fun openInvoiceDateDialog() {
        customerInvoiceViewModel.showInvoiceDateDialog.value = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(LazyItemScope: LazyItemScope, composer: Composer, p2: Int) {

        // Nothing changed and the composer allows skipping
        if ((p2 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Text(
            "Invoice Date",
            Modifier.padding(bottom = 6.dp),
            0L, 0L, null, FontWeight.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 196662, 0, 131036
        )
        // The date is read at composition time, so the selector shows whatever value the view
        // model holds when this item is composed.
        val invoiceDate = customerInvoiceViewModel.invoiceDate.value
        composer.startReplaceGroup(5004770)
        val modelChanged = composer.changedInstance(customerInvoiceViewModel)
        var onDateClickLambda = composer.rememberedValue()
        // The click lambda is remembered and rebuilt only for a new view model instance or an
        // empty slot, giving DateSelector a stable callback.
        if (modelChanged || onDateClickLambda === Composer.Empty) {
            onDateClickLambda = { openInvoiceDateDialog() }
            composer.updateRememberedValue(onDateClickLambda)
        }
        composer.endReplaceGroup()
        DateSelector(
            invoiceDate,
            onDateClickLambda as () -> Unit,
            composer,
            0
        )
    }
}
