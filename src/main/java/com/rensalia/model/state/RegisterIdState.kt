/*
 * Holds a list of OnboardingModel items, empty by default.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel

data class RegisterIdState (
    val list: List<OnboardingModel> = listOf()
)
