/*
 * Holds a CommitState in observable Compose state and updates it from CommitUiState events; the
 * one handled event flips the privacy-acceptance flag.
 */
package com.rensalia.ui.register.commit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.CommitState
import com.rensalia.model.state.CommitUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommitViewModel @Inject constructor(): ViewModel() {

    private val _uiState = mutableStateOf(CommitState())
    val uiEvent: MutableState<CommitState> = _uiState

    fun onEvent(event: CommitUiState) {
        when(event) {
            CommitUiState.OnPrivacyChecked -> {
                // Assigning a new copy, rather than changing fields in place, is what notifies
                // Compose readers; each event inverts the flag, so false becomes true.
                _uiState.value = _uiState.value.copy(
                    isPrivacyAccept = !_uiState.value.isPrivacyAccept
                )
            }
        }
    }
}
