/*
 * Serializable wrapper for one token string, empty when the key is absent.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class TokenModel(
    val token: String = ""
)
