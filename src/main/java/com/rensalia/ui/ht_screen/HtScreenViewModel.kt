package com.rensalia.ui.ht_screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class HtScreenViewModel : ViewModel() {
    private val _state = MutableStateFlow(HtScreenState())
    val state: StateFlow<HtScreenState> = _state
        .onStart {
            // Runs on every upstream restart; the screen loads nothing yet, so isLoading is cleared
            // right after it is set.
            _state.value = _state.value.copy(isLoading = true)
            _state.value = _state.value.copy(isLoading = false)
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = HtScreenState(),
        )

    fun onEvent(event: HtScreenEvent) {
        TODO("Handle actions")
    }
}
