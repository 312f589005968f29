/*
 * Serializable singleton with no fields, so it encodes carrying no data.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object DeviceRegister
