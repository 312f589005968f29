/*
 * Holds one item category decoded with kotlinx.serialization, mapping snake_case keys such as
 * background_color to camelCase properties.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so JSON that lacks any key still decodes. isSelected is a mutable
 * var with no SerialName, so it uses its own name as the key.
 */
@Serializable
data class SellItemCategory(
    @SerialName("background_color")
    val backgroundColor: String? = "",
    @SerialName("business_id")
    val businessId: Int? = 0,
    @SerialName("created_at")
    val createdAt: String? = "",
    val description: String? = "",
    val disabled: Boolean? = false,
    val id: Int? = 0,
    val image: String? = "",
    @SerialName("image_url")
    val imageUrl: String? = "",
    val name: String? = "",
    @SerialName("thumb_url")
    val thumbUrl: String? = "",

    @SerialName("product_count")
    val productCount: Int? = 0,

    var isSelected: Boolean = false,
)
