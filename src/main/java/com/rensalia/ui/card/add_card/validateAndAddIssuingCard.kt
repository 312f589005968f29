/*
 * Submits a new issuing card through the view model only when one combined validation of the whole
 * form passes. Each field has a BringIntoViewRequester and FocusRequester pair, and all of them
 * are forwarded in a fixed order to validateAndScroll together with the state and view model. The
 * NavController is used only by the submit call. It suspends, so it must run inside a coroutine.
 */
package com.rensalia.ui.card.add_card

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavController

import com.rensalia.model.AddCardState
import com.rensalia.ui.card.CardViewmodel

// Validates every field (scrolling to the first invalid one) and then submits the card.
private suspend fun validateAndAddIssuingCard(
    viewModel: CardViewmodel,
    navController: NavController,
    uiState: AddCardState,
    firstNameRequester: BringIntoViewRequester,
    firstNameFocus: FocusRequester,
    lastNameRequester: BringIntoViewRequester,
    lastNameFocus: FocusRequester,
    emailRequester: BringIntoViewRequester,
    emailFocus: FocusRequester,
    phoneRequester: BringIntoViewRequester,
    phoneFocus: FocusRequester,
    postalCodeRequester: BringIntoViewRequester,
    postalCodeFocus: FocusRequester,
    line1Requester: BringIntoViewRequester,
    line1Focus: FocusRequester,
    cityRequester: BringIntoViewRequester,
    cityFocus: FocusRequester,
    stateRequester: BringIntoViewRequester,
    stateFocus: FocusRequester,
    countryRequester: BringIntoViewRequester,
    countryFocus: FocusRequester,
    postalCodeCardDetailRequester: BringIntoViewRequester,
    postalCodeCardDetailsFocus: FocusRequester,
    line1CardDetailRequester: BringIntoViewRequester,
    line1CardDetailFocus: FocusRequester,
    cityCardDetailRequester: BringIntoViewRequester,
    cityCardDetailFocus: FocusRequester,
    stateCardDetailRequester: BringIntoViewRequester,
    stateCardDetailFocus: FocusRequester,
    countryCardDetailRequester: BringIntoViewRequester,
    countryCardDetailFocus: FocusRequester
) {
    if (validateAndScroll(
            uiState,
            viewModel,
            firstNameRequester, firstNameFocus,
            lastNameRequester, lastNameFocus,
            emailRequester, emailFocus,
            phoneRequester, phoneFocus,
            postalCodeRequester, postalCodeFocus,
            line1Requester, line1Focus,
            cityRequester, cityFocus,
            stateRequester, stateFocus,
            countryRequester, countryFocus,
            postalCodeCardDetailRequester, postalCodeCardDetailsFocus,
            line1CardDetailRequester, line1CardDetailFocus,
            cityCardDetailRequester, cityCardDetailFocus,
            stateCardDetailRequester, stateCardDetailFocus,
            countryCardDetailRequester, countryCardDetailFocus
        )
    ) {
        // Runs only when validation returns true, and a false result returns without submitting.
        // The NavController is handed over here and nowhere else.
        viewModel.addIssuingCardApi(navController)
    }
}
