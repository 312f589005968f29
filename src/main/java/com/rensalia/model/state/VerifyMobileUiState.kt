package com.rensalia.model.state

/**
 * Visibility events carry no value, unlike OnButtonEnable, which passes the enabled flag
 * explicitly. Each data object is a single shared instance.
 */
sealed class VerifyMobileUiState {

    /**
     * Timer start
     */
    data object OnTimerStart : VerifyMobileUiState()

    /**
     * Password text changed
     */
    data class OnPasswordChange(val text: String) : VerifyMobileUiState()

    /**
     * Password visibility changed
     */
    data object OnPasswordVisibilityChange : VerifyMobileUiState()

    /**
     * Confirm password text changed
     */
    data class OnConfirmPasswordChange(val text: String) : VerifyMobileUiState()

    /**
     * Confirm password visibility changed
     */
    data object OnConfirmPasswordVisibilityChange : VerifyMobileUiState()

    /**
     * Button enable / disable
     */
    data class OnButtonEnable(val isEnable: Boolean) : VerifyMobileUiState()

}
