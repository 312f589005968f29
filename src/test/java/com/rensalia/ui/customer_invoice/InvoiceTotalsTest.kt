/*
 * Checks calculateTotals, which reports subtotal, tax, discount and grand total as strings through
 * a callback. totals keeps the callback's last four values, or an empty list if it is never
 * called.
 */
package com.rensalia.ui.customer_invoice

import androidx.compose.ui.text.input.TextFieldValue
import com.rensalia.model.CCInvoiceItem
import com.rensalia.ui.customer_invoice.add_invoice.calculateTotals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The invoice form's totals: tax and discount are each taken from the item sum, flat or as a percentage. */
class InvoiceTotalsTest {
    /**
     * The item sum is 10.0 × 2 + 5.5 = 25.50.
     */
    private val items = listOf(CCInvoiceItem(rate = 10.0, quantity = 2), CCInvoiceItem(rate = 5.5, quantity = 1))

    private fun totals(tax: String, taxType: String, discount: String, discountType: String): List<String> {
        var out = emptyList<String>()
        calculateTotals(items, TextFieldValue(tax), taxType, TextFieldValue(discount), discountType) { s, t, d, g -> out = listOf(s, t, d, g) }
        return out
    }

    @Test fun percentageTaxAndFlatDiscount() {
        // 10% of 25.50 is 2.55. The flat 5 comes back unformatted, and 25.50 + 2.55 − 5 = 23.05.
        assertEquals(listOf("25.50", "2.55", "5", "23.05"), totals("10", "Percentage", "5", "Flat"))
    }

    @Test fun flatTaxAndPercentageDiscountBothFromTheItemSum() {
        // 20% of 25.50 is 5.10, taken before tax is added, so 25.50 + 3 − 5.10 = 23.40.
        assertEquals(listOf("25.50", "3", "5.10", "23.40"), totals("3", "Flat", "20", "Percentage"))
    }

    @Test fun blankInputsCountAsNothing() {
        assertEquals(listOf("25.50", "0.00", "0.00", "25.50"), totals("", "Flat", "", "Percentage"))
    }
}
