/*
 * Stateless serializable object; being a singleton, every reference is the same instance.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object AuthSelectionScreen
