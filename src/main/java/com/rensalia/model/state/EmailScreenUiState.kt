/*
 * Sealed email screen action type whose sole case carries the changed email text.
 */
package com.rensalia.model.state

sealed class EmailScreenUiState {
    data class OnEmailChanged(val email: String) : EmailScreenUiState()
}
