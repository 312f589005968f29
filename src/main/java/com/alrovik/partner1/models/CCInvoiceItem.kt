package com.alrovik.partner1.models

/**
 * Quantity defaults to 1. Total is computed from rate and quantity.
 */
data class CCInvoiceItem(
    val id: String? = "",
    val invoice_id: String? = "",
    var description: String? = "",
    val created_at: String? = "",
    var rate: Float = 0f,
    var quantity: Int = 1,
) {
    val total: Double
        get() = rate.toDouble() * quantity
}
