/*
 * A closed set of filter screen events. Most cases carry one new value that matches a property of
 * TransactionFilterState, such as an index, amount text, date or category. The four data objects
 * carry no payload and stand for plain actions. Because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel
import com.rensalia.model.RadioButtonModel

sealed class TransactionFilterUiState {
    data class OnSelectedIndexChange(val index: Int) : TransactionFilterUiState()
    data class OnMinTransactionChange(val text: String) : TransactionFilterUiState()
    data class OnMaxTransactionChange(val text: String) : TransactionFilterUiState()
    /**
     * When isFromDate is left out it is false, so callers must pass true on purpose to mark the
     * from-date side.
     */
    data class OnDatePicker(val isShow: Boolean, val isFromDate: Boolean = false) :
        TransactionFilterUiState()

    data class OnDateChange(val date: String, val isFromDate: Boolean) : TransactionFilterUiState()
    data class OnCategoryDialog(val isShow: Boolean) : TransactionFilterUiState()
    data class OnCategoryChange(val model: OnboardingModel) : TransactionFilterUiState()
    data class OnSelectedDateRangChange(val model: RadioButtonModel) : TransactionFilterUiState()
    data class OnSelectOption(val option: String) : TransactionFilterUiState()
    data class OnSelectedStatusChange(val status: String) : TransactionFilterUiState()
    data class SelectedPayout(val payout: String) : TransactionFilterUiState()
    data class OnSelectUser(val user: String) : TransactionFilterUiState()
    /**
     * Each data object is a single instance whose toString prints its own name, so these cases are
     * matched by identity, not by fields.
     */
    data object OnApplyFilter : TransactionFilterUiState()
    data object OnApplyClicked : TransactionFilterUiState()
    data object OnRemove : TransactionFilterUiState()
    data object OnResetClicked : TransactionFilterUiState()


}
