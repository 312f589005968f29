/*
 * Describes a subscription in which every field is nullable and defaults to null; all fields
 * except id and customer_id are var, so they can be set after construction.
 */
package com.alrovik.partner1.models

import java.util.ArrayList

/**
 * The default payments list is created fresh for each instance, so instances never share it.
 */
data class DDSubscriptionModel(
    val id: String? = null,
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
    var number_of_payments: String? = null,
    var next_billing_date: String? = null,
    var payments: ArrayList<DDPaymentModel> = ArrayList()
)
