package com.rensalia.navigation

import kotlinx.serialization.Serializable

/**
 * Used as the string prefix of the route "SplitScreen/{json}", so its text form is its name.
 */
@Serializable
data object SplitScreen
