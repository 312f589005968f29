/*
 * Holds a payment link response decoded with kotlinx.serialization, where SerialName maps
 * snake_case JSON keys to the properties and every field has a default, so absent keys still
 * decode. The nested PaymentMessage carries the transaction record and renders a summary text from
 * it.
 */
package com.rensalia.model

import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.toNonNullString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentLinkModel(
    val message: String? = "",
    @SerialName("payment_link")
    val paymentLink: String? = "",
    @SerialName("payment_message")
    val paymentMessage: PaymentMessage? = PaymentMessage(),
) {
    @Serializable
    data class PaymentMessage(
        val amount: Double? = 0.0,
        val created: String? = "",
        val description: String? = "",
        val descriptor: String? = "",
        @SerialName("device_id")
        val deviceId: String? = "",
        val status: String? = "",
        val id: Int? = 0,
        val link: String? = "",
        val modified: String? = "",
        val name: String? = "",
        @SerialName("order_id")
        val orderId: String? = "",
        val phone: String? = "",
        val publishkey: String? = "",
        val secretkey: String? = "",
        val shortn: String? = "",
        val cancel: Boolean = false
    ) {
        /**
         * Each appended line ends in a newline; the expiry line is fixed text and is not derived
         * from created.
         */
        fun getTransactionsDetail() : String {
            return buildString {
                append("Expires in 2hr 10mins")
                append("\n")
                // The same created value is formatted twice, once with a date pattern and once
                // with a 12-hour time pattern.
                created?.let {
                    append(
                        "Date: " + formatTimestampZulu(created, "d MMM yyyy") +
                            " Time: " + formatTimestampZulu(created, "hh:mm a") + " "
                    )
                    append("\n")
                }

                // The description line is skipped when description is null or toNonNullString
                // yields empty text.
                description?.toNonNullString()?.takeIf { it.isNotEmpty() }?.let {
                    append("Description: $it")
                    append("\n")
                }
            }
        }
    }
}
