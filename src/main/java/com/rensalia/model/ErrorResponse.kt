/*
 * Serializable error body; message must be given but may be null, and both codes default to null.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val message: String?,
    val errorCode: Int? = null,
    val code: Int? = null
)
