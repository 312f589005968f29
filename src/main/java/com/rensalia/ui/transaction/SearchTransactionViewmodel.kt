/*
 * Holds the state for a transaction search screen. On creation it fills that state with a fixed
 * sample list of grouped transactions. After that, onEvent folds each UI event into a fresh copy
 * of the state. Every change replaces the whole value, so Compose readers of uiEvent see each
 * update.
 */
package com.rensalia.ui.transaction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.R
import com.rensalia.model.TransactionList
import com.rensalia.model.TransactionModel
import com.rensalia.model.state.SearchTransactionState
import com.rensalia.model.state.SearchTransactionUiState
import kotlin.random.Random

class SearchTransactionViewmodel : ViewModel() {

    private val _uiState =  mutableStateOf(SearchTransactionState())
    val uiEvent: MutableState<SearchTransactionState> = _uiState

    init {
        _uiState.value = _uiState.value.copy(
            listOfTransaction = getTransactionList()
        )
    }

    /**
     * Builds three groups, each labelled by a heading string, from one list of three entries with
     * ids 0 to 2 and names "HSBC 0" to "HSBC 2". isCredit is drawn at random, so it can differ
     * between view model instances.
     */
    fun getTransactionList(): List<TransactionModel> {
        val data = mutableListOf<TransactionModel>()
        val listItem = mutableListOf<TransactionList>()
        for (i in 0..2) {
            val item = TransactionList(
                id = i,
                transactionName = "HSBC ${i}",
                transactionDetail = "Payment for invoice #12345.",
                image = R.drawable.img_hsbc_bank_logo,
                amount = 100f,
                isCredit = Random.nextBoolean()
            )
            listItem.add(item)
        }
        // All three groups receive the same listItem object, so they show identical entries.
        data.add(TransactionModel("Today",listItem))
        data.add(TransactionModel("Tomorrow",listItem))
        data.add(TransactionModel("16 May 2024",listItem))

        return data
    }

    fun onEvent(event: SearchTransactionUiState){
        when(event){
            is SearchTransactionUiState.FilterDialog -> _uiState.value = _uiState.value.copy(isShowFilterDialog = event.isShow)
            is SearchTransactionUiState.OnSearchTextChange -> _uiState.value = _uiState.value.copy(searchQuery = event.text)
        }
    }
}
