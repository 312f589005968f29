/*
 * Holds one page of transaction records decoded from a paginated JSON response, with optional
 * paging details.
 */
package com.rensalia.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if current_page or data is absent; any missing paging field decodes as null.
 */
@Serializable
data class StripeTransactionResponse(
    val current_page: Int,
    val data: List<StripeTransactionsModel>,
    val total_pages: Int? = null,
    val next_page_url: String? = null,
    val prev_page_url: String? = null,
    val total: Int? = null,
    val per_page: Int? = null,
    val path: String? = null
)
