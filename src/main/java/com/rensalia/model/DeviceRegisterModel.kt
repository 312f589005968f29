/*
 * Holds one device registration record exchanged as JSON through kotlinx.serialization, mapping
 * the snake_case keys onto Kotlin properties.
 */
package com.rensalia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property is nullable and has a default, so a missing key decodes to zero, empty text or
 * false, while an explicit JSON null stays null; when encoding, default-valued fields are left out
 * unless the Json instance enables encodeDefaults.
 */
@Serializable
data class DeviceRegisterModel(
    @SerialName("approved_devices")
    val approvedDevices: Int? = 0,
    @SerialName("business_id")
    val businessId: Int? = 0,
    @SerialName("created_at")
    val createdAt: String? = "",
    @SerialName("device_id")
    val deviceId: String? = "",
    @SerialName("device_token")
    val deviceToken: String? = "",
    @SerialName("device_type")
    val deviceType: String? = "",
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("is_tap_to_pay")
    val isTapToPay: Boolean? = false,
    @SerialName("merchant_device_allow")
    val merchantDeviceAllow: Int? = 0,
    @SerialName("name")
    val name: String? = "",
    @SerialName("serial_number")
    val serialNumber: String? = "",
    @SerialName("service_type")
    val serviceType: String? = "",
    @SerialName("status")
    val status: String? = "",
    @SerialName("sunmi_printer_enable")
    val sunmiPrinterEnable: Boolean? = false
)
