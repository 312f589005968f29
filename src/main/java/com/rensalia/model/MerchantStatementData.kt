/*
 * Holds merchant statements, which Gson reads from the JSON "data" field.
 */
package com.rensalia.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MerchantStatementData(
    @SerializedName("data")
    var statementList: List<MerchantStatement>? = emptyList(),
)
