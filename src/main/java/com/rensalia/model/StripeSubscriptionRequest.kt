package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * A direct-debit subscription as the subscription dialog sends it.
 */
@Serializable
data class StripeSubscriptionRequest(
    val clientId: String = "",
    val CustomerName: String = "",
    val tenantId: String = "",
    val Amount: Double = 0.0,
    val FrequencyType: String = "",
    val DebitSetUpReference: String = "",
    val PaymentBehaviour: String = "",
    val PeriodType: String = "",
    val EffectiveFrom: String = "",
    val EffectiveTo: String = "",
    val NextBillingDate: String = "",
    val CollectionDate: String = "",
    val Description: String = "",
    val SubscriptionId: String = ""
)
