package com.rensalia.navigation

import kotlinx.serialization.Serializable

/**
 * Typed route without arguments (Kotlin form of CardHistory.java).
 */
@Serializable
object CardHistory
