/*
 * Receives four strings from calculateTotals and stores them, by position, into subTotal,
 * taxValue, discountValue and grandTotal, so the caller's argument order decides which total lands
 * where.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import com.rensalia.ui.customer_invoice.CustomerInvoiceViewModel

internal class TotalsUpdater(private val customerInvoiceViewModel: CustomerInvoiceViewModel) :
    Function4<String, String, String, String, Unit> {

    override fun invoke(
        sub: String,
        tax: String,
        dis: String,
        grand: String
    ) {
        customerInvoiceViewModel.subTotal.value = sub
        customerInvoiceViewModel.taxValue.value = tax
        customerInvoiceViewModel.discountValue.value = dis
        customerInvoiceViewModel.grandTotal.value = grand
    }


}
