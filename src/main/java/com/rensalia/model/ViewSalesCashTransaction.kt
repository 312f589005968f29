/*
 * Holds one cash sales transaction decoded with kotlinx.serialization, mapping snake_case keys
 * onto fields with defaults for absent ones, and derives two display strings from it: a multi-line
 * detail block and a pound-prefixed total.
 */
package com.rensalia.model

import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewSalesCashTransaction(
    val amount: Float? = 0.0f,
    @SerialName("business_id")
    val businessId: Int? = 0,
    @SerialName("created_at")
    val createdAt: String? = "",
    val description: String? = "",
    @SerialName("device_id")
    val deviceId: Int? = 0,
    val id: Int? = 0,
    @SerialName("updated_at")
    val updatedAt: String? = "",
    @SerialName("updater_id")
    val updaterId: String? = "",
    var title: String = ""
) {
    val transactionsDetail: String
        get() {
            val id = "ID: $id\n"
            // createdAt is formatted twice, once per pattern; the time part opens with spaces so
            // it stays on the date's line, and only it ends with a newline.
            val date = "Date: ${formatTimestampZulu(createdAt, "d MMM yyyy").toNonNullString()}"
            val time = "  Time:  ${formatTimestampZulu(createdAt, "hh:mm a").toNonNullString()}\n"
            // The reference part is dropped entirely when description is null or judged empty by
            // isValidateEmpty.
            val refrrence = if (description.toNonNullString().isValidateEmpty())
                ""
            else
                "Reference: ${description.toNonNullString()}"
            return id + date + time + refrrence
        }

    val grandTotal: String
        get() {
            // The pound sign is fixed here and does not come from the data.
            return "£${amount.toFormat().toNonNullString()}"
        }
}
