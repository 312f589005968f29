package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Every property has a default, so JSON missing any key still decodes; approved defaults to false
 * and type to 0 rather than null.
 */
@Serializable
data class CardTransactionModel(
    val amount: Int? = null,
    @SerialName("merchant_name") val merchantName: String? = null,
    val approved: Boolean? = false,
    val status: String? = null,
    val id: Int? = null,
    @SerialName("txn_id") val txnId: String? = null,
    @SerialName("card_id") var cardId: String? = null,
    val created: String? = null,
    val created_at: String? = null,
    val transaction: TransactionDetailModel? = null,
    val type: Int = 0,
    @SerialName("merchant_data") val merchantDataRaw: String? = null
) {
    /**
     * Has no backing field, so it is left out of serialization, and the raw string is parsed again
     * on every read.
     */
    val merchantData: MerchantDataModel?
        get() {
            if (merchantDataRaw == null) return null

            return try {
                Json.decodeFromString<MerchantDataModel>(merchantDataRaw)
            } catch (e: Exception) {
                // Malformed or mismatched JSON gives null, the same result as an absent
                // merchant_data field.
                null
            }
        }
}
