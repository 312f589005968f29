/*
 * Serializable VAT tax record; absent JSON keys fall back to the defaults, and snake_case keys map
 * to camelCase properties.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VatTaxModel(
    @SerialName("business_id")
    val businessId: Int? = 0,
    @SerialName("created_at")
    val createdAt: String? = "",
    val disabled: Boolean? = false,
    val id: Int? = 0,
    val name: String? = "",
    val rate: Float? = 0f
)
