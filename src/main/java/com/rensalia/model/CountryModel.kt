/*
 * Serializable country record in which every field defaults to an empty string.
 */
package com.rensalia.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CountryModel(
    @Keep
    val name: String = "",
    @Keep
    val flag: String = "",
    val dial_code: String = "",
    @Keep
    val code: String = "",
    var mobileNumber: String = ""
)
