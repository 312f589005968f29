/*
 * Keeps the forgot-password form in Compose state: the screen sends ForgotPasswordUiState events
 * to onEvent, which swaps in a copy with one field changed, and reads the result through the
 * read-only uiEvent.
 */
package com.rensalia.ui.forgot_password

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.ForgotPasswordState
import com.rensalia.model.state.ForgotPasswordUiState

class ForgotPasswordViewModel() : ViewModel() {
    private val _uiState = mutableStateOf(ForgotPasswordState())

    val uiEvent : State<ForgotPasswordState> = _uiState

    fun onEvent(event: ForgotPasswordUiState){
        when (event){
            is ForgotPasswordUiState.ButtonEnable -> {
                // A new copy is assigned rather than mutating fields, so Compose sees each change.
                _uiState.value= _uiState.value.copy(
                    isEnableButton = event.isEnable
                )
            }
            is ForgotPasswordUiState.OnEmailChange -> {
                _uiState.value= _uiState.value.copy(
                    emailText = event.text
                )
            }
        }
    }
}
