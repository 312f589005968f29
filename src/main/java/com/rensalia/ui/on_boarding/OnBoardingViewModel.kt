package com.rensalia.ui.on_boarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.rensalia.model.state.OnboardingState
import com.rensalia.utils.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(preferences: Preferences) : ViewModel() {
    private val _uiState = mutableStateOf(OnboardingState())

    /** The same object as _uiState, so both expose one state. */
    val uiEvent: MutableState<OnboardingState> = _uiState

    init {
        // Every construction writes false for the boarding-screen flag, so the pages show once.
        preferences.setBoardingScreen(false)
    }
}
