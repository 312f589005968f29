/*
 * Immutable screen state holding onboarding options and a loading flag; by default it is empty and
 * not loading.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel

data class SelectServiceState(
    val list: List<OnboardingModel> = emptyList(),
    val isLoading: Boolean = false
)
