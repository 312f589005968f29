/*
 * Serializable object with no state; every reference shares one instance.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object SalesActivity
