package com.rensalia.navigation

import kotlinx.serialization.Serializable

/**
 * Typed route without arguments (Kotlin form of CardReport.java).
 */
@Serializable
object CardReport
