/*
 * Onboarding state whose page list defaults to the shared listOfOnBoarding unless another list is
 * passed.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel
import com.rensalia.utils.listOfOnBoarding

data class OnboardingState(
    val list: List<OnboardingModel> = listOfOnBoarding,
)
