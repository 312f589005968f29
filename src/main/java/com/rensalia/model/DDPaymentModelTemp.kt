/*
 * Holds one subscription payment record whose snake_case properties double as serialized key
 * names; every field is nullable with a null default, so absent keys decode as null.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class DDPaymentModelTemp(
    val customer_id: String? = null,
    val subscription_id: Int? = null,
    val amount: Int? = null,
    val status: String? = null,
    val start_date: String? = null,
    val end_date: String? = null,
    val payment_intent_id: String? = null,
    val subscription_name: String? = null,
    val created_at: String? = null,
    val customer_name: String? = null
)
