/*
 * Describes the events of an add-card form as one sealed type: most variants carry the new value
 * of a single field, and one variant reports an error.
 */
package com.rensalia.model

/**
 * Because the class is sealed, every subtype is declared in this file, so a when over it can be
 * exhaustive without an else branch.
 */
sealed class AddCardUiState {

    data class OnStateChange(val state: String) : AddCardUiState()
    data class OnFirstNameChange(val firstName: String) : AddCardUiState()
    data class OnLastNameChange(val lastName: String) : AddCardUiState()
    data class OnPhoneNumberChange(val phoneNumber: String) : AddCardUiState()
    data class OnEmailChange(val email: String) : AddCardUiState()
    data class OnDobChange(val dob: String) : AddCardUiState()
    data class OnCardTypeChange(val cardType: String) : AddCardUiState()
    data class OnLine1Change(val line1: String) : AddCardUiState()

    data class OnCityChange(val city: String) : AddCardUiState()

    data class OnCountryChange(val country: String) : AddCardUiState()

    data class OnPostalCodeChange(val postalCode: String) : AddCardUiState()

    data class OnShippingType(val shippingType: String) : AddCardUiState()
    data class OnAddressCheckedChange(val checked: Boolean) : AddCardUiState()
    data class OnTypeChange(val type: String) : AddCardUiState()

    /**
     * These five variants mirror the address variants above but form a separate set for the card
     * details.
     */
    data class OnLine1CardDetailsChange(val line1: String) : AddCardUiState()
    data class OnCityCardDetailsChange(val city: String) : AddCardUiState()
    data class OnStateCardDetailsChange(val state: String) : AddCardUiState()
    data class OnPostalCardDetailsCodeChange(val postalCode: String) : AddCardUiState()
    data class OnCountryCardDetailsChange(val country: String) : AddCardUiState()

    data class OnShippingServiceType(val shippingService: String) : AddCardUiState()

    /**
     * Only isError is required, since title and error have defaults.
     */
    data class OnError(
        val isError: Boolean,
        val title: String = "Error",
        val error: String = ""
    ) : AddCardUiState()

}
