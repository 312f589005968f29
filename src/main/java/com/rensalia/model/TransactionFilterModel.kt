/*
 * Holds transaction filter criteria as a plain, non-serializable value object.
 */
package com.rensalia.model

/**
 * The amount bounds default to 0f while every other field defaults to null, so unset bounds read
 * as zero, not absent.
 */
data class TransactionFilterModel(
    val filterType: String? = null,
    val filterDateRange: String? = null,
    val filterDateFrom: String? = null,
    val filterDateTo: String? = null,
    val minAmount: Float? = 0f,
    val maxAmount: Float? = 0f,
    val category: String? = null,
    val status: String? = null,
    val payoutMethod: String? = null,
    val user: String? = null
)
