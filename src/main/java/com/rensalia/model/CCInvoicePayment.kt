/*
 * Defines a flat, serializable record of optional payment fields.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding accepts missing keys; snake_case names serve
 * directly as keys.
 */
@Serializable
data class CCInvoicePayment(
    val id: Int? = null,
    val invoice_id: Int? = null,
    val payment_mode: String? = null,
    val amount: Float? = null,
    val reference: String? = null,
    val archived: Boolean? = null,
    val txn_id: String? = null,
    val updater_id: String? = null,
    val created_at: String? = null,
)
