/*
 * Holds one order line for JSON via kotlinx.serialization, mapping snake_case keys onto Kotlin
 * properties.
 */
package com.rensalia.model

import com.rensalia.utils.IntAsStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so absent keys still decode; only subTotal,
 * quantity and total are var and can change after decoding.
 */
@Serializable
data class OrderItem(
        @SerialName("order_id") val orderId: Int? = null,
        @SerialName("product_id") val productId: Int? = null,
        @SerialName("product_name") val productName: String? = null,
        @SerialName("order_split_id") @Serializable(IntAsStringSerializer::class) val orderSplitId: String? = null,
        val price: Float? = null,
        @SerialName("variant_price") val variantPrice: Float? = null,
        @SerialName("sub_total") var subTotal: Float? = null,
        var quantity: Int? = null,
        var total: Float? = null,
        @SerialName("unique_id") val uniqueId: String? = null,
        val description: String? = null
)
