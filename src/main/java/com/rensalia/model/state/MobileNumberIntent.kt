/*
 * Its only intent carries a navigation route typed Any, so the compiler does not check the route.
 */
package com.rensalia.model.state

sealed class MobileNumberIntent {
    data class NavigateToNextScreen(val route: Any) : MobileNumberIntent()
}
