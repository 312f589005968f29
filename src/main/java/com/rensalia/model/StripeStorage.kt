/*
 * Maps the "holds_currencies" key to a nullable list of nullable strings.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key decodes to an empty list.
 */
@Serializable
data class StripeStorage(
    @SerialName("holds_currencies")
    val holdsCurrencies: List<String?>? = emptyList(),
)
