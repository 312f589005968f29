/*
 * Holds four payment amounts and an optional order JSON string; every field has a default, so
 * `MotoPayment()` is valid.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
data class MotoPayment(
    val remaining: Double = 0.0,
    val totalPaidAmount: Double = 0.0,
    val originalAmount: Double = 0.0,
    val amountDecimal: Double = 0.0,
    val orderJson: String? = null
)
