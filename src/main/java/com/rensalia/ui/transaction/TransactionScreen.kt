/*
 * Shows a transaction screen that can act as a search screen, with a card picker row, a search
 * field with filter icon, and a date-grouped transaction list. State comes from the view model's
 * uiEvent value, and typing, clearing and filter-dialog toggles go back through onEvent, so the
 * query, filter flag and list live in the view model. Search mode is fixed once from
 * transactions.type being 0; it sets the title and whether the field is focused with the keyboard
 * on first display. The card picker is driven by a local flag instead.
 */
package com.rensalia.ui.transaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.TransactionList
import com.rensalia.model.state.SearchTransactionUiState
import com.rensalia.navigation.Transactions
import com.rensalia.ui.select_card.SelectCardScreen
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterScreen
import com.rensalia.utils.isValidateEmpty

/**
 * The nav controller named oldGraphNavController is handed only to the list item content, while
 * navController is accepted but not read here.
 */
@Composable
fun TransactionScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    transactions: Transactions,
    oldGraphNavController: NavController,
    viewmodel: SearchTransactionViewmodel = hiltViewModel()) {
    // Reading value of the view model's State during composition subscribes this function, so each
    // new state object it publishes recomposes the screen.
    val uiState = viewmodel.uiEvent.value
    // remember has no key, so the mode is taken from the first transactions argument; for example
    // type 0 gives search mode and the title "Search Transactions", any other type gives
    // "Transactions".
    val isSearchScreen =  remember {
        mutableStateOf(transactions.type == 0)
    }
    // The requester is attached to the text field at 159 during composition, which happens before
    // the effect at 84 runs, so requestFocus finds its target.
    val focusRequester = remember { FocusRequester() }
    // Paired with indication = null at 121 so the card row reacts to taps without a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val isFilterDialogVisible = remember { mutableStateOf(false) }
    // The controller may be null when no soft keyboard is available, hence the safe call at 87.
    val keyboard = LocalSoftwareKeyboardController.current
    // Clear icon, only shown while a query is entered
    val suffix: (@Composable () -> Unit)? = if (uiState.searchQuery.isValidateEmpty()) {
        null
    } else {
        {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = modifier
                    .size(20.dp)
                    .clickable {
                        // Clearing sends an empty string through the same event as typing, so the
                        // view model treats it like any other text change.
                        viewmodel.onEvent(SearchTransactionUiState.OnSearchTextChange(""))
                    },
                tint = MaterialTheme.colorScheme.secondary
            )
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        if (isSearchScreen.value) {
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }

    // This dialog's visibility is owned by the view model: the filter icon at 187 sends true and
    // dismissal sends false.
    if (uiState.isShowFilterDialog) {
        TransactionFilterScreen(
            onDismissRequest = { viewmodel.onEvent(SearchTransactionUiState.FilterDialog(false)) },
            onConfirmation = {

            }
        )
    }
    // This flag drives the card picker, not the filter dialog; the card row sets it true and the
    // picker's search callback sets it false, and it is independent of the flag at 91.
    if (isFilterDialogVisible.value) {
        SelectCardScreen(
            onSelectedCard = {

            },
            onSearchClick = {
                isFilterDialogVisible.value = false
            }
        )
    }
    // The caller's modifier is reused as the base of this column and of most children below, so
    // anything it carries is applied to each of them.
    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
    ) {
        ActionBarWithBackButton(
            showBack = false,
            title = if (isSearchScreen.value) "Search Transactions" else "Transactions"
        )
        // The whole row is one tap target, so tapping either text or the arrow opens the card
        // picker.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 7.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    isFilterDialogVisible.value = true
                },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextComponent(
                text = "Select Card",
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 14.sp
            )
            // Nesting keeps the name and arrow together as one slot in the outer SpaceEvenly
            // arrangement.
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextComponent(
                    text = "Alex Carter - 7723",
                    color = MaterialTheme.colorScheme.onSecondary,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )
                // The outer 16 dp size minus 2 dp inner padding on each side leaves a 12 dp drawn
                // arrow.
                Icon(
                    painter = painterResource(R.drawable.ic_down_arrow),
                    tint = MaterialTheme.colorScheme.onSecondary,
                    contentDescription = null,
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
            // weight(1f) gives the field whatever width remains after the filter icon's 16 dp
            // start padding plus 24 dp size.
            Box(modifier = modifier.weight(1f)) {
                // The field shows uiState.searchQuery, so each keystroke appears only after
                // onValueChange sends it to the view model and the new state returns.
                TextFieldComponent(
                    modifier = modifier,
                    focusRequester = focusRequester,
                    value = uiState.searchQuery,
                    label = "Search transaction",
                    prefixIcon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_search),
                            contentDescription = null,
                            modifier = modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    },
                    suffixIcon = suffix,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    onValueChange = {
                        viewmodel.onEvent(SearchTransactionUiState.OnSearchTextChange(it))
                    }
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_filter),
                contentDescription = null,
                modifier = modifier
                    .padding(start = 16.dp)
                    .size(24.dp)
                    .clickable {
                        viewmodel.onEvent(SearchTransactionUiState.FilterDialog(true))
                    },
                tint = MaterialTheme.colorScheme.secondary
            )
        }
        // imePadding keeps the list's end above the soft keyboard while it is open.
        LazyColumn(
            modifier = modifier
                .imePadding()
                .padding(top = 5.dp)
        ) {
            // Each entry is a date group holding its own inner transaction list.
            val transactions = uiState.listOfTransaction
            transactions.forEach { history ->
                val transactions: List<TransactionList> = history.listOfTransaction
                // The date is the item key, so each date may appear in only one group; Compose
                // rejects duplicate keys in a lazy list.
                item(history.date, content = TransactionStickyHeaderContent(modifier, history))
                // The rows of a group are emitted right after its header and take no key, so they
                // are identified by position.
                items(transactions.size, itemContent = TransactionListItemContent(transactions, oldGraphNavController))
            }
        }
    }
}
