/*
 * Holds one payment's details, amount and dates included, as strings; only subscription_name is
 * nullable and may be left out.
 */
package com.alrovik.partner1.models

data class DDPaymentModel(
    val id: String,
    val customer_id: String,
    val subscription_id: String,
    val amount: String,
    val status: String,
    val start_date: String,
    val end_date: String,
    val payment_intent_id: String,
    val subscription_name: String? = null,
    val created_at: String,
    val customer_name: String
)
