package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * The backend's envelope for catalogue, cash and link calls: a message and the data.
 */
@Serializable
data class ApiResponse<T>(
    val message: String? = null,
    val data: T? = null
)
