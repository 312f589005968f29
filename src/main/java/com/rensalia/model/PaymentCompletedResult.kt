package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Result of a payment completion operation.
 */
@Serializable
data class PaymentCompletedResult(
    val amount: Double,
    val transactionId: String? = null,
    val cardName: String? = null,
    val cardNumber: String? = null,
    val paymentMethod: String = "Card",
    val isSuccess: Boolean = true
)
