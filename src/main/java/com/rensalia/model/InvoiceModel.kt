/*
 * Holds one invoice as a serializable record: header, party, money, tax and status fields plus
 * nested item and payment lists, so data with missing fields still builds.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each key as optional and fills
 * missing ones with null, false or an empty list; property names serve as keys verbatim. Only
 * status, amount, paid_amount and payment_mode are var, so they can change after decoding.
 */
@Serializable
data class InvoiceModel(
    val id: Int? = null,
    val invoice_type: String? = null,
    val business_id: Int? = null,
    val main_business_id:Int?=null,
    val currency_symbol: String? = null,
    val header: String? = null,
    val bill_to: String? = null,
    val ship_to: String? = null,
    val date: String? = null,
    val sub_total: Double? = null,
    val grand_total: Double? = null,
    val tax_mode: String? = null,
    val tax: Double? = null,
    val discount_mode: String? = null,
    val discount: Double? = null,
    val notes: String? = null,
    val terms: String? = null,
    var status: String? = null,
    var amount: String? = null,
    var paid_amount: Double? = null,
    val mobile_number: String? = null,
    var payment_mode: String? = null,
    val remark: String? = null,
    val recurring: Boolean? = false,
    val archived: Boolean? = false,
    val recurring_days: String? = null,
    val created_at: String? = null,
    val business_name: String? = null,
    val image_url: String? = null,
    val thumb_url: String? = null,
    val invoice_items: List<CCInvoiceItem> = listOf(),
    val invoice_payments: List<CCInvoicePayment> = listOf()
)
