/*
 * Holds one country's serializable record of names, ISO, currency and phone codes, image and
 * flags, with a default for every property.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization accepts input missing any field, and
 * id then becomes 1.
 */
@Serializable
data class CountryModelResponse(
    var id: Int = 1,
    var name: String? = null,
    var iso: String? = null,
    var smallName: String? = null,
    var currency_code: String? = null,
    var currency_name: String? = null,
    var currency_symbol: String? = null,
    var phone_code: String? = null,
    var image: String = "",
    var selectedImage: Int = 0,
    var isSelected: Boolean = false,

)
