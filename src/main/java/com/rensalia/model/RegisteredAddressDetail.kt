/*
 * Carries an address's five optional parts as a mutable, serializable record; every field defaults
 * to null.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisteredAddressDetail(
    var postal_code: String? = null,
    var address_line_2: String? = null,
    var country: String? = null,
    var address_line_1: String? = null,
    var locality: String? = null,

    ) {
    /**
     * Lists every field by name; a null field prints as null.
     */
    override fun toString(): String {
        return "RegisteredAddressDetail(postal_code=$postal_code, address_line_2=$address_line_2, country=$country, address_line_1=$address_line_1, locality=$locality)"
    }
}
