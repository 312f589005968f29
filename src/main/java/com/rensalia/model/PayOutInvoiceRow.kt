/*
 * Pairs a payout invoice's gross total with its transactions.
 */
package com.rensalia.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Under Gson, the list maps to the "transactions" key.
 */
@Serializable
data class PayOutInvoiceRow(
    var gross_total : Float = 0.0f,
    @SerializedName("transactions")
    var transactionList : List<TransActionPayOutModel> = arrayListOf()
)
