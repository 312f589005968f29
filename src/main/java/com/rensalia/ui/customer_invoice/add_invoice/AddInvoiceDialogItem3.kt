/*
 * Renders the currency picker: a label and a SpinnerBox offering three fixed codes, showing the
 * view model's selectedCurrency and writing the picked code back to it. Unlike tax and discount
 * edits, a currency change triggers no totals recalculation here.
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

// Currency selection item
internal class AddInvoiceDialogItem3(
    private val customerInvoiceViewModel: CustomerInvoiceViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Writes the picked code straight to the view model, which the next composition reads back as
     * the selection.
     */
    private fun onCurrencySelected(it: String) {
        customerInvoiceViewModel.selectedCurrency.value = it
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(LazyItemScope: LazyItemScope, composer: Composer, p2: Int) {

        // Nothing changed and the composer allows skipping
        if ((p2 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Text(
            "Currency",
            Modifier.padding(bottom = 6.dp),
            0L, 0L, null, FontWeight.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 196662, 0, 131036
        )
        // The options are a fixed list rebuilt on each composition; a selectedCurrency outside it
        // is still passed to SpinnerBox as is.
        val currencies = listOf("GBP", "INR", "USD")
        val selectedCurrency = customerInvoiceViewModel.selectedCurrency.value
        composer.startReplaceGroup(5004770)
        val modelChanged = composer.changedInstance(customerInvoiceViewModel)
        var onCurrencySelectedLambda = composer.rememberedValue()
        // Reuses the stored callback unless the slot is still empty or the view model instance
        // changed.
        if (modelChanged || onCurrencySelectedLambda === Composer.Empty) {
            onCurrencySelectedLambda = { it: String -> onCurrencySelected(it) }
            composer.updateRememberedValue(onCurrencySelectedLambda)
        }
        composer.endReplaceGroup()
        // The label, options, current code and callback go to SpinnerBox in that order.
        SpinnerBox(
            "Select Currency",
            currencies,
            selectedCurrency,
            onCurrencySelectedLambda as (String) -> Unit,
            composer,
            0x36,
            0
        )
    }
}
