package com.rensalia.navigation

import kotlinx.serialization.Serializable

/**
 * Carries the amount to charge on the reader and, from the take-payment screen, its state as JSON.
 */
@Serializable
data class CardReader(
    val selectedAmount: String = "",
    val state: String? = null
)
