/*
 * A sealed hierarchy whose single case carries an OnboardingModel.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel

sealed class RegisterIdUiState {
    data class OnSelectIdChange(val onboardingModel: OnboardingModel) : RegisterIdUiState()
}
