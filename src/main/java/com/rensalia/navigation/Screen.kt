package com.rensalia.navigation

/**
 * String routes of the outer graph that screens name through this class.
 */
sealed class Screen(val route: String) {
    data object Statement : Screen("Statement")
}
