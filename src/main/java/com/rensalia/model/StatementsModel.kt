/*
 * Serializable statement record that maps snake_case JSON keys to camelCase properties; every
 * field has a default, so absent keys decode as zero or empty strings.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatementsModel(
    val id: Int = 0,
    @SerialName("business_id")
    val businessId: Int = 0,
    @SerialName("from_date")
    val fromDate: String = "",
    @SerialName("to_date")
    val toDate: String = "",
    @SerialName("file_url")
    val fileUrl: String = ""
)
