/*
 * Serializable object with no properties, so it needs no arguments when referenced.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object GetStartedScreen
