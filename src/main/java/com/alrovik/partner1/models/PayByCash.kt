/*
 * Mutable cash payment record whose fields all default to empty strings.
 */
package com.alrovik.partner1.models

data class PayByCash(
    var business_id: String = "",
    var amount: String = "",
    var device_id: String = "",
    var description: String = "",
    var created_at: String = ""
)
