/*
 * Holds the login form's email and password, plus flags for password visibility, loading, errors
 * and the forgot-password dialog.
 */
package com.rensalia.model.state

data class LoginState(
    val email: String = "",
    val password: String = "",
    val isVisiblePassword: Boolean = false,
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isForgotPassword: Boolean = false,
    val error: String = "Error",
    val title: String = ""
)
