package com.alrovik.partner1.models

/**
 * A new online order or reservation request from the socket feed (event onlineOrderCreate).
 * title and message are filled in by the app before the notification is shown.
 */
data class NewOnlineOrderNotification(
    var id: String? = null,
    var order_number: String? = null,
    var order_type: String? = null,
    var payment_status: String? = null,
    var booking_create: Boolean = false,
    var booking_amount: String? = null,
    var booking_id: String? = null,
    var auto_accept: Boolean = false,
    var preparation_time: String? = null,
    var order_description: String? = null,
    var title: String? = null,
    var message: String? = null,
)
