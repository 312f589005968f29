/*
 * Serializable singleton with no fields, so it carries no data beyond its type.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object PayeeScreen
