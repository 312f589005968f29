/*
 * Carries an optional nickname for kotlinx serialization, empty by default.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class Metadata(
    val nickname: String? = "",
)
