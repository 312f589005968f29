/*
 * Immutable state for transaction search: query, results, filter-dialog and loading flags, and
 * accounts, with defaults giving an empty, idle start.
 */
package com.rensalia.model.state

import com.rensalia.model.FinancialAccount
import com.rensalia.model.TransactionModel

data class SearchTransactionState(
    val searchQuery : String = "",
    val listOfTransaction : List<TransactionModel> = emptyList(),
    val isShowFilterDialog : Boolean = false,
    val isLoading: Boolean = false,
    val listOfBankAccount: List<FinancialAccount> = emptyList()
)
