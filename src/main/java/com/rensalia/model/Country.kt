/*
 * Country record decoded by kotlinx.serialization, mapping snake_case JSON keys onto properties.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys take their defaults; every field except image also accepts a JSON null.
 */
@Serializable
data class Country(
    @SerialName("currency_code")
    val currencyCode: String? = "",
    @SerialName("currency_symbol")
    val currencySymbol: String? = "",
    val id: Int? = 0,
    val image: String = "",
    val name: String? = "",
    @SerialName("phone_code")
    val phoneCode: String? = ""
)
