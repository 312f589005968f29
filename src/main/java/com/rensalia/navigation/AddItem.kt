/*
 * Serializable singleton with no fields, so its serialized form carries no payload.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object AddItem
