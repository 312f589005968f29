/*
 * Serializable record of one payment, with optional card and transaction fields and defaults for
 * the rest.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * A missing timestamp takes the creation or decode time.
 */
@Serializable
data class PaymentHistoryItem(
    val paymentNumber: Int,
    val amount: Double,
    val transactionId: String? = null,
    val cardName: String? = null,
    val cardNumber: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val status: String = "Success",
    val paymentMethod: String = "Card"
)
