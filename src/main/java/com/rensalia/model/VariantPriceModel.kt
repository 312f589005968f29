/*
 * Carries one price variant's fields through kotlinx JSON serialization.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class VariantPriceModel(
    val id: Int,
    var price: Float = 0f,
    @SerialName("product_id")val productId: Int =0,
    var name: String = "",
    @Transient var isSelected: Boolean = false,
)
