/*
 * Mutable, serializable postal address record whose nullable fields all default to null.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys, and absent keys decode to null.
 */
@Serializable
data class Postcode(
    var thorough_fare: String? = null,
    var street: String? = null,
    var double_dependent_locality: String? = null,
    var dependent_locality: String? = null,
    var post_town: String? = null,
    var post_code: String? = null,
    var post_code_type: String? = null,
    var status: String? = null
)
