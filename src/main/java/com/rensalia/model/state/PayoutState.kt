/*
 * Immutable state for payouts: transactions grouped under string keys, loading and error flags,
 * title and balance text, and dialog and snackbar visibility.
 */
package com.rensalia.model.state

import com.rensalia.model.MerchantCardTransaction

/**
 * Defaults start in loading, with no transactions, the error flag off and every dialog hidden.
 */
data class PayoutState(
    val mapOfPayoutTransaction: Map<String, List<MerchantCardTransaction>> = emptyMap(),
    val isError: Boolean = false,
    val isLoading: Boolean = true,
    val error: String = "Error",
    val title: String = "",
    val totalBalance: String = "",
    val showPaymentDialog: Boolean = false,
    val showCustomerReceiptDialog: Boolean = false,
    val showEmailReceiptDialog: Boolean = false,
    val showTextReceiptDialog: Boolean = false,
    val showTransactionHelp: Boolean = false,
    val showAuthDialog: Boolean = false,
    val snackBar: Boolean = false,
    val snackMessage: String = ""
)
