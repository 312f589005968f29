/*
 * Carries a card PIN response decoded via kotlinx.serialization, where absent keys default to 0 or
 * null.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CardGetPinModel(
    val id: Int? = 0,
    val status: String? = null,
    @SerialName("pin_image")
    val pinImage: String? = null,
    val message: String? = null
)
