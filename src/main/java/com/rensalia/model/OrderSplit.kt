/*
 * Holds one order split exchanged as JSON, plus display-only avatar data.
 */
package com.rensalia.model

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Absent keys decode to null; transient avatar fields skip serialization and stay null after
 * decoding.
 */
@Serializable
data class OrderSplit(
    val id: Int? = null,
    @SerialName("order_id") val orderId: Int? = null,
    @SerialName("group_name") val groupName: String? = null,
    val total: Float? = null,
    @SerialName("unique_id") val uniqueId: String? = null,
    @Transient val avatarUrl: String? = null,
    @Transient val avatarColor: Color? = null
)
