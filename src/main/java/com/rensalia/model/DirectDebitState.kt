/*
 * Groups direct debit mandates, payment records, loading and error flags, and messages into one
 * read-only value.
 */
package com.rensalia.model

/**
 * Every field has a default, so DirectDebitState() gives empty lists with every flag false.
 */
data class DirectDebitState(
    val listOfCustomerMandate: List<DirectDebitModel> = emptyList(),
    val listOfTransactions: List<DDPaymentModel> = emptyList(),
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isProgressLoading: Boolean = false,
    val isLoadingTransaction: Boolean = false,
    val error: String = "Error",
    val title: String = "",
    val successMessage: String = "",
    val isReady: Boolean = false
)
