/*
 * Sealed event type with a single case that carries new search text.
 */
package com.rensalia.model.state

sealed class RecipientContactUiState {

    data class OnSearchChangeValue(val text:String):RecipientContactUiState()

}
