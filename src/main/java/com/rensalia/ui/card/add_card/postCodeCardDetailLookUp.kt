/*
 * Runs a postal code lookup for the card detail address, but only after the card detail postal
 * code passes validation. Otherwise it returns without a lookup. It suspends, so it must be called
 * from a coroutine.
 */
package com.rensalia.ui.card.add_card

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester

import com.rensalia.model.AddCardState
import com.rensalia.ui.card.CardViewmodel

// Looks up the card detail postal code once it passes validation.
private suspend fun postCodeCardDetailLookUp(
    viewModel: CardViewmodel,
    uiState: AddCardState,
    postalCodeCardDetailRequester: BringIntoViewRequester,
    postalCodeCardDetailsFocus: FocusRequester
) {
    // The card detail BringIntoViewRequester and FocusRequester go only to this validator. A false
    // result ends the function.
    if (validatePostCodeCardDetail(
            uiState,
            viewModel,
            postalCodeCardDetailRequester,
            postalCodeCardDetailsFocus
        )
    ) {
        // Passes false as the second argument, where the card holder variant passes true.
        viewModel.postCodeLookUp(uiState.cardDetailPostalCode, false)
    }
}
