/*
 * Holds one payment record as a serializable data class; every field is nullable with a null
 * default, so input missing any field still decodes.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Amount and the dates stay strings, so any numeric or date parsing falls to code that reads this
 * model.
 */
@Serializable
data class DDPaymentModel(
        val id: Int? = null,
        val customer_id: String? = null,
        val subscription_id: Int? = null,
        val amount: String? = null,
        val status: String? = null,
        val start_date: String? = null,
        val end_date: String? = null,
        val payment_intent_id: String? = null,
        val subscription_name: String? = null,
        val created_at: String? = null,
        val customer_name: String? = null
)
