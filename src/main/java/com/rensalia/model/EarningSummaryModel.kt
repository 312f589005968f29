/*
 * Holds one earning summary as a kotlinx-serializable data class, pairing current-period sales and
 * refund figures with previous-period values, differences, transactions and graph points.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is absent; missing numbers
 * stay null, except total_refund, which becomes 0.
 */
@Serializable
data class EarningSummaryModel(
    var gross_sales: Float? = null,
    var net_sales: Float? = null,
    var total_transactions: Int? = null,
    var total_refund_amount: Float? = null,
    var previous_gross_sales: Float? = null,
    var previous_net_sales: Float? = null,
    var total_refund: Int = 0,
    var previous_total_refund_amount: Float? = null,
    var difference_gross_sales: Float? = null,
    var difference_net_sales: Float? = null,
    var difference_total_refund_amount: Float? = null,
    var transactions: List<StripeTransactionsModel> = arrayListOf(),
    var graph_report: List<GraphDataModel> = arrayListOf(),
    var previous_graph_report: List<GraphDataModel> = arrayListOf(),
    var title: String = "",
    var date_range: String? = null
)
