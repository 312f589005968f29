/*
 * Holds the business details form in Compose state, and onEvent copies each event's text into its
 * one matching field.
 */
package com.rensalia.ui.register.business_info

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.BusinessInfoState
import com.rensalia.model.state.BusinessInfoUiState

class BusinessInfoViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(BusinessInfoState())
    /**
     * uiEvent is the same MutableState object as _uiState, not a read-only view.
     */
    val uiEvent = _uiState

    fun onEvent(event: BusinessInfoUiState) {
        when (event) {
            is BusinessInfoUiState.OnNameValueChange -> {
                // Each branch assigns a new copied state, and that assignment is what tells
                // Compose readers to recompose.
                _uiState.value = _uiState.value.copy(nameOrNumber = event.text)
            }

            is BusinessInfoUiState.OnAddressValueChange -> {
                _uiState.value = _uiState.value.copy(address = event.text)
            }

            is BusinessInfoUiState.OnDoorNumberValueChange -> {
                _uiState.value = _uiState.value.copy(doorNumber = event.text)
            }

            is BusinessInfoUiState.OnPostcodeValueChange -> {
                _uiState.value = _uiState.value.copy(postcode = event.text)
            }

            // OnSubmitClick is matched without is, so it is a single object, and this branch
            // leaves the state unchanged.
            BusinessInfoUiState.OnSubmitClick -> {

            }
        }
    }

}
