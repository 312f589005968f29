/*
 * Chooses the first screen after the splash from stored preferences and emits it as a one-off
 * navigation event on a shared flow that the splash screen collects.
 */
package com.rensalia.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.model.state.SplashScreenEvent
import com.rensalia.model.state.SplashScreenState
import com.rensalia.utils.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(preferences: Preferences) : ViewModel() {

    private val _state = MutableSharedFlow<SplashScreenState>()
    val state = _state.asSharedFlow()

    init {
        // Runs at construction, so the delay starts as soon as the view model is created: if
        // isBoardingScreen() is true it sends "OnBoarding", otherwise "Login".
        onEvent(SplashScreenEvent.OnNextScreen(if (preferences.isBoardingScreen()) "OnBoarding" else "Login"))
    }

    fun onEvent(event: SplashScreenEvent) {
        when (event) {
            is SplashScreenEvent.OnNextScreen -> {
                // Keeps the splash visible for three seconds before moving on
                viewModelScope.launch {
                    delay(3000L)
                    _state.emit(SplashScreenState.NavigateToNextScreen(event.route))
                }
            }

        }
    }
}
