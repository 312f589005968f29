/*
 * Models one login-screen event: navigating to the given route.
 */
package com.rensalia.model.state

sealed class LoginScreenState {
    data class NavigateToNextScreen(val route: String): LoginScreenState()
}
