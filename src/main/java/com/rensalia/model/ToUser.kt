/*
 * Serializable payout recipient whose snake_case JSON keys map to camelCase properties, with a
 * derived display label.
 */
package com.rensalia.model

import com.rensalia.utils.toNonNullString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToUser(
    @SerialName("bank_account") val bankAccount: String? = "",
    @SerialName("is_fee") val isFee: Boolean? = false,
    val method: String? = "",
    val name: String? = "",
    @SerialName("sort_code") val sortCode: String? = "",
    val user: String? = ""
) {
    /**
     * Uses the bank account, prefixed with "Account ", whenever it is non-blank; otherwise falls
     * back to method.
     */
    val accountNumber: String
        get() = if (!bankAccount.isNullOrBlank()) {
            "Account ${toNonNullString(bankAccount)}"
        } else {
            toNonNullString(method)
        }
}
