/*
 * Holds the export-transactions screen state as one immutable value: search text, loaded
 * transactions, filter dates, a nullable error and status flags.
 */
package com.rensalia.model.state

import com.rensalia.model.TransactionModel

/**
 * Every field has a default, so ExportTransactionState() is an idle, empty start.
 */
data class ExportTransactionState(
    val searchQuery: String = "",
    val listOfTransaction: List<TransactionModel> = emptyList(),
    val isShowFilterDialog: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isForgotPassword: Boolean = false,
    val error: String? = null,
    val title: String = "",
    val fromDate: String = "",
    val toDate: String = "",
    )
