package com.alrovik.partner1.models

/** A payment taken on a customer invoice: how, how much and when. */
data class CCInvoicePayment(
    var id: String = "",
    var invoice_id: String = "",
    var payment_mode: String = "",
    var amount: Float? = null,
    var reference: String = "",
    var created_at: String = "",
)
