/*
 * Gson-mapped business document whose fields follow the JSON keys. fileType takes the text after
 * the last dot in file and lowercases it, so "scan.PDF" gives "pdf", and a name without a dot
 * gives an empty string.
 */
package com.alrovik.partner1.models

import com.google.gson.annotations.SerializedName

data class BusinessDocument(
    @SerializedName("id") val id: Int,
    @SerializedName("business_id") val businessId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("file") val file: String,
    @SerializedName("expiry_date") val expiryDate: String,
    @SerializedName("disabled") val disabled: Boolean,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("file_url") val fileUrl: String
) {
    // Helper property to extract the lowercase file extension from the file name
    val fileType: String
        get() = file.substringAfterLast('.', "").lowercase()
}
