package com.alrovik.partner1.models

/**
 * A customer invoice (api/sub-invoices): its items, totals (as text, two decimals), tax and
 * discount with their modes ("Flat" or percentage), recurrence, status (unpaid, partial, paid,
 * cancel) and the payments taken on it. Every key is optional.
 */
data class CCInvoiceModel(
    var id: String = "",
    var invoice_type: String = "",
    var business_id: String = "",
    var business_name: String = "",
    var currency_symbol: String = "",
    var header: String = "",
    var bill_to: String = "",
    var ship_to: String = "",
    var date: String = "",
    var sub_total: String = "0",
    var grand_total: String = "0",
    var tax_mode: String = "",
    var tax: String = "0",
    var discount_mode: String = "",
    var discount: String = "0",
    var notes: String = "",
    var terms: String = "",
    var status: String = "",
    var amount: String = "",
    var paid_amount: String = "0",
    var recurring: Boolean = false,
    var recurring_days: String = "",
    var image_url: String = "",
    var invoice_items: ArrayList<CCInvoiceItem> = ArrayList(),
    var invoice_payments: ArrayList<CCInvoicePayment> = ArrayList(),
)
