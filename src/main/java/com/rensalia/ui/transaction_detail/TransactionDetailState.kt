/*
 * Immutable screen state for transaction details; the detail stays null until a successful
 * response is copied in.
 */
package com.rensalia.ui.transaction_detail

import com.rensalia.model.TransactionDetailModel

data class TransactionDetailState(
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val error: String = "Error",
    val title: String = "",
    val transactionDetails: TransactionDetailModel? = null
)
