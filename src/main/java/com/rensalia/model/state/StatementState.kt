/*
 * Statement screen state; unlike ExportTransactionState, its errorMessage is a non-null string
 * that defaults to empty.
 */
package com.rensalia.model.state

import com.rensalia.model.StatementsModel

data class StatementState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String = "",
    val list: List<StatementsModel> = emptyList()
)
