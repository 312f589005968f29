/*
 * Serializable wrapper whose nullable gbp amount falls back to a default-constructed
 * StripeCurrencyAmount when the field is absent.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class StripeAvailable(
    val gbp: StripeCurrencyAmount? = StripeCurrencyAmount()
)
