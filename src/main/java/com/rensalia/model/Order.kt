/*
 * Describes an order as a kotlinx-serialization model whose snake_case JSON keys are mapped onto
 * camelCase properties through SerialName. Every field has a default (null or an empty list), so a
 * JSON object that lacks any key still decodes.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * currentSplitUniqueId is Transient, so it is left out of JSON both ways and is null after
 * decoding. splitCount, orderPayments and orderSplits are var and can be reassigned after
 * construction.
 */
@Serializable
data class Order(
    val id: Int? = null,
    @SerialName("business_id") val businessId: Int? = null,
    @SerialName("customer_id") val customerId: Int? = null,
    @SerialName("service_charge") val serviceCharge: Float? = null,
    @Transient val currentSplitUniqueId: String? = null,
    @SerialName("tax_amount") val taxAmount: Float? = null,
    @SerialName("discount_amount") val discountAmount: Float? = null,
    @SerialName("sub_total") val subTotal: Float? = null,
    val total: Float? = null,
    @SerialName("total_paid") val totalPaid: Float? = null,
    @SerialName("split_type") val splitType: String? = null,
    @SerialName("split_count") var splitCount: Int? = null,
    @SerialName("delivery_date") val deliveryDate: String? = null,
    val description: String? = null,
    val status: String? = null,
    @SerialName("device_id") val deviceId: Int? = null,
    @SerialName("unique_id") val uniqueId: String? = null,
    @SerialName("order_items") val orderItems: List<OrderItem> = emptyList(),
    @SerialName("order_payments") var orderPayments: List<OrderPayment> = emptyList(),
    @SerialName("order_splits") var orderSplits: List<OrderSplit> = emptyList()
)
