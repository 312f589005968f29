/*
 * Holds the form state for a transfer. onEvent copies the chosen account, the amount text or the
 * reference text into a new TransferState, replacing the whole value so Compose readers of uiEvent
 * recompose.
 */
package com.rensalia.ui.transfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.TransferState
import com.rensalia.model.state.TransferUiState

class TransferViewmodel : ViewModel() {

    private val _uiState =  mutableStateOf(TransferState())
    val uiEvent: MutableState<TransferState> = _uiState

    /**
     * The amount is stored as the event's text, with no parsing or checking.
     */
    fun onEvent(event: TransferUiState){
        when(event ){
            is TransferUiState.OnAccountModelChange -> _uiState.value = _uiState.value.copy(accountModel = event.model)
            is TransferUiState.OnAmountChange -> _uiState.value = _uiState.value.copy(amount = event.text)
            is TransferUiState.OnReferenceChange -> _uiState.value = _uiState.value.copy(reference = event.text)
        }
    }
}
