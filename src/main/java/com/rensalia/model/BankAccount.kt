/*
 * Holds one bank account record decoded from JSON with kotlinx.serialization, mapping snake_case
 * keys onto camelCase properties. Every constructor property is nullable and has a default, so a
 * key missing from the input still decodes.
 */
package com.rensalia.model

import com.rensalia.utils.toNonNullString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * account_number needs no SerialName because its property name already matches the key. The
 * getter-only accountNumber has no backing field, so it is left out of serialization and is
 * rebuilt from last4 on each read.
 */
@Serializable
data class BankAccount(
    @SerialName("account_holder_name")
    val accountHolderName: String? = "",
    val account_number: String? = "",
    @SerialName("routing_number")
    val routingNumber: String? = "",
    val archived: Boolean? = false,
    @SerialName("bank_account_type")
    val bankAccountType: String? = "",
    @SerialName("bank_name")
    val bankName: String? = "",
    @SerialName("confirmation_of_payee")
    val confirmationOfPayee: String? = "",
    @SerialName("connect_account_id")
    val connectAccountId: Int? = 0,
    val created: String? = "",
    @SerialName("created_at")
    val createdAt: String? = "",
    val id: Int? = 0,
    @SerialName("is_admin")
    val isAdmin: Boolean? = false,
    val last4: String? = "",
    val livemode: Int? = 0,
    @SerialName("object")
    val objectX: String? = "",
    @SerialName("recipient_id")
    val recipientId: Int? = 0,
    @SerialName("s_account_id")
    val sAccountId: String? = "",
    @SerialName("s_bank_account_id")
    val sBankAccountId: String? = "",
    @SerialName("s_recipient_id")
    val sRecipientId: String? = "",
    @SerialName("sort_code")
    val sortCode: String? = "",
    val type: String? = ""
){
    // Masked account number showing only the last four digits
    val accountNumber: String
        get() = "XXXX-${last4.toNonNullString()}"
}
