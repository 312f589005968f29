/*
 * Models an amount and currency as strings for both Gson and kotlinx.serialization; empty-string
 * defaults fill any field the input leaves out.
 */
package com.rensalia.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableBalance(
    @SerializedName("amount") var amount: String = "",
    @SerializedName("currency") var currency: String = ""
) {
    override fun toString(): String {
        return "AvailableBalance(amount=$amount, currency=$currency)"
    }
}
