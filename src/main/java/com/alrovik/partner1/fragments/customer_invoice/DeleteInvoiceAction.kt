/*
 * Wraps a fragment, an invoice and its list position as a no-argument callback that asks the
 * fragment to delete that invoice.
 */
package com.alrovik.partner1.fragments.customer_invoice

import com.alrovik.partner1.models.CCInvoiceModel

private class DeleteInvoiceAction(
    private val fragment: CustomerInvoiceFragment,
    private val ccInvoiceModel: CCInvoiceModel,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        fragment.deleteInvoice(ccInvoiceModel, position)
    }
}
