/*
 * Serializable object carrying no fields, so encoding and decoding need no parameters.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object MerchantRefund
