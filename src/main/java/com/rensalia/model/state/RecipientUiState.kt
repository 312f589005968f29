/*
 * Events a recipient form sends: five variants carry a new text value and one carries a Boolean,
 * so a sealed when over them needs no else.
 */
package com.rensalia.model.state

sealed class RecipientUiState {
    data class OnAccountTypeChange(val text : String) : RecipientUiState()
    data class OnNameChange(val text : String) : RecipientUiState()
    data class OnSortCodeChange(val text : String) : RecipientUiState()
    data class OnAccountNoChange(val text : String) : RecipientUiState()
    data class OnAccountNameChange(val text : String) : RecipientUiState()
    data class OnCheckAccountChange(val isShow : Boolean) : RecipientUiState()
}
