package com.rensalia.navigation

import kotlinx.serialization.Serializable

/**
 * Typed route without arguments (Kotlin form of CardNavigation.java).
 */
@Serializable
object CardNavigation
