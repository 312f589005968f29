/*
 * Business picker state: a loading flag and a business list that is empty by default.
 */
package com.rensalia.model.state

import com.rensalia.model.SelectedBusiness

data class SelectBusinessState(
    val isLoading: Boolean = false,
    val listOfBusiness: List<SelectedBusiness> = emptyList(),
)
