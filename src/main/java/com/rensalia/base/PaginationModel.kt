package com.rensalia.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a paged list as the backend sends it.
 */
@Serializable
data class PaginationModel<T>(
    @SerialName("current_page")
    val currentPage: Int = 1,
    @SerialName("last_page")
    val lastPage: Int = 1,
    @SerialName("per_page")
    val perPage: Int = 10,
    val total: Int = 0,
    val data: List<T>? = null
)
