/*
 * Sealed UI event whose only case carries the onboarding option the user selected.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel

sealed class SelectServiceUiState {
    data class OnSelectServiceChange(val onboardingModel: OnboardingModel) : SelectServiceUiState()
}
