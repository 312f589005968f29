/*
 * Groups the available, inbound-pending and outbound-pending amounts for kotlinx.serialization,
 * mapping the pending fields to snake_case keys; each field defaults to StripeAvailable().
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    val available: StripeAvailable? = StripeAvailable(),
    @SerialName("inbound_pending") val inboundPending: StripeAvailable? = StripeAvailable(),
    @SerialName("outbound_pending") val outboundPending: StripeAvailable? = StripeAvailable()
)
