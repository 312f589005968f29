/*
 * Sealed event type with one case carrying the changed search text.
 */
package com.rensalia.model.state

sealed class CategoryUiState {
    data class OnSearchChangeValue(val text: String) : CategoryUiState()

}
