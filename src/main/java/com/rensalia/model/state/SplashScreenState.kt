/*
 * Splash state with one variant holding the route to navigate to.
 */
package com.rensalia.model.state

sealed class SplashScreenState {
    data class NavigateToNextScreen(val route : String) : SplashScreenState()
}
