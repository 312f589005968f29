/*
 * Holds the state of a screen with a resend countdown and a password and confirm-password pair.
 * Each event copies the single Compose state object with changed fields. onEvent is the only
 * public entry: it starts or restarts the timer coroutine, toggles visibility flags, and
 * recomputes whether the button is enabled from the two text fields.
 */
package com.rensalia.ui.register.verify_mobile

import android.annotation.SuppressLint
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.model.state.VerifyMobileState
import com.rensalia.model.state.VerifyMobileUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerifyMobileViewmodel : ViewModel() {

    private val _uiState = mutableStateOf(VerifyMobileState())
    /**
     * Exposes the same state object as _uiState, so composables reading it recompose after each
     * copy is assigned.
     */
    val uiEvent = _uiState

    var job: Job? = null

    // Counts down from 30 seconds, refreshing the shown timer once a second
    @SuppressLint("DefaultLocale")
    private fun startTimerJob() {
        // Cancelling any earlier countdown first keeps two loops from writing the timer at once
        // when OnTimerStart arrives again.
        job?.cancel()
        job = viewModelScope.launch {
            // Runs 31 ticks, showing "00:30" down to "00:00"; for example, t = 5 formats as
            // "00:05".
            for (t in 30 downTo 0) {
                _uiState.value = _uiState.value.copy(
                    timer = "00:${String.format("%02d", t)}", isTimerRunning = true,
                )
                delay(1000L)
            }
            // Reached only if the loop is not cancelled, about 31 seconds after the start.
            _uiState.value = _uiState.value.copy(isTimerRunning = false)
        }
    }


    fun onEvent(event: VerifyMobileUiState) {
        when (event) {
            VerifyMobileUiState.OnTimerStart -> {
                startTimerJob()
            }

            is VerifyMobileUiState.OnButtonEnable ->
                _uiState.value = _uiState.value.copy(isEnableButton = event.isEnable)

            VerifyMobileUiState.OnPasswordVisibilityChange -> {
                _uiState.value =
                    _uiState.value.copy(isVisiblePassword = !_uiState.value.isVisiblePassword)
            }

            VerifyMobileUiState.OnConfirmPasswordVisibilityChange -> {
                _uiState.value =
                    _uiState.value.copy(isVisibleConfirmPassword = !_uiState.value.isVisibleConfirmPassword)
            }

            is VerifyMobileUiState.OnPasswordChange -> {
                // The button is enabled only while both fields are equal, each compared with the
                // other field's stored value; a later OnButtonEnable event can override this.
                _uiState.value =
                    _uiState.value.copy(
                        password = event.text,
                        isEnableButton = event.text == _uiState.value.confirmPassword
                    )
            }

            is VerifyMobileUiState.OnConfirmPasswordChange -> {
                _uiState.value =
                    _uiState.value.copy(
                        confirmPassword = event.text,
                        isEnableButton = _uiState.value.password == event.text
                    )
            }
        }
    }
}
