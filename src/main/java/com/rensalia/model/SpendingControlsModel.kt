/*
 * Holds spending-control settings as a kotlinx-serializable data class, with each property mapped
 * to a snake_case JSON key.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON object that lacks any of these keys still decodes, and a
 * missing list stays distinct from an empty one.
 */
@Serializable
data class SpendingControlsModel(
    @SerialName("allowed_categories") val allowedCategories: List<String>? = null,
    @SerialName("allowed_merchant_countries") val allowedMerchantCountries: List<String>? = null,
    @SerialName("blocked_categories") val blockedCategories: List<String>? = null,
    @SerialName("blocked_merchant_countries") val blockedMerchantCountries: List<String>? = null,
    @SerialName("spending_limits") val spendingLimits: List<SpendingLimitModel>? = null,
    @SerialName("spending_limits_currency") val spendingLimitsCurrency: String? = null
)
