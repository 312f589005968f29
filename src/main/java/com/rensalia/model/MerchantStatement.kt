/*
 * Holds one merchant statement entry as a serializable record: optional dates and transaction
 * details, net and gross totals defaulting to zero, and a nested payout invoice row.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with any field absent.
 */
@Serializable
data class MerchantStatement(
    var id: Int? = null,
    var from_date: String? = null,
    var to_date: String? = null,
    var date: String? = null,
    var reporting_category: String? = null,

    var transaction_type: String? = null,
    var payment_method: String? = null,
    var email: String? = null,

    var updated_at: String? = null,
    var net_total: Float = 0f,
    var gross_total: Float = 0f,
    var payout_invoice_raw: PayOutInvoiceRow = PayOutInvoiceRow(),

    var title: String = "Incoming Payment"
)
