/*
 * Declares the serializable payee record, mapping snake_case JSON keys to Kotlin properties,
 * including a nested list of BankAccount values.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a key absent from the input decodes to "", 0 or
 * an empty list, while an explicit JSON null is kept as null under the default settings. Callers
 * must handle both cases. The key "object" maps to objectX.
 */
@Serializable
data class PayeeModel(
    @SerialName("bank_accounts")
    val bankAccounts: List<BankAccount>? = emptyList(),
    val city: String? = "",
    @SerialName("connect_account_id")
    val connectAccountId: Int? = 0,
    @SerialName("contact_email")
    val contactEmail: String? = "",
    val country: String? = "",
    @SerialName("created_at")
    val createdAt: String? = "",
    @SerialName("display_name")
    val displayName: String? = "",
    @SerialName("entity_type")
    val entityType: String? = "",
    @SerialName("given_name")
    val givenName: String? = "",
    val id: Int? = 0,
    @SerialName("is_deleted")
    val isDeleted: Int? = 0,
    @SerialName("legal_gender")
    val legalGender: String? = "",
    val line1: String? = "",
    val line2: String? = "",
    @SerialName("object")
    val objectX: String? = "",
    val phone: String? = "",
    @SerialName("postal_code")
    val postalCode: String? = "",
    @SerialName("registered_name")
    val registeredName: String? = "",
    @SerialName("s_account_id")
    val sAccountId: String? = "",
    @SerialName("s_recipient_id")
    val sRecipientId: String? = "",
    val state: String? = "",
    val surname: String? = ""
)
