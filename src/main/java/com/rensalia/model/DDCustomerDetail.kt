/*
 * Bundles a customer record with optional bank details and its subscription and payment lists.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Missing bank details decode as null and missing lists as empty.
 */
@Serializable
data class DDCustomerDetail(
    val customer: DirectDebitModel,
    val bank_detils: DDBankDetail? = null,
    val subscriptions: ArrayList<DDSubscriptionModel> = arrayListOf(),
    val payments: ArrayList<DDPaymentModel> = arrayListOf()
)
