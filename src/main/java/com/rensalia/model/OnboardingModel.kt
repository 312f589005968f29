/*
 * Holds one onboarding item's text, integer image and icon, rotation and selection flag; every
 * field has a default.
 */
package com.rensalia.model

data class OnboardingModel(
    val id: Int = 0,
    val descriptions: String = "",
    val title: String = "",
    val image: Int = 0,
    val rotation: Float = 0f,
    val icon: Int = 0,
    val isSelected: Boolean = false
)
