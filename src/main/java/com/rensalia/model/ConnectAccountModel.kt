/*
 * Holds an id paired with s_account_id, both empty by default.
 */
package com.rensalia.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson and kotlinx serialization map the same JSON keys.
 */
@Serializable
data class ConnectAccountModel(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("s_account_id")
    var s_account_id: String = ""
)
