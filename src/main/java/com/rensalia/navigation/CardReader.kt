package com.rensalia.navigation

import kotlinx.serialization.Serializable

/**
 * A serializable object with no properties, so it carries no arguments.
 */
@Serializable
object CardReader
