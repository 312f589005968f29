/*
 * Defines the events from the business info form: each field edit carries its new text, and submit
 * carries nothing.
 */
package com.rensalia.model.state

sealed class BusinessInfoUiState {
    data class OnNameValueChange( val text:String):BusinessInfoUiState()
    data class OnPostcodeValueChange( val text:String):BusinessInfoUiState()
    data class OnAddressValueChange( val text:String):BusinessInfoUiState()
    data class OnDoorNumberValueChange( val text:String):BusinessInfoUiState()
    /**
     * A single object, so every submit event is the same value.
     */
    data object OnSubmitClick:BusinessInfoUiState()
}
