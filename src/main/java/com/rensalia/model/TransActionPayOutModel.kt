/*
 * Serializable order total and id; their defaults let either key be absent when decoding.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class TransActionPayOutModel(
    var order_grand_total: Float = 0f,
    var order_id: String? = null
)
