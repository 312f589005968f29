/*
 * A mutable, serializable registration record with phone, pin, type, document and profile strings,
 * an id and an isFromRegister flag; every field has a default, so it can be filled in after
 * creation.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterModel(
    var isFromRegister: Boolean = false,
    var countryCode: String = "",
    var mobileNo: String = "",
    var type: String = "",
    var pin: String = "",
    var frontDocument: String = "",
    var backDocument: String = "",
    var profile: String = "",
    var id: Int = 0,
    var documentType: String = "",
)
