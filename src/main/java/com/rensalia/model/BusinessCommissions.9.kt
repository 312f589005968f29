package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * With no properties, kotlinx.serialization encodes this as an empty object.
 */
@Serializable
class BusinessCommissions {
}
