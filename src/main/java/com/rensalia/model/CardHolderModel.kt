package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The holder an issuing card is issued to.
 */
@Serializable
data class CardHolderModel(
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null
)
