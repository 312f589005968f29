/*
 * Holds one transaction record decoded with kotlinx.serialization; every field is nullable and
 * defaults to null, so absent keys decode without error.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are "merchant_name" and "txn_id" via SerialName; the rest, including created_at, use
 * property names.
 */
@Serializable
data class TransactionDetailModel(
    val amount: Int? = null,
    @SerialName("merchant_name")
    val merchantName: String? = null,
    val id: Int? = null,
    @SerialName("txn_id")
    val txnId: String? = null,
    val created: String? = null,
    val dispute: String? = null,
    val created_at: String? = null,
)
