/*
 * Sealed forgot-password events: setting button enablement and changing the email text.
 */
package com.rensalia.model.state

sealed class ForgotPasswordUiState {
  data class ButtonEnable(val isEnable: Boolean): ForgotPasswordUiState()
  data class OnEmailChange(val text: String): ForgotPasswordUiState()
}
