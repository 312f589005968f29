/*
 * Login screen events: text edits, a visibility toggle, submit, the forgot-password dialog and
 * errors, each carrying only the data it needs.
 */
package com.rensalia.model.state

sealed class LoginUiState{
    /**
     * Omitting title gives "Error", and error text defaults to empty.
     */
    data class OnError(val isError: Boolean, val title: String = "Error", val error: String = ""): LoginUiState()
    data class OnEmailChange(val text: String) : LoginUiState()
    data class OnPasswordChange(val text: String) : LoginUiState()
    data object OnPasswordVisibilityChange : LoginUiState()
    data object ClickOnSubmit : LoginUiState()
    data class OnForgotPasswordDialog(val isShow: Boolean) : LoginUiState()
}
