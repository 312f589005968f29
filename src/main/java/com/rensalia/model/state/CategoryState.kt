/*
 * Holds the search text and two category lists, all empty by default; copy() produces updated
 * states.
 */
package com.rensalia.model.state

import com.rensalia.model.OnboardingModel

data class CategoryState(
    val searchText: String = "",
    val listOfCategory : List<OnboardingModel> = emptyList(),
    val listOfCategoryOriginal : List<OnboardingModel> = emptyList()
)
