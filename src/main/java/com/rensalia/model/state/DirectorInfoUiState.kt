/*
 * Sealed set of director-form events: four carry a field's new text, and one shows or hides the
 * date picker.
 */
package com.rensalia.model.state

sealed class DirectorInfoUiState {
    data class OnNameValueChange(val text: String) :DirectorInfoUiState()
    data class OnDobValueChange(val text: String) : DirectorInfoUiState()
    data class OnPostcodeValueChange(val text: String) : DirectorInfoUiState()
    data class OnAddressValueChange(val text: String) : DirectorInfoUiState()
    /**
     * Carries a Boolean, unlike the four text events above.
     */
    data class OnDatePickerDialog(val isShow: Boolean) : DirectorInfoUiState()
}
