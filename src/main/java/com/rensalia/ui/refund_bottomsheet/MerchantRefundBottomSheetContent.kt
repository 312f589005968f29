/*
 * Renders the refund bottom sheet's body, where the merchant picks a card or cash transaction to
 * refund. Tab index 0 shows a paged list of card transactions, and every other index shows the
 * cash transaction tab. Every piece of mutable state (selected tab, search focus, initial-load
 * flag, selected transaction, filter-dialog and detail visibility) is owned by the caller and
 * passed in as state holders. A search field and a filter badge feed the view model. Tapping a
 * transaction from either tab hands it to the shared transaction view model and sets
 * showTransactionDetail to true, while the back arrow and the Close button both call onDismiss.
 */
package com.rensalia.ui.refund_bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.FilterBox
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.LoadingView
import com.rensalia.component.OutlineButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.merchant_transaction.CashTransactionTab
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.model.state.HomePageIntent
import com.rensalia.ui.debit.RowViewSalesItem
import com.rensalia.ui.merchant_home.MerchantHomeViewModel
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.transaction.filter_transaction.TransactionTypeButton

/**
 * This is declared on ColumnScope so the inner Column can use weight(1f). That column grows into
 * the space the caller's Column has left, which keeps the Close box below it at its natural height
 * at the bottom of the sheet.
 */
@Composable
internal fun ColumnScope.MerchantRefundContent(
    modifier: Modifier,
    onDismiss: () -> Unit,
    transactionItems: LazyPagingItems<StripeTransactionsModel>,
    isInitialLoadDone: MutableState<Boolean>,
    viewmodel: MerchantHomeViewModel,
    showTransactionDetail: MutableState<Boolean>,
    sharedViewModel: SharedTransactionViewModel,
    isSearching: Boolean,
    showFilterDialog: MutableState<Boolean>,
    suffixSearchIcon: @Composable () -> Unit,
    focusRequester: FocusRequester,
    selectedIndex: MutableIntState,
    listOfTab: MutableList<String>,
    selectedTransaction: MutableState<StripeTransactionsModel?>
) {
    // With weight(1f), the tabs and the list scroll inside the remaining height instead of pushing
    // the Close button off the sheet.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(top = 24.dp, start = 24.dp, end = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag indicator
        HorizontalDividerComponent(
            modifier = modifier
                .width(50.dp)
                .clip(CircleShape)
                .align(Alignment.CenterHorizontally),
            thickness = 6.dp
        )

        // Header with title
        ActionBarWithBackButton(
            modifier = modifier.padding(top = 12.dp, bottom = 12.dp),
            onBackButtonClick = { onDismiss() },
            title = "Refund",
            titleAlignment = Alignment.Center
        )


        TextComponent(
            text = "Select the transaction you want to refund",
            modifier = modifier.padding(bottom = 20.dp),
            textColor = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
        )


        // Search and filter row
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the search field all the row width that FilterBox does not take,
            // since FilterBox is measured at its own size first.
            Box(
                modifier = modifier
                    .weight(1f)
            ) {
                // The field shows viewmodel.searchQuery rather than local state. Typed text
                // appears only because onSearchQueryChange writes it back into that state, so
                // removing that write would leave the field unable to display what is typed.
                TextFieldComponent(
                    modifier = modifier,
                    value = viewmodel.searchQuery.value,
                    placeholder = "Enter amount or last 4 card digits",
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Search
                    ),
                    onValueChange = {
                        onSearchQueryChange(viewmodel, it)
                    },
                    trailingIcon = suffixSearchIcon,
                    focusRequester = focusRequester,
                    leadingIcon = {
                        Text(
                            "R",
                            color = Color(0xFF2F353A),
                            fontFamily = FontFamily(Font(R.font.inter_extrabold)),
                            fontWeight = FontWeight.ExtraBold,
                            fontSize = 16.sp,
                            modifier = modifier.padding(start = 14.dp)
                        )
                    }
                )
            }
            // The badge reflects only the active tab's filter. For example, with selectedIndex at
            // 1 and selectedCashFilter set, count is 1; with selectedIndex at 0, a set cash filter
            // is ignored and only selectedFilter decides. A null count is passed when no filter
            // applies.
            FilterBox(
                modifier = modifier,
                count = if (selectedIndex.intValue == 0) {
                    if (viewmodel.selectedFilter.value != null) 1 else null
                } else if (viewmodel.selectedCashFilter.value != null) 1 else null,
                onClick = {
                    showFilterDialog.value = true
                }
            )
        }

        // Tab selector
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .background(Grey_F5F5F5, RoundedCornerShape(8.dp))
                .padding(3.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // There is one button per entry in listOfTab, and a tap stores that button's position
            // in selectedIndex. Position 0 is the card list below, and any other position falls
            // through to the cash tab.
            listOfTab.forEachIndexed { index, tab ->
                TransactionTypeButton(
                    modifier = modifier.weight(1f),
                    title = tab,
                    isSelected = selectedIndex.intValue == index,
                    onClick = {
                        selectedIndex.intValue = index
                    }
                )
            }
        }

        // Only index 0 uses the paged transactionItems. The cash tab gets its data from the view
        // model itself.
        if (selectedIndex.intValue == 0) {
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Initial loading indicator, shown only once
                if (transactionItems.loadState.refresh is LoadState.Loading && !isInitialLoadDone.value) {
                    // This item exists only while the refresh is loading and isInitialLoadDone is
                    // false. Once the item leaves the list, its dispose flips the flag, so the
                    // condition stays false for the rest of this state's lifetime.
                    item {
                        LoadingView()
                        // Set when the spinner item leaves the list, so it appears only for
                        // the first refresh; later refreshes (for example after a search) show no
                        // full-list spinner.
                        DisposableEffect(Unit) {
                            onDispose { isInitialLoadDone.value = true }
                        }
                    }
                }

                // Keys use the transaction id when the item is loaded and fall back to its
                // position otherwise. Positions without a loaded item emit nothing, because the
                // let block is skipped when the item is null.
                items(
                    count = transactionItems.itemCount,
                    key = {
                        transactionItems[it]?.id ?: it
                    }
                ) { index ->
                    transactionItems[index]?.let { apiTransaction ->
                        RowViewSalesItem(
                            modifier = modifier
                                .fillMaxWidth(),
                            onClick = {
                                // Assigned before the next call, which hands the same
                                // transaction to the shared view model.
                                selectedTransaction.value = apiTransaction
                                sharedViewModel.showTransactionDetails(
                                    stripeModel = selectedTransaction.value,
                                    screenTitle = ""
                                )
                                showTransactionDetail.value = true
                            },
                            model = apiTransaction
                        )
                    }
                }

                // Next page loading indicator
                if (!isSearching && transactionItems.loadState.append is LoadState.Loading) {
                    // This item appears only while the next page is appending and no search is
                    // active, so search results never show a trailing spinner.
                    item {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.CenterHorizontally)
                        )
                    }
                }

                // Empty state
                if (transactionItems.loadState.refresh is LoadState.NotLoading && transactionItems.itemCount == 0) {
                    // The message needs both a finished refresh and zero items. While a later
                    // refresh is still loading with an empty list, neither this text nor the
                    // initial spinner is shown, so the list area is blank.
                    item {
                        Text(
                            text = "No transactions found",
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        } else {
            // Cash transactions
            CashTransactionTab(
                model = viewmodel,
                onClick = { item ->
                    onTransactionClick(sharedViewModel, showTransactionDetail, item)
                }
            )
        }
    }

    // Bottom section - Close button
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        // This button performs the same dismissal as the header's back button, so both ways of
        // leaving the sheet run the caller's onDismiss.
        OutlineButtonComponent(
            modifier = modifier.padding(top = 15.dp),
            text = "Close",
            onClick = { onDismiss() }
        )
    }
}

/**
 * Every keystroke sends the new text to the view model as an OnSearchTextChange intent and also
 * stores it in searchQuery. The intent passes the text as an argument, while the state write is
 * what the search field reads back for display.
 */
private fun onSearchQueryChange(
    viewModel: MerchantHomeViewModel,
    query: String,
) {
    viewModel.event(HomePageIntent.OnSearchTextChange(query))
    viewModel.searchQuery.value = query
}

/**
 * This handles taps on cash transactions. The detail flag is set before the shared view model
 * receives the cash model, and this path passes the title "Transaction Details", whereas the card
 * path passes an empty title and sets the flag last.
 */
private fun onTransactionClick(
    sharedViewModel: SharedTransactionViewModel,
    showTransactionDetail: MutableState<Boolean>,
    transaction: ViewSalesCashTransaction
) {
    showTransactionDetail.value = true
    sharedViewModel.showTransactionDetails(
        cashModel = transaction,
        screenTitle = "Transaction Details"
    )
}
