package com.alrovik.partner1.fragments.customer_invoice

import com.alrovik.partner1.models.CCInvoiceItem

// Item callback for the invoice items list that does nothing.
private object InvoiceItemNoOp : (Int, CCInvoiceItem) -> Unit {
    /**
     * One shared instance serves wherever an item callback is required but ignored.
     */
    override fun invoke(position: Int, ccInvoiceItem: CCInvoiceItem) = Unit
}
