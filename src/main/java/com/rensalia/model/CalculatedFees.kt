/*
 * Holds one order's fee breakdown as it is serialized, with each property tied by @SerialName to a
 * snake_case key, so the Kotlin names can change without changing the wire format.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input decodes to its default, 0f or an empty string. Under default Json
 * settings, an explicit JSON null stays null, so readers must still handle null. Defaults are left
 * out on encoding unless encodeDefaults is enabled.
 */
@Serializable
data class CalculatedFees(
    @SerialName("auth_fee")
    val authFee: Float? = 0f,
    @SerialName("card_brand")
    val cardBrand: String? = "",
    @SerialName("card_brand_charge")
    val cardBrandCharge: Float? = 0f,
    @SerialName("charge_back_fee")
    val chargeBackFee: Float? = 0f,
    @SerialName("country")
    val country: String? = "",
    @SerialName("country_charges")
    val countryCharges: Float? = 0f,
    @SerialName("handling_fee")
    val handlingFee: Float? = 0f,
    @SerialName("management_fee")
    val managementFee: Float? = 0f,
    @SerialName("net_total")
    val netTotal: Float? = 0f,
    @SerialName("order_date")
    val orderDate: String? = "",
    @SerialName("order_grand_total")
    val orderGrandTotal: Float? = 0f,
    @SerialName("order_id")
    val orderId: String? = "",
    @SerialName("order_status")
    val orderStatus: String? = "",
    @SerialName("order_type")
    val orderType: String? = "",
    @SerialName("payment_method")
    val paymentMethod: String? = "",
    @SerialName("processing_fee")
    val processingFee: Float? = 0f,
    @SerialName("restaurant_id")
    val restaurantId: String? = "",
    @SerialName("service")
    val service: String? = "",
    @SerialName("total_fee")
    val totalFee: Float? = 0f,
    @SerialName("txn_id")
    val txnId: String? = ""
)
