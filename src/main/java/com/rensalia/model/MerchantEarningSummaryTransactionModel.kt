/*
 * Decodes one page of earning-summary transactions. currentPage and lastPage default to 1, so a
 * body without them reads as a single page, and the list of transactions sits under the key
 * message.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the transactions behind the sales earning summary.
 */
@Serializable
data class MerchantEarningSummaryTransactionModel(
    @SerialName("current_page")
    val currentPage: Int = 1,
    @SerialName("last_page")
    val lastPage: Int = 1,
    val message: List<Message> = emptyList()
) {
    /**
     * One transaction. Every field is nullable and defaults to null, 0.0 or an empty string, so a
     * missing key decodes to that default while an explicit null stays null.
     */
    @Serializable
    data class Message(
        val id: Int? = null,
        val amount: Double? = 0.0,
        val status: String? = "",
        val type: String? = "",
        @SerialName("card_brand")
        val cardBrand: String? = "",
        @SerialName("card_last4")
        val cardLast4: String? = "",
        @SerialName("created_at")
        val createdAt: String? = ""
    )
}
