/*
 * Stateless serializable singleton; nothing varies between uses because it declares no properties.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object MerchantTakePayment
