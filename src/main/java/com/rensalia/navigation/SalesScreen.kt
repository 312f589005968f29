/*
 * Serializable singleton with no properties, so its serialized form carries no data.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object SalesScreen
