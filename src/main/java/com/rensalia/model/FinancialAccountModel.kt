/*
 * Groups the bank accounts, financial accounts, payout requests, recipients and transactions of
 * one business into a single serializable model, with three fields read from snake_case keys.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to the defaults, but the fields are nullable, so an explicit null in the
 * input still yields null.
 */
@Serializable
data class FinancialAccountModel(
    @SerialName("bank_accounts") val bankAccounts: List<BankAccount>? = emptyList(),
    val business: SelectedBusiness? = SelectedBusiness(),
    @SerialName("financial_accounts") val financialAccounts: List<FinancialAccount>? = emptyList(),
    @SerialName("payout_requests") val payoutRequests: List<PayoutRequest>? = emptyList(),
    val recipients: List<PayeeModel>? = emptyList(),
    val transactions: List<Transaction>? = emptyList(),
)
