/*
 * Response wrapper whose JSON "data" array decodes into a list of card transactions.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An empty list and zero id stand in when keys are absent.
 */
@Serializable
data class IssuingTransactionResponseModel(
    @SerialName("data")
    val issuingTransactionListModels: List<CardTransactionModel> = listOf(),
    val id: Int = 0
)
