/*
 * Models a payout record for kotlinx.serialization, using SerialName to map snake_case JSON keys
 * to properties; because every property has a default, a missing key decodes to an empty string,
 * zero or an empty nested account.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An explicit JSON null still decodes to null, so readers must handle both null and the defaults.
 */
@Serializable
data class PayoutRequest(
    val amount: String? = "",
    @SerialName("arrival_date")
    val arrivalDate: String? = "",
    @SerialName("bank_account")
    val bankAccount: BankAccount? = BankAccount(),
    @SerialName("bank_account_id")
    val bankAccountId: Int? = 0,
    @SerialName("business_id")
    val businessId: Int? = 0,
    @SerialName("connect_account_id")
    val connectAccountId: Int? = 0,
    @SerialName("created_at")
    val createdAt: String? = "",
    @SerialName("financial_account")
    val financialAccount: FinancialAccount? = FinancialAccount(),
    @SerialName("financial_account_id")
    val financialAccountId: Int? = 0,
    val id: Int? = 0,
    val note: String? = "",
    @SerialName("scheduled_date")
    val scheduledDate: String? = "",
    val status: String? = ""
)
