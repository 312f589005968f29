/*
 * Sealed navigation event whose only case tells the screen which route to open next.
 */
package com.rensalia.model.state

sealed class SelectBusinessScreenState {
    data class NavigateToNextScreen(val route: String) : SelectBusinessScreenState()
}
