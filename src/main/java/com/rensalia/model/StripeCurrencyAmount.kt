/*
 * Serializable currency and value pair; absent fields take their defaults, while explicit nulls
 * are accepted and stay null.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class StripeCurrencyAmount(
    val currency: String? = "",
    val value: Float? = 0F
)
