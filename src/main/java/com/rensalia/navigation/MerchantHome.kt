/*
 * Argument-free serializable singleton; its serialized form holds no data beyond its type.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object MerchantHome
