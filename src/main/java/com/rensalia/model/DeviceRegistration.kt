/*
 * Holds a device registration record for kotlinx.serialization, which uses the property names as
 * keys and lets any key with a default be absent.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceRegistration(
    var id: String? = null,
    var device_id: String? = null,
    var device_type: String? = null,
    var status: String? = null,
    var business_id: String? = null,
    var caller_id: Boolean = false,
    var isTapToPay: Boolean = false
)
