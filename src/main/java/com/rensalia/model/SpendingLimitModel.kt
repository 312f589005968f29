/*
 * Serializable spending limit: an integer amount per interval string, optionally narrowed to
 * categories.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class SpendingLimitModel(
    val amount: Int,
    val categories: List<String>? = null,
    val interval: String
)
