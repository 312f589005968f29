/*
 * Immutable forgot-password screen state, starting with an empty email and a disabled button.
 */
package com.rensalia.model.state

data class ForgotPasswordState(
  val isEnableButton: Boolean = false,
  val emailText: String = ""
)
