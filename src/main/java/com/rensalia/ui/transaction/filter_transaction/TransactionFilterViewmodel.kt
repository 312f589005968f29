package com.rensalia.ui.transaction.filter_transaction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.state.TransactionFilterState
import com.rensalia.model.state.TransactionFilterUiState

class TransactionFilterViewmodel : ViewModel() {

    private val _uiState =  mutableStateOf(TransactionFilterState())
    /**
     * Same object as _uiState, so assigning to it skips onEvent.
     */
    val uiEvent: MutableState<TransactionFilterState> = _uiState


    init {
        _uiState.value = _uiState.value.copy(
            transactionTypes = listOf("All", "Credits", "Debits"),
            listOfDateRange = getDateRangeList()
        )
    }

    private fun getDateRangeList(): List<RadioButtonModel> {
        val data = arrayListOf<RadioButtonModel>()
        // Ids 1 to 4 must stay unique because onEvent selects by id and treats id 4 as the custom
        // range. Entire History starts selected.
        data.add(RadioButtonModel(1, "Entire History", true))
        data.add(RadioButtonModel(2, "Last 30 Days", false))
        data.add(RadioButtonModel(3, "Last 90 Days", false))
        data.add(RadioButtonModel(4, "Date Range", false))
        return data

    }

    fun onEvent(event: TransactionFilterUiState){
        when(event){
            is TransactionFilterUiState.OnSelectedIndexChange -> _uiState.value = _uiState.value.copy(selectedIndex = event.index)
            is TransactionFilterUiState.OnSelectedDateRangChange -> {
                // Marks only entries whose id equals the chosen one. An id not in the list leaves
                // none selected.
                val updatedList = _uiState.value.listOfDateRange.map { radioButtonModel ->
                    radioButtonModel.copy(isSelected = radioButtonModel.id == event.model.id)
                }
                // isCustomDateRange is true only for id 4. For example, choosing "Last 30 Days"
                // (id 2) clears it.
                _uiState.value = _uiState.value.copy(listOfDateRange = updatedList , isCustomDateRange = event.model.id == 4)
            }
            is TransactionFilterUiState.OnDatePicker -> _uiState.value = _uiState.value.copy(showDatePicker = event.isShow, isFromDatePicker = event.isFromDate)
            is TransactionFilterUiState.OnDateChange -> {
                // isFromDate picks the field: true writes fromDate, false writes toDate, and the
                // other date is kept.
                if(event.isFromDate){
                    _uiState.value = _uiState.value.copy(fromDate = event.date)
                }else{
                    _uiState.value = _uiState.value.copy(toDate = event.date)
                }
            }
            is TransactionFilterUiState.OnMaxTransactionChange -> _uiState.value = _uiState.value.copy(maxTransaction = event.text)
            is TransactionFilterUiState.OnMinTransactionChange -> _uiState.value = _uiState.value.copy(minTransaction = event.text)
            is TransactionFilterUiState.OnCategoryDialog -> _uiState.value = _uiState.value.copy(showCategoryDialog = event.isShow)
            is TransactionFilterUiState.OnCategoryChange -> _uiState.value = _uiState.value.copy(category = event.model)
        }
    }
}
