/*
 * Search events: new query text, or the filter dialog's visibility as a Boolean.
 */
package com.rensalia.model.state

sealed class SearchTransactionUiState{
    data class OnSearchTextChange(val text : String) : SearchTransactionUiState()
    data class FilterDialog(val isShow : Boolean) : SearchTransactionUiState()
}
