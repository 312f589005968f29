/*
 * Serializable form of a direct-debit subscription. Its text fields are all strings defaulting to
 * empty, and it nests CollectionDate for billing dates and PaymentValidity for the validity
 * window. Both nested parts are nullable and absent unless sent.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * One direct-debit subscription as the older subscription form sends it for consent.
 */
@Serializable
data class SubscriptionDetailModel(
    val subscriptionId: String = "",
    val subscriptionName: String = "",
    val subscriptionFrequency: String = "",
    val subscriptionAmount: String = "",
    val paymentCollection: CollectionDate? = null,
    val paymentValidity: PaymentValidity? = null,
    val subscriptionStatus: String = "",
    val subscriptionEntryDate: String = "",
    val subscriptionUpdateDate: String = "",
    val subscriptionAuthorizationDate: String = "",
    val subscriptionCancellationDate: String = "",
    val subscriptionPauseDate: String = "",
    val subscriptionResumeDate: String = ""
)

/**
 * The collection date and the next billing date, both kept as plain strings in whatever form the
 * sender uses.
 */
@Serializable
data class CollectionDate(
    val date: String = "",
    val nextBillingDate: String = ""
)

/**
 * The start and end dates are strings like the rest, while noPayment is a nullable count with no
 * value by default.
 */
@Serializable
data class PaymentValidity(
    val startDate: String = "",
    val endDate: String = "",
    val noPayment: Int? = null
)
