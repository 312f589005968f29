/*
 * Models one editable invoice line with a computed total.
 */
package com.rensalia.model

data class InvoiceLineItem(
    val id: Long = System.currentTimeMillis(),
    var description: String = "",
    var rate: Double = 0.0,
    var qty: Int? = 1
) {
    /**
     * Recomputed on each read; a null qty counts as zero, so the total is 0.0.
     */
    val total: Double get() = rate * (qty ?: 0)
}
