/*
 * Holds one bank account record that kotlinx.serialization reads from and writes to JSON, mapping
 * snake_case keys to Kotlin properties.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable with a default, so an absent key decodes to an empty string, 0 or 0.0,
 * while an explicit JSON null decodes as null; unannotated properties use their own names as keys.
 */
@Serializable
data class DefaultBank(
    @SerialName("account_holder_name")
    val accountHolderName: String? = "",
    @SerialName("account_holder_type")
    val accountHolderType: String? = "",
    @SerialName("account_number")
    val accountNumber: String? = "",
    @SerialName("business_id")
    val businessId: Int? = 0,
    @SerialName("connect_account_id")
    val connectAccountId: Int? = 0,
    val country: String? = "",
    val currency: String? = "",
    val description: String? = "",
    val id: Int? = 0,
    @SerialName("payable_amount")
    val payableAmount: Double? = 0.0,
    @SerialName("routing_number")
    val routingNumber: String? = "",
    @SerialName("s_account_id")
    val sAccountId: String? = "",
    @SerialName("s_bank_account_id")
    val sBankAccountId: String? = ""
)
