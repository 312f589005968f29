package com.alrovik.partner1.fragments.customer_invoice

import com.alrovik.partner1.models.CCInvoiceItem

// Items callback for the invoice items list that does nothing.
private object InvoiceItemsNoOp : (Int, ArrayList<CCInvoiceItem>) -> Unit {
    /**
     * One shared instance serves wherever an items callback is required but ignored.
     */
    override fun invoke(position: Int, ccInvoiceItem: ArrayList<CCInvoiceItem>) = Unit
}
