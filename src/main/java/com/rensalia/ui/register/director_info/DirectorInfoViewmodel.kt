/*
 * Holds the director details form state and updates it from UI events. Each event replaces the
 * whole DirectorInfoState with a copy that changes only one field, so Compose readers of the state
 * see a new value for every edit.
 */
package com.rensalia.ui.register.director_info

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.DirectorInfoState
import com.rensalia.model.state.DirectorInfoUiState

class DirectorInfoViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(DirectorInfoState())
    /**
     * Exposes the same state holder as _uiState, so readers see every update made in onEvent.
     */
    val uiEvent = _uiState

    fun onEvent(state: DirectorInfoUiState) {
        when (state) {
            is DirectorInfoUiState.OnAddressValueChange -> _uiState.value = _uiState.value.copy(address = state.text)
            is DirectorInfoUiState.OnDobValueChange -> _uiState.value = _uiState.value.copy(dob = state.text)
            is DirectorInfoUiState.OnNameValueChange -> _uiState.value = _uiState.value.copy(name = state.text)
            is DirectorInfoUiState.OnPostcodeValueChange -> _uiState.value =
                _uiState.value.copy(postcode = state.text)

            is DirectorInfoUiState.OnDatePickerDialog -> {
                _uiState.value =
                    _uiState.value.copy(isShowDatePicker = state.isShow)
            }

        }
    }
}
