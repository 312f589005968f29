/*
 * Carries account balance amounts decoded via kotlinx.serialization from snake_case JSON keys.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to 0.0f, while an explicit JSON null stays null.
 */
@Serializable
data class BalanceModel(
    @SerialName("available_balance")
    val availableBalance: Float? = 0.0f,
    @SerialName("instant_available")
    val instantAvailable: Float? = 0.0f,
    @SerialName("issuing_balance")
    val issuingBalance: Float? = 0.0f,
    @SerialName("pending_balance")
    val pendingBalance: Float? = 0.0f
)
