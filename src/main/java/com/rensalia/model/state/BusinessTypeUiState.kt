/*
 * Defines the single event for choosing a business type, which carries the chosen model.
 */
package com.rensalia.model.state

import com.rensalia.model.BusinessTypeModel

sealed class BusinessTypeUiState {
    data class OnSelectBusinessChange( val businessTypeModel: BusinessTypeModel):BusinessTypeUiState()
}
