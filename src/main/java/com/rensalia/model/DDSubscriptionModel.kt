/*
 * Carries one subscription record through kotlinx.serialization; every field has a default, so
 * absent keys decode to null or an empty payments list.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Serialized keys are the snake_case property names exactly as written.
 */
@Serializable
data class DDSubscriptionModel(
	val id: Int? = null,
	val customer_id: String? = null,
	var name: String? = null,
	var amount: String? = null,
	var status: String? = null,
	var created_at: String? = null,
	var subscription_frequency: String? = null,
	var start_date: String? = null,
	var end_date: String? = null,
	var collection_date: String? = null,
	var collect_payment: String? = null,
	var valid_payment: String? = null,
	var number_of_payments: Int? = null,
	var next_billing_date: String? = null,
	var payments: ArrayList<DDPaymentModel> = arrayListOf()
)
