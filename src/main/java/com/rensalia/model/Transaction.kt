/*
 * Models one transaction decoded by kotlinx.serialization from snake_case JSON keys, with every
 * field nullable and defaulted so absent keys decode to empty values. Two helpers turn the record
 * into display text: a signed pound total from the amount string, and a multi-line detail block.
 */
package com.rensalia.model

import com.rensalia.utils.IntAsStringSerializer
import com.rensalia.utils.formatToTwoDecimalPlaces
import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.toNonNullString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * financial_account_id is decoded through IntAsStringSerializer and held as a String, and to_user
 * falls back to a fresh ToUser.
 */
@Serializable
data class Transaction(
    val amount: String? = "",
    @SerialName("business_name") val businessName: String? = "",
    val category: String? = "",
    @SerialName("connect_account_id") val connectAccountId: Int? = 0,
    @SerialName("created_at") val createdAt: String? = "",
    val currency: String? = "",
    val description: String? = "",
    @SerialName("financial_account_id")
    @Serializable(with = IntAsStringSerializer::class)
    val financialAccountId: String? = "",
    @SerialName("flow_id") val flowId: String? = "",
    @SerialName("flow_object") val flowObject: String? = "",
    @SerialName("from_user") val fromUser: String? = "",
    val id: Int? = 0,
    val livemode: Boolean? = false,
    @SerialName("object") val objectX: String? = "",
    @SerialName("s_account_id") val sAccountId: String? = "",
    @SerialName("s_bank_transaction_id") val sBankTransactionId: String? = "",
    val status: String? = "",
    @SerialName("to_user") val toUser: ToUser? = ToUser(),
    val type: String? = ""
) {
    // Amount is divided by 100 and shown in pounds; anything not positive gets a "- " prefix.
    fun getGrandTotal(): String {
        // Only an amount that parses as a positive float takes this branch, so "1250" becomes 12.5
        // before formatting.
        if (amount != null && (amount.toFloatOrNull() ?: 0f) > 0) {
            return "£${(formatToTwoDecimalPlaces(amount.replace("-", "").toFloat().div(100)) ?: "0.00")}"
        }
        // Null or unparseable amounts such as "abc" end as "- £0.00", while "-300" loses its minus
        // and becomes 3.0.
        return "- £${(amount?.replace("-", "")?.toFloatOrNull()?.div(100)?.let { formatToTwoDecimalPlaces(it) } ?: "0.00")}"
    }


    /**
     * Each emitted line ends with a newline, and an empty ID or description drops that line
     * entirely.
     */
    fun getTransactionsDetail(): String {
        val stringBuilder = StringBuilder()

        sBankTransactionId.toNonNullString().takeIf { it.isNotEmpty() }?.let {
            stringBuilder.append("Transaction ID: $it")
            stringBuilder.append('\n')
        }

        // Only null is skipped here, so an empty createdAt still reaches formatTimestampZulu.
        createdAt?.let {
            stringBuilder.append("Date: ${formatTimestampZulu(it, "d MMM yyyy")} ")
            stringBuilder.append('\n')
        }

        description?.toNonNullString()?.takeIf { it.isNotEmpty() }?.let {
            stringBuilder.append("Description: $it")
            stringBuilder.append('\n')
        }

        return stringBuilder.toString()
    }
}
