/*
 * Holds mobile verification screen values, with the timer as text starting at "00:30" and every
 * flag defaulting to false.
 */
package com.rensalia.model.state

data class VerifyMobileState(
    val timer: String = "00:30",
    val password: String = "",
    val confirmPassword: String = "",
    val isTimerRunning: Boolean = false,
    val isVisiblePassword: Boolean = false,
    val isVisibleConfirmPassword: Boolean = false,
    val isEnableButton: Boolean = false
)
