/*
 * Reports one event, carrying the chosen SelectedBusiness whole rather than by id.
 */
package com.rensalia.model.state

import com.rensalia.model.SelectedBusiness

sealed class SelectBusinessUiState {
    data class OnSelectBusinessChange(val business: SelectedBusiness) : SelectBusinessUiState()

}
