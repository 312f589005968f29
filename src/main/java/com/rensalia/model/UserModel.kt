/*
 * Holds a user's identity and selected business, decoded with kotlinx.serialization from
 * snake_case keys.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes to zero, empty or null.
 */
@Serializable
data class UserModel(
    val id: Int = 0,
    @SerialName("first_name")
    val firstName : String = "",
    @SerialName("last_name")
    val lastName : String = "",
    val email: String? = null,
    @SerialName("selected_business")
    val selectedBusiness: SelectedBusiness? = null
)
