/*
 * Draws one pager page as the detail row of the card at that page index, filling the page, and
 * turns the row's actions into state changes. Unlocking only raises the authentication dialog
 * flag. A PIN view change or completion asks the view model to hide that card's PIN.
 */
package com.rensalia.ui.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.rensalia.model.CardTabState
import com.rensalia.model.CardTabUiState

// Content of one page of the card pager: the card's detail row filling the page.
@Composable
internal fun PagerScope.CardPagerPageContent(
    page: Int,
    modifier: Modifier,
    state: CardTabState,
    viewmodel: CardViewmodel,
    isAuthenticateDialog: MutableState<Boolean>,
) {
    Box(modifier = modifier.fillMaxSize()) {
        // page must be a valid index into state.listOfCard, so the pager's page count has to
        // follow that list's size.
        CardTabDetailsRowItem(
            model = state.listOfCard[page],
            onUnlockCard = {
                isAuthenticateDialog.value = true
            },
            onPinViewChange = {
               viewmodel.onEvent(CardTabUiState.OnPinViewChange(isVisiblePin = false, state.listOfCard[page]))
            },
            onComplete = {
                viewmodel.onEvent(CardTabUiState.OnPinViewChange(isVisiblePin = false, state.listOfCard[page]))

            },
        )
    }
}
