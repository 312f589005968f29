package com.rensalia.navigation

import kotlinx.serialization.Serializable

/**
 * Typed route without arguments (Kotlin form of RequestAmount.java).
 */
@Serializable
object RequestAmount
