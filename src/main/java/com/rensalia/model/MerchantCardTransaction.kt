/*
 * Holds one card transaction record as a mutable data class that can be built from JSON through
 * kotlinx.serialization and passed between Android components as a Parcelable. Alongside the
 * server fields it carries screen state such as selection flags, a chosen file, titles and a page
 * type.
 */
package com.rensalia.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.io.File

@Parcelize
@Serializable
data class MerchantCardTransaction(
    var id: String? = null,
    var service: String? = null,
    var `object`: String? = null,
    var description: String? = null,
    var amount: Float = 0f,
    var net: Int = 0,
    var currency: String? = null,
    var reporting_category: String? = null,
    var source: String? = null,
    var status: String? = null,
    var descriptor: String? = null,
    var type: String? = null,
    var created: String? = null,
    var transaction_date_time: String? = null,
    var card_brand: String? = null,
    var card_number: String? = null,
    var card_type: String? = null,
    var email: String? = null,
    var mode: String? = null,
    var created_at: String? = null,
    var checked: Boolean =false,
    var refunded: Boolean =false,
    var from_date: String? = null,
    var to_date: String? = null,
    var date: String? = null,
    var transaction_type: String? = null,
    var txn_id: String? = null,
    var payment_method: String? = null,
    var updated_at: String? = null,
    var net_total: Float = 0f,
    var gross_total: Float = 0f,
    var title: String = "Incoming Payment",
    var reportType: Int = 2,
    @Transient var selectedFile: File?=null,
    var selectedFileType: String? = null,
    var winSelectedTitle: String? = null,
    var productSalesSelected: String? = null,
    var product_description: String? = null,
    var mimeTYpe: String? = null,
    var withdrawal_amount: Float = 0f,
    var withdrawal_fee: Float = 0f,
    var total_amount: Float = 0f,
    var pageType: String = "0",
) : Parcelable
