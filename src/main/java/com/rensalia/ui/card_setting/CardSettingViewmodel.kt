package com.rensalia.ui.card_setting

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.CardSettingState
import com.rensalia.model.state.CardSettingUiState

/**
 * Each event replaces the whole state with a copy that changes one field. Assigning a new value to
 * the state holder is what makes Compose recompose.
 */
class CardSettingViewmodel : ViewModel() {
    private val _uiState = mutableStateOf(CardSettingState())
    /**
     * Callers receive the same holder as _uiState, not a read-only view.
     */
    val uiEvent = _uiState

    fun onEvent(event: CardSettingUiState) {
        when (event) {
            is CardSettingUiState.OnOnlineLimitChange -> {
                // The event is named after the online limit, but it sets the online payment
                // toggle.
                _uiState.value =
                    _uiState.value.copy(
                        isOnlinePaymentChecked = event.isChecked
                    )
            }

            is CardSettingUiState.OnInternationalPaymentChange ->
                _uiState.value =
                    _uiState.value.copy(
                        isInternationalPaymentChecked = event.isChecked
                    )

            is CardSettingUiState.OnGamblingChange ->
                _uiState.value =
                    _uiState.value.copy(
                        isGamblingChecked = event.isChecked
                    )

            is CardSettingUiState.OnOnlineLimitTextChange ->
                _uiState.value =
                    _uiState.value.copy(
                        onlineLimitText = event.text
                    )

            is CardSettingUiState.OnOnlineLimitDurationChange ->
                _uiState.value =
                    _uiState.value.copy(
                        onlineLimitDurationText = event.text
                    )
        }
    }
}
