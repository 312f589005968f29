/*
 * Holds the card-settings form as one CardSettingState inside a Compose MutableState and changes
 * it only through onEvent. Each event swaps in a copy with a single field changed, either a switch
 * value or the typed limit amount or duration text, so screens reading uiEvent recompose on every
 * change.
 */
package com.rensalia.ui.card_setting

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.rensalia.model.state.CardSettingState
import com.rensalia.model.state.CardSettingUiState

@HiltViewModel
class CardSettingViewmodel @Inject constructor() : ViewModel() {
    private val _uiState = mutableStateOf(CardSettingState())
    /**
     * uiEvent is the same MutableState object as _uiState, not a read-only view, so callers see
     * every update made here.
     */
    val uiEvent = _uiState

    fun onEvent(event: CardSettingUiState) {
        when (event) {
            is CardSettingUiState.OnOnlineLimitChange -> {
                // Assigning a new value rather than changing the old object is what notifies
                // Compose; every other field carries over from the previous state.
                _uiState.value =
                    _uiState.value.copy(
                        isOnlineLimit = event.isChecked
                    )
            }

            is CardSettingUiState.OnInternationalPaymentChange ->
                _uiState.value =
                    _uiState.value.copy(
                        isInternationalPayment = event.isChecked
                    )

            is CardSettingUiState.OnGamblingChange ->
                _uiState.value =
                    _uiState.value.copy(
                        isGambling = event.isChecked
                    )

            is CardSettingUiState.OnOnlineLimitTextChange ->
                _uiState.value =
                    _uiState.value.copy(
                        limitAmount = event.text
                    )

            is CardSettingUiState.OnOnlineLimitDurationChange ->
                _uiState.value =
                    _uiState.value.copy(
                        limitDuration = event.text
                    )
        }
    }
}
