/*
 * Serializable field-less singleton that also exposes a compile-time string constant.
 */
package com.rensalia.navigation

import kotlinx.serialization.Serializable

@Serializable
object SetupPin {
    /**
     * A const member is not part of the serialized form.
     */
    const val route = "setup_pin"
}
