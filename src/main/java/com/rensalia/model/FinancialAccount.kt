/*
 * Holds one financial account record decoded with kotlinx.serialization, mapping snake_case JSON
 * keys to properties through SerialName. Every property has a default, so an input that omits a
 * key still decodes. The only logic is the holderName getter, which reads the nested bank account
 * and metadata.
 */
package com.rensalia.model

import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * currentBalance and isVisibleBalance have no SerialName, so their JSON keys are the property
 * names themselves.
 */
@Serializable
data class FinancialAccount(
    @SerialName("connect_account_id")
    val connectAccountId: Int? = 0,
    val country: String? = "",
    @SerialName("created_at")
    val createdAt: String? = "",
    @SerialName("financial_addresses")
    val financialAddresses: BankAccount? = BankAccount(),
    @SerialName("holds_currencies")
    val holdsCurrencies: String? = "",
    val id: Int? = 0,
    @SerialName("is_admin")
    val isAdmin: Boolean? = false,
    val livemode: Boolean? = false,
    val metadata: Metadata? = Metadata(),
    @SerialName("object")
    val objectX: String? = "",
    @SerialName("s_account_id")
    val sAccountId: String? = "",
    @SerialName("s_financial_account_id")
    val sFinancialAccountId: String? = "",
    val status: String? = "",
    val type: String? = "",
    @SerialName("stripe_financial_account")
    val stripeFinancialAccountModel: StripeFinancialAccountModel? = StripeFinancialAccountModel(),
    val currentBalance:String?="",
    val isVisibleBalance:Boolean=false

) {
    // Account holder name, followed by the nickname in parentheses when one is set
    val holderName: String
        get() = if (metadata?.nickname?.isValidateEmpty() != false) {
            // This branch runs when the nickname check is true or when the safe-call chain yields
            // null, meaning metadata or nickname is missing.
            financialAddresses?.accountHolderName.toNonNullString()
        } else {
            // metadata!! cannot throw here, because this branch needs a non-null nickname; there
            // is no space before the parenthesis, so holder Jane with nickname Savings gives
            // Jane(Savings).
            financialAddresses?.accountHolderName.toNonNullString() +
                    "(" + metadata!!.nickname + ")"
        }
}
