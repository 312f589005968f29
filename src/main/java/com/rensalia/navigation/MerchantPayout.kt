/*
 * Serializable singleton with no state, so equality reduces to identity.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object MerchantPayout
