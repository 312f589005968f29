/*
 * Holds merchant details decoded from or encoded to JSON with kotlinx.serialization; every field
 * is nullable and defaults to null, so missing keys still decode.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MerchantDataModel(
    val category: String? = null,
    @SerialName("category_code") val categoryCode: String? = null,
    val city: String? = null,
    val country: String? = null,
    val name: String? = null,
    @SerialName("network_id") val networkId: String? = null,
    @SerialName("postal_code") val postalCode: String? = null,
    val state: String? = null,
    @SerialName("tax_id") val taxId: String? = null,
    @SerialName("terminal_id") val terminalId: String? = null,
    val url: String? = null,
)
