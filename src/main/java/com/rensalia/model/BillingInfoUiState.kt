/*
 * Sealed edit events, one per BillingInfoState field, each carrying replacement text; a when over
 * them can be exhaustive.
 */
package com.rensalia.model

sealed class BillingInfoUiState() {
    data class OnFirstLineAddressChange(val text: String) : BillingInfoUiState()
    data class OnApartmentChange(val text: String) : BillingInfoUiState()
    data class OnCityChange(val text: String) : BillingInfoUiState()
    data class OnPostCodeChange(val text: String) : BillingInfoUiState()
}
