/*
 * Declares a stateless singleton that kotlinx.serialization can encode and decode, carrying no
 * fields.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object BarChart
