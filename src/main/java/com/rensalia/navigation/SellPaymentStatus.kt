/*
 * Serializable data class carrying one optional string, which is null when the argument is
 * omitted.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SellPaymentStatus(
    val paymentStateJson: String? = null
)
