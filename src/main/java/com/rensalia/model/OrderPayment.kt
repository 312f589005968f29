/*
 * Holds one payment record for kotlinx.serialization, mapping the payload's snake_case keys onto
 * camelCase properties.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes, and
 * callers must null-check each field before use.
 */
@Serializable
data class OrderPayment(
    val id: Int? = null,
    @SerialName("order_id") val orderId: Int? = null,
    @SerialName("order_split_id") val orderSplitId: Int? = null,
    @SerialName("payment_method") val paymentMethod: String? = null,
    val amount: Float? = null,
    @SerialName("cheque_number") val chequeNumber: String? = null,
    @SerialName("cc_number") val ccNumber: String? = null,
    @SerialName("txn_id") val txnId: String? = null,
    val mode: String? = null,
    @SerialName("unique_id") val uniqueId: String? = null
)
