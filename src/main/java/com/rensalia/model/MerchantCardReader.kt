/*
 * Holds one card reader's identity, network address, connectivity and location/terminal codes, and
 * whether it is USB-attached.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys.
 */
@Serializable
data class MerchantCardReader(
    var id: Int? = null,
    var ip: String? = null,
    var name: String? = null,
    var connectivity: String? = null,
    var serial_number: String? = null,
    var s_location_id: String? = null,
    var s_terminal_id: String? = null,
    var isUsb:Boolean = false
)
