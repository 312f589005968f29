/*
 * Runs a postal code lookup for the card holder's postal code, and only when validation of that
 * field succeeds. It suspends, so it needs a coroutine caller.
 */
package com.rensalia.ui.card.add_card

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester

import com.rensalia.model.AddCardState
import com.rensalia.ui.card.CardViewmodel

// Looks up the card holder postal code once it passes validation.
private suspend fun postCodeCardHolderLookUp(
    viewModel: CardViewmodel,
    uiState: AddCardState,
    postalCodeRequester: BringIntoViewRequester,
    postalCodeFocus: FocusRequester
) {
    // The requester and focus pair are used only by this check. A false result skips the lookup
    // entirely.
    if (validatePostCodeCardHolder(
            uiState,
            viewModel,
            postalCodeRequester,
            postalCodeFocus
        )
    ) {
        // Sends the card holder postal code with true, where the card detail variant sends false.
        viewModel.postCodeLookUp(uiState.postalCode, true)
    }
}
