/*
 * Keeps the state of a transaction filter form and turns it into a TransactionFilterModel when the
 * user applies it. onEvent copies each UI event into _uiState and then recomputes enableReset from
 * the result, so the Reset flag follows every event, including apply and reset. Applying checks
 * the date range first, and only a complete filter is emitted on applyEvent for the screen to
 * collect. Reset rebuilds the default state but keeps the transaction type labels.
 */
package com.rensalia.ui.transaction.filter_transaction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.model.TransactionFilterModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.state.TransactionFilterState
import com.rensalia.model.state.TransactionFilterUiState

@HiltViewModel
class TransactionFilterViewmodel @Inject constructor() : ViewModel() {

    private val _uiState =  mutableStateOf(TransactionFilterState())
    val uiEvent: MutableState<TransactionFilterState> = _uiState

    /**
     * Built with the default settings, which have no replay, so a model emitted while nothing
     * collects is not kept for later collectors.
     */
    private val _applyEvent = MutableSharedFlow<TransactionFilterModel>()
    /** The filter the user applied, once its dates are complete. */
    val applyEvent: SharedFlow<TransactionFilterModel> = _applyEvent

    /** True while any filter differs from the defaults, so Reset has something to clear. */
    val enableReset = mutableStateOf(false)


    init {
        _uiState.value = _uiState.value.copy(
            listOfTransactionType = listOf("All", "Credits", "Debits"),
            listOfDateRange = getDateRangeList()
        )
    }

    /**
     * Returns the four date range choices with ids 1 to 4. Id 1 starts selected, and id 4 is the
     * custom range that needs both dates.
     */
    private fun getDateRangeList(): List<RadioButtonModel> {
        val data = arrayListOf<RadioButtonModel>()
        data.add(RadioButtonModel(1, "Entire History", true))
        data.add(RadioButtonModel(2, "Last 30 Days", false))
        data.add(RadioButtonModel(3, "Last 90 Days", false))
        data.add(RadioButtonModel(4, "Date Range", false))
        return data

    }

    fun onEvent(event: TransactionFilterUiState){
        when(event){
            is TransactionFilterUiState.OnSelectedIndexChange -> _uiState.value = _uiState.value.copy(selectedTransactionIndex = event.index)
            is TransactionFilterUiState.OnSelectedDateRangChange -> {
                // Selection goes by id, so only the option whose id matches the event keeps
                // isSelected. For example, picking id 2 sets ids 1, 3 and 4 to false.
                val updatedList = _uiState.value.listOfDateRange.map { radioButtonModel ->
                    radioButtonModel.copy(isSelected = radioButtonModel.id == event.model.id)
                }
                // isDateRange turns on only for id 4, and that flag is what makes applyFilter
                // demand both dates.
                _uiState.value = _uiState.value.copy(listOfDateRange = updatedList , isDateRange = event.model.id == 4)
            }
            is TransactionFilterUiState.OnDatePicker -> _uiState.value = _uiState.value.copy(isShowDatePicker = event.isShow, isFromDate = event.isFromDate)
            is TransactionFilterUiState.OnDateChange -> {
                // isFromDate picks which end receives the date; the other end is left unchanged.
                if(event.isFromDate){
                    _uiState.value = _uiState.value.copy(dateFrom = event.date)
                }else{
                    _uiState.value = _uiState.value.copy(dateTo = event.date)
                }
            }
            is TransactionFilterUiState.OnMaxTransactionChange -> _uiState.value = _uiState.value.copy(maxTransaction = event.text)
            is TransactionFilterUiState.OnMinTransactionChange -> _uiState.value = _uiState.value.copy(minTransaction = event.text)
            is TransactionFilterUiState.OnCategoryDialog -> _uiState.value = _uiState.value.copy(isShowCategoryDialog = event.isShow)
            is TransactionFilterUiState.OnCategoryChange -> _uiState.value = _uiState.value.copy(selectedCategory = event.model)
            is TransactionFilterUiState.OnSelectOption -> _uiState.value = _uiState.value.copy(status = event.option)
            is TransactionFilterUiState.OnSelectedStatusChange -> _uiState.value = _uiState.value.copy(status = event.status)
            is TransactionFilterUiState.SelectedPayout -> _uiState.value = _uiState.value.copy(payoutMethod = event.payout)
            is TransactionFilterUiState.OnSelectUser -> _uiState.value = _uiState.value.copy(user = event.user)
            // Both apply events take the same path.
            TransactionFilterUiState.OnApplyFilter, TransactionFilterUiState.OnApplyClicked -> applyFilter()
            // Rebuilding the date range list reselects id 1, and a fresh TransactionFilterState
            // returns every other field to its default value.
            TransactionFilterUiState.OnRemove, TransactionFilterUiState.OnResetClicked ->
                _uiState.value = TransactionFilterState(
                    listOfTransactionType = _uiState.value.listOfTransactionType,
                    listOfDateRange = getDateRangeList()
                )
        }
        val state = _uiState.value
        // Reset is enabled when any field differs from its default. Typing "50" as the minimum
        // amount, choosing Credits (index 1) or selecting Last 30 Days (id 2) each makes it true.
        // The category is compared only by title against a fresh default state.
        enableReset.value = state.minTransaction.isNotEmpty() || state.maxTransaction.isNotEmpty() ||
                state.dateFrom.isNotEmpty() || state.dateTo.isNotEmpty() || state.selectedTransactionIndex != 0 ||
                !state.status.isNullOrEmpty() || !state.payoutMethod.isNullOrEmpty() || !state.user.isNullOrEmpty() ||
                state.listOfDateRange.firstOrNull { it.isSelected }?.id != 1 ||
                state.selectedCategory.title != TransactionFilterState().selectedCategory.title
    }

    /**
     * A date range needs both ends; otherwise the missing end is flagged and nothing is applied.
     */
    private fun applyFilter() {
        val state = _uiState.value
        // Both errors stay false unless Date Range is chosen, so the other range options never
        // block applying.
        val fromDateError = state.isDateRange && state.dateFrom.isEmpty()
        val toDateError = state.isDateRange && state.dateTo.isEmpty()
        // The flags are written before the early return so the form can show them, and a later
        // successful apply clears them.
        _uiState.value = state.copy(fromDateError = fromDateError, toDateError = toDateError)
        if (fromDateError || toDateError) return
        // Empty date text becomes null. filterType is the label at the selected index, for example
        // index 1 gives "Credits", and an index out of range gives null. Amount text like "abc"
        // gives null, while "12.5" gives 12.5.
        val model = TransactionFilterModel(
            filterType = state.listOfTransactionType.getOrNull(state.selectedTransactionIndex),
            filterDateRange = state.listOfDateRange.firstOrNull { it.isSelected }?.title,
            filterDateFrom = state.dateFrom.ifEmpty { null },
            filterDateTo = state.dateTo.ifEmpty { null },
            minAmount = state.minTransaction.toFloatOrNull(),
            maxAmount = state.maxTransaction.toFloatOrNull(),
            category = state.selectedCategory.title,
            status = state.status,
            payoutMethod = state.payoutMethod,
            user = state.user
        )
        // emit suspends, so it runs in viewModelScope and is cancelled together with the view
        // model.
        viewModelScope.launch { _applyEvent.emit(model) }
    }
}
