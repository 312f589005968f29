/*
 * Sealed set of contact-form edit events, one per field, each holding the field's new text.
 */
package com.rensalia.model.state

sealed class ContactInfoUiState {
    data class OnFirstNameValueChange(val text: String): ContactInfoUiState()
    data class OnLastNameValueChange(val text: String): ContactInfoUiState()
    /**
     * Date of birth arrives as plain text and is not parsed here.
     */
    data class OnDateOfBirthValueChange(val text: String): ContactInfoUiState()
    data class OnEmailValueChange(val text: String): ContactInfoUiState()
    data class OnPhoneNumberValueChange(val text: String): ContactInfoUiState()
}
