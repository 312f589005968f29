/*
 * Serializable invoice line item whose total is derived from its rate and quantity.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

@Serializable
data class CCInvoiceItem(
    val id:Int?=0,
    val invoice_id:Int?=null,
    var description:String?="",
    val created_at:String?="",
    var rate:Double=0.0,
    var quantity:Int?=1
){
    /**
     * Computed on each read, and a null quantity counts as zero: rate 2.5 with quantity 4 gives
     * 10.0.
     */
    val total:Double
        get() = rate*(quantity ?: 0)
}
