/*
 * Holds the billing address form state for a Compose screen and updates it from input events. Each
 * event replaces one field by copying the whole state, and readers observe the result through
 * uiEvent.
 */
package com.rensalia.ui.billing_info

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.BillingInfoState
import com.rensalia.model.BillingInfoUiState

class BillingInfoViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(BillingInfoState())
    /**
     * uiEvent is the same state holder as _uiState, so anything reading it sees every copy written
     * in onEvent.
     */
    val uiEvent = _uiState
    /**
     * Each branch writes a new copy with only one field changed. Under the default structural
     * equality of mutableStateOf, typing the same text again yields an equal value and triggers no
     * recomposition.
     */
    fun onEvent(event: BillingInfoUiState) {
        when (event) {
            is BillingInfoUiState.OnPostCodeChange -> {
                _uiState.value = _uiState.value.copy(
                    posCode = event.text
                )
            }

            is BillingInfoUiState.OnFirstLineAddressChange -> {
                _uiState.value = _uiState.value.copy(
                    firstLineAddress = event.text
                )
            }

            is BillingInfoUiState.OnCityChange -> {
                _uiState.value = _uiState.value.copy(
                    city = event.text
                )
            }

            is BillingInfoUiState.OnApartmentChange -> {
                _uiState.value = _uiState.value.copy(
                    apartment = event.text
                )
            }
        }
    }
}
