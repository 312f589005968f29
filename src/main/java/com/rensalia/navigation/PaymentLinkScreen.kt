/*
 * Holds an amount and an optional order JSON string, which default to 0.0 and null.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PaymentLinkScreen(
    val amount: Double = 0.0,
    val orderJson: String? = null
)
