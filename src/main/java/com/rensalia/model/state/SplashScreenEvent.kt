/*
 * Splash event with one variant that carries a route string.
 */
package com.rensalia.model.state

sealed class SplashScreenEvent {
    data class OnNextScreen(val route : String) : SplashScreenEvent()
}
