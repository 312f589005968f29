/*
 * A kotlinx-serializable record of three optional strings, each left null when missing from input.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class DirectStripeModel(
    var reason : String? = null,
    var status : String? = null,
    var days_to_response : String? = null
)
