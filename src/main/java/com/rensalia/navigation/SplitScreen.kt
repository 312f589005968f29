package com.rensalia.navigation

import kotlinx.serialization.Serializable

/**
 * Having no properties, this object serializes to the same value every time.
 */
@Serializable
object SplitScreen
