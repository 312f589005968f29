/*
 * Holds the PIN screen state in a single Compose MutableState and changes it only through onEvent.
 * Each change replaces the whole PinState with a copy, so composables reading uiEvent recompose.
 */
package com.rensalia.ui.pin

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.rensalia.model.state.PinState
import com.rensalia.model.state.PinUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PinViewmodel @Inject constructor() : ViewModel() {
    private val _uiState = mutableStateOf(PinState())
    val uiEvent = _uiState

    fun onEvent(event: PinUiState) {
        when(event) {
            is PinUiState.OnDialClick ->{
                val pin = _uiState.value
                // The dialed text replaces the pin as a whole rather than being appended.
                // isEnableButton is true only at exactly 6 characters: "12345" gives false and
                // "123456" gives true.
                _uiState.value = pin.copy(
                    pin = event.text,
                    isEnableButton = event.text.length == 6
                )

            }

            is PinUiState.OnButtonEnable -> {
                val pin = _uiState.value
                _uiState.value = pin.copy(
                    isEnableConfirmButton = event.enable
                )
            }
        }
    }
}
