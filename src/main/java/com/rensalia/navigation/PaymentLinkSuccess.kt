/*
 * Serializable data class holding optional email and phone (defaulting to empty strings) and an
 * amount.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PaymentLinkSuccess(val email: String? = "", val phone: String? = "", val amount: Double = 0.0)
