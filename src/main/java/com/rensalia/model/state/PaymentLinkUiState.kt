/*
 * A sealed set of payment link form input events, so a when over it can be exhaustive.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel

sealed class PaymentLinkUiState {
    /**
     * Carries the chosen OnboardingModel itself rather than an index like selectedTab.
     */
    data class OnTabChange(val onboardingModel: OnboardingModel):PaymentLinkUiState()
    data class OnEmailChange(val value : String):PaymentLinkUiState()
    data class OnCustomerNameChange(val customerName: String):PaymentLinkUiState()
    data class OnMobileNumberChange(val mobileNumber : String):PaymentLinkUiState()
}
