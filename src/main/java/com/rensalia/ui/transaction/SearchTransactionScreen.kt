/*
 * Renders a transaction search screen whose state lives in SearchTransactionViewmodel. Each
 * recomposition reads one UI state object holding the query text, the date-grouped transaction
 * list and the filter-dialog flag. Every user action (typing, clearing the query, opening or
 * closing the filter dialog) goes back through viewModel.onEvent as a SearchTransactionUiState
 * event instead of changing local state, so the screen redraws only from what the view model
 * publishes. On first composition a launched effect focuses the search field through a shared
 * FocusRequester and shows the keyboard.
 */
package com.rensalia.ui.transaction

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.state.SearchTransactionUiState
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterScreen
import com.rensalia.utils.isValidateEmpty
import kotlinx.coroutines.delay
import androidx.hilt.navigation.compose.hiltViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchTransactionScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewModel: SearchTransactionViewmodel = hiltViewModel()

) {

    // The whole screen is built from this one state snapshot; nothing below keeps its own copy of
    // the query or the list.
    val uiState = viewModel.uiEvent.value
    // remember keeps one FocusRequester across recompositions; the same instance is handed to the
    // text field and used by the launched effect, which is how the effect can move focus into that
    // field.
    val focusRequester = remember { FocusRequester() }
    // This can be null when no software keyboard controller is available, hence the safe call
    // inside the effect.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Null means the field shows no trailing icon at all. When isValidateEmpty is false for the
    // query, the icon is a clear button that sends an empty-string text-change event, so clearing
    // goes through the same event path as typing.
    val suffixSearchIcon: @Composable (() -> Unit)? =
        if (uiState.searchQuery.isValidateEmpty()) null
        else {
            @Composable {
                IconButton(modifier = modifier, onClick = {
                    viewModel.onEvent(SearchTransactionUiState.OnSearchTextChange(""))
                }) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cancel),
                        contentDescription = "Clear Search"
                    )
                }
            }
        }

    // Focus the search field and open the keyboard shortly after the screen appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once when the screen enters composition and is not
        // rerun by later recompositions; if the screen leaves composition before the delay ends,
        // the coroutine is cancelled and focus and keyboard are skipped.
        delay(300L)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    Column(modifier = modifier.padding(horizontal = 24.dp)) {
        ActionBarWithBackButton(
            onBackClick = { navController.popBackStack() },
            title = "Search Transactions"
        )

        // This card row is fixed text plus an arrow icon with no click handler, so it always shows
        // the same label and sends no events.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 7.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            TextComponent(
                text = "Select Card",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 14.sp
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                TextComponent(
                    text = "Sam Carter - 7723",
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )

                Icon(
                    painter = painterResource(R.drawable.ic_down_arrow),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSecondary,
                    modifier = modifier
                        .padding(start = 10.dp, top = 2.dp)
                        .size(16.dp)
                        .padding(2.dp)
                        .alignByBaseline()
                )
            }
        }

        Spacer(modifier = modifier.height(20.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {

            // weight(1f) gives the text field all the row width left after the filter icon takes
            // its 16 dp padding and 24 dp size.
            Box(modifier = modifier.weight(1f)) {
                TextFieldComponent(
                    modifier = modifier,
                    value = uiState.searchQuery,
                    placeholder = "Search transaction",
                    onValueChange = {
                        viewModel.onEvent(SearchTransactionUiState.OnSearchTextChange(it))
                    },
                    singleLine = true,
                    focusRequester = focusRequester,
                    leadingIcon =
                        {
                            Icon(
                                painter = painterResource(
                                    R.drawable.ic_search
                                ),
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.secondary,
                                modifier = modifier.size(20.dp)
                            )
                        },
                    trailingIcon = suffixSearchIcon,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
                )
            }


            // Tapping the filter icon only sets the dialog flag to true in the view model; the
            // dialog itself is drawn at the end of this function once the state reports the flag.
            Icon(
                painter = painterResource(R.drawable.ic_filter),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary,
                modifier = modifier
                    .padding(start = 16.dp)
                    .clickable(onClick = {
                        viewModel.onEvent(SearchTransactionUiState.FilterDialog(true))
                    })
                    .size(24.dp)
            )

        }


        // imePadding keeps the bottom of the list above the open keyboard, so results stay
        // reachable while typing.
        LazyColumn(
            modifier = modifier
                .imePadding()
                .padding(top = 5.dp)
        ) {
            // Each date group becomes one sticky header followed by its transactions, in the order
            // the state list holds them; a group with no transactions still gets a header.
            for (date in uiState.listOfTransaction) {

                // Header keys come from date.date, and LazyColumn requires keys to be unique, so
                // two groups with the same date would fail at runtime. The helper returns header
                // content that is then invoked with this item scope.
                stickyHeader(key = date.date) { SearchStickyHeaderContent(modifier, date)(this) }
                // Items are addressed by index only, with no key; the content builder receives the
                // group's own list, so index n maps to that group's nth transaction.
                items(date.listOfTransaction.size, itemContent = SearchListItemContent(date.listOfTransaction, navController))
            }
        }
    }


    // The dialog sits outside the Column, so it is drawn over the screen. Dismissing sends a false
    // flag, and the dialog goes away only after the state reports that change.
    if (uiState.isShowFilterDialog) {

        TransactionFilterScreen(
            onDismissRequest = {
                viewModel.onEvent(SearchTransactionUiState.FilterDialog(false))
            },
            onConfirmation = {})
    }

}
