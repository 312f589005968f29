/*
 * Renders a merchant payout screen with a header and export icon, a horizontal pager of the
 * merchant's bank accounts, a search field with a filter badge, and two tabs. The first tab shows
 * a paged list of transactions grouped by day, and the second hands off to
 * ScheduleBankTransaction. State is split between remembered local MutableState flags, which
 * decide which dialog or sheet is composed, and BankTransactionViewmodel, which holds the search
 * query, tab index, per-tab filters and paging flow. Most state changes go through small top-level
 * helpers, so the lambdas given to dialogs and buttons just forward to them. A dialog is composed
 * only while its flag is true, and closing it sets the flag back to false.
 */
package com.rensalia.merchant_transaction

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.FilterBox
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.IndicatorComponent
import com.rensalia.component.RetryErrorView
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.dailog.AddBankSnackBarPopup
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.CardListModel
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.Transaction
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.state.RecipientState
import com.rensalia.model.state.SearchTransactionState
import com.rensalia.model.state.SearchTransactionUiState
import com.rensalia.network.RetrofitInstance
import com.rensalia.ui.bank_transaction.BankTransactionViewmodel
import com.rensalia.ui.bank_transaction.ScheduleBankTransaction
import com.rensalia.ui.merchant_home.selectedFilterCount
import com.rensalia.ui.new_recipient.AddBankAccountDialog
import com.rensalia.ui.new_recipient.RecipientViewmodel
import com.rensalia.ui.select_card.SelectCardScreen
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterScreen
import com.rensalia.ui.transaction.filter_transaction.TransactionFilterViewmodel
import com.rensalia.ui.transaction.filter_transaction.TransactionTypeButton
import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.formatToTwoDecimalPlaces
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.openUrlInBrowser
import com.rensalia.utils.toNonNullString
import java.util.UUID

/**
 * Takes one snapshot of the view model's uiEvent and derives loading and error flags from the
 * paging load states on each composition, then picks the dialogs and tab content to show from
 * them.
 */
@Composable
fun MerchantPayoutScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: BankTransactionViewmodel = hiltViewModel()
) {
    // Read once per composition; searchQuery, listOfBankAccount, isLoading and isShowFilterDialog
    // below all come from this same snapshot.
    val uiState = viewmodel.uiEvent.value
    val context = LocalContext.current
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val showCard = remember { createBooleanState() }
    val showSnackBar = remember { createBooleanState() }
    val showAddBankDialog = remember { createBooleanState() }
    // Each create helper is wrapped in remember so one MutableState lives across recompositions;
    // without remember every recomposition would reset the flag to false or the value to null.
    val selectedCard = remember { createNullableState<CardListModel>() }
    val selectedTransaction = remember { createNullableState<Transaction>() }
    val selectedFilter = remember { createNullableState<TransactionFilterModel>() }
    // showFilter survives recreation through rememberSaveable, while showExport and
    // selectedTransaction do not, so PayoutDetailDialog is not restored without its transaction.
    val showFilter = rememberSaveable { createBooleanState() }
    val showExport = remember { createBooleanState() }
    // List order fixes tab indices: 0 is Transactions and 1 is Scheduled Payments, and every
    // selectedIndex == 0 check below treats index 0 as the transactions tab.
    val tabTitles = remember { mutableStateListOf("Transactions", "Scheduled Payments") }
    val pagingItems = viewmodel.transactionsFlow.collectAsLazyPagingItems()

    // Refresh covers the initial load or a reload and drives the full-screen shimmer and error
    // views below; append covers later pages, which buildTransactionList shows at the end of the
    // list.
    val isLoading = pagingItems.loadState.refresh is LoadState.Loading
    val isEndLoading = pagingItems.loadState.append is LoadState.Loading
    // The safe cast yields null unless refresh failed, which is how the when block below decides
    // whether to show the retry view.
    val errorState = pagingItems.loadState.refresh as? LoadState.Error
    val isPaginationError = pagingItems.loadState.append is LoadState.Error

    // The pageCount lambda is re-read, so the pager follows the account list: three accounts give
    // three pages, and an empty list gives zero pages and an empty indicator.
    val pagerState = rememberPagerState(pageCount = { countBankAccounts(uiState) })

    // True once the query has any non-blank character ("12" gives true, "  " gives false); it
    // suppresses the spinner at the end of the list while searching.
    val isKeyBoardVisible = uiState.searchQuery.isNotBlank()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Clear button, shown only while a search query is entered
    val suffixSearchIcon: (@Composable () -> Unit)? = if (isValidateEmpty(uiState.searchQuery)) null else {
        {
            // Tapping the icon sends an empty query through the same event as typing, so clearing
            // and editing update the view model the same way.
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = null,
                modifier = modifier
                    .size(20.dp)
                    .clickable { onSearchTextChanged(viewmodel, "") }
            )
        }
    }

    // Keys that keep the filter view models of the two tabs apart
    val changePinSessionId = remember { UUID.randomUUID().toString() }
    val changePasswordSessionId = remember { UUID.randomUUID().toString() }
    val showSearchDialog = remember { createBooleanState() }

    // Raised by the view model's isShowFilterDialog flag rather than a local one; it uses the
    // first tab's key, so it shares that tab's filter view model, and confirming writes only the
    // first tab's filter.
    if (uiState.isShowFilterDialog) {
        val filterViewmodel = hiltViewModel<TransactionFilterViewmodel>(key = changePinSessionId)
        MerchantTransactionFilterScreen(
            onDismissRequest = { dismissFilterDialog(viewmodel) },
            viewmodel = filterViewmodel,
            onConfirmation = { filter -> applyFilter(viewmodel, selectedFilter, filter) },
            onRemoveFilter = { clearSelectedFilter(viewmodel, selectedFilter) }
        )
    }

    // Apart from its own callbacks, showSnackBar is only handed to PayoutAccountPagerItem.
    if (showSnackBar.value) {
        // onAddBank raises the add-bank sheet and lowers the popup in one call, so the next frame
        // shows only the sheet.
        AddBankSnackBarPopup(
            onDismiss = { hideSnackBarState(showSnackBar) },
            onAddBank = { showDialogAndHide(showAddBankDialog, showSnackBar) }
        )
    }

    if (showAddBankDialog.value) {
        val recipientViewmodel = hiltViewModel<RecipientViewmodel>()
        AddBankAccountDialog(
            viewmodel = recipientViewmodel,
            onDismissRequest = { hideSnackBarState(showAddBankDialog) },
            // The sheet's view model outlives it: cleared, so the next opening starts empty
            onConfirmation = { recipientViewmodel.uiEvent.value = RecipientState(); hideSnackBarState(showAddBankDialog) }
        )
    }

    // The key is chosen from the tab that is open when the dialog composes: on Scheduled Payments
    // (index 1) it is changePasswordSessionId, so edits there never reach the first tab's filter
    // view model.
    if (showFilter.value) {
        val filterViewmodel = hiltViewModel<TransactionFilterViewmodel>(
            key = if (viewmodel.selectedIndex.intValue == 0) changePinSessionId else changePasswordSessionId
        )
        MerchantTransactionFilterScreen(
            onDismissRequest = { hideFilterDialogState(showFilter) },
            viewmodel = filterViewmodel,
            onConfirmation = { filter -> applyFilterForTab(viewmodel, selectedFilter, filter) },
            onRemoveFilter = { clearFilterForTab(viewmodel, selectedFilter) }
        )
    }

    // The dialog gets whatever selectedTransaction holds when showExport is true; both states are
    // handed to PayoutTransactionItems, and the value may still be null.
    if (showExport.value) {
        val transaction = selectedTransaction.value
        val preferences = viewmodel.preferences
        PayoutDetailDialog(
            onDismissRequest = { hideExportDialog(showExport) },
            transactionModel = transaction,
            preferences = preferences,
            onEvent = { ignoreIncomingPayment(it) }
        )
    }
    if (showCard.value) {
        SelectCardScreen(
            onSearchClick = { hideSearchState(showCard) },
            onSelectedCard = { clearCardAndHide(selectedCard, showCard) },
        )
    }
    // This flag controls ExportPayoutDialog and is raised by the paper icon in the header through
    // showExportDialog.
    if (showDialog(showSearchDialog)) {
        ExportPayoutDialog(
            onDismissRequest = { hideExportDialog(showSearchDialog) },
            onConfirmRequest = { type, start, end ->
                onDateRangeSelected(
                    context = context,
                    viewmodel = viewmodel,
                    showDialog = showSearchDialog,
                    type = type,
                    fromDate = start,
                    toDate = end
                )
            }
        )
    }

    // Overlays the screen while the view model reports isLoading, independent of the paging
    // refresh state used for the shimmer.
    if (uiState.isLoading) {
        LoadingDialog()
    }

    // Main UI
    Column(
        modifier = modifier.padding(horizontal = 24.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back action goes through popBackIfResumed, which pops only when
            // navController.isResume() is true.
            ActionBarWithBackButton(
                modifier.weight(1f),
                { popBackIfResumed(navController) },
                true,
                "Payout",
                Alignment.CenterStart
            )
            Icon(
                painter = painterResource(R.drawable.ic_paper),
                contentDescription = null,
                modifier = modifier
                    .padding(start = 10.dp, top = 2.dp)
                    .size(20.dp)
                    .alignByBaseline()
                    .clickable { showExportDialog(showSearchDialog) },
                tint = MaterialTheme.colorScheme.onBackground
            )
        }

        // SnapPosition.Start makes each account page settle against the pager's start edge after a
        // swipe.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(top = 8.dp),
            snapPosition = SnapPosition.Start
        ) { page ->
            // The account's balance and its "Request Payouts" button
            PayoutAccountPagerItem(uiState, modifier, viewmodel, showSnackBar)(this, page)
        }

        // The dot count comes from pagerState.pageCount, which is the number of bank accounts, and
        // the highlighted dot follows currentPage.
        IndicatorComponent(
            modifier.fillMaxWidth().padding(bottom = 10.dp),
            pagerState.pageCount,
            pagerState.currentPage,
            MaterialTheme.colorScheme.inverseSurface
        )

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = modifier.weight(1f)) {
                TextFieldComponent(
                    modifier = modifier,
                    value = uiState.searchQuery,
                    placeholder = "Enter amount or reference",
                    trailingIcon = suffixSearchIcon,
                    singleLine = true,
                    focusRequester = focusRequester,
                    leadingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_search),
                            contentDescription = null,
                            modifier = modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    onValueChange = { onSearchTextChanged(viewmodel, it) }
                )
            }

            // This reads the current tab's filter field, so the badge shows that tab's filter
            // count. It is null when no filter is set.
            val filterCount = (if (viewmodel.selectedIndex.intValue == 0) viewmodel.selectedFilter
                else viewmodel.selectedFilterSchedule).value?.selectedFilterCount()

            // The badge opens the tab-aware filter dialog through the local showFilter flag, not
            // the view model's isShowFilterDialog.
            FilterBox(modifier, filterCount) { showSearchState(showFilter) }
        }

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .background(Grey_F5F5F5, RoundedCornerShape(8.dp))
                .padding(3.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button passes its own list index to selectTab, and it shows as selected when
            // that index equals selectedIndex.
            tabTitles.forEachIndexed { index, title ->
                TransactionTypeButton(
                    modifier.weight(1f),
                    title,
                    viewmodel.selectedIndex.intValue == index
                ) { selectTab(viewmodel, index) }
            }
        }

        // Only the transactions tab renders pagingItems here; Scheduled Payments gets the same
        // view model and draws its own content.
        if (viewmodel.selectedIndex.intValue == 0) {
            // Order matters: loading is checked before error and empty, so a list that is empty
            // because it is still loading shows the shimmer rather than "No Transaction Found!".
            when {
                isLoading -> ViewSalesShimmer(itemCount = 3)

                errorState != null -> Box(
                    modifier = modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Retry re-runs the failed refresh through LazyPagingItems.retry.
                    RetryErrorView(
                        message = errorState.error.message ?: "Something went wrong",
                        onRetry = { retryPaging(pagingItems) }
                    )
                }

                // itemCount counts day groups, not transactions, so one day with five payouts
                // counts as 1.
                pagingItems.itemCount == 0 -> Box(
                    modifier = modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    TextComponent(
                        text = "No Transaction Found!",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        fontSize = 16.sp
                    )
                }

                else -> LazyColumn(
                    modifier = Modifier.weight(1f).padding(top = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(13.dp)
                ) {
                    buildTransactionList(
                        pagingItems,
                        isKeyBoardVisible,
                        uiState,
                        modifier,
                        showExport,
                        selectedTransaction
                    )
                }
            }
        } else {
            ScheduleBankTransaction(
                navController = navController,
                viewmodel = viewmodel
            )
        }
    }

}


/**
 * Draws one tappable payout row: a round bank icon, a name and subtitle, an amount signed and
 * coloured by its sign, the time, and a divider inset by 52 dp (the 40 dp icon plus the text
 * column's 12 dp start padding) so it lines up under the text.
 */
@Composable
fun PayoutItemRow(
    modifier: Modifier = Modifier,
    model: Transaction,
    onClick: () -> Unit
) {
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Row(
            modifier = modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_bank),
                contentDescription = "",
                modifier = modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Grey_F5F5F5, CircleShape)
                    .padding(8.dp)
            )
            Column(modifier = modifier.weight(1f).padding(horizontal = 12.dp)) {
                val payoutName = model.toUser
                // When toNonNullString gives an empty name, the title falls back to "From: "
                // followed by fromUser.
                val name = payoutName?.name.toNonNullString().ifEmpty {
                    "From: ${model.fromUser.toNonNullString()}"
                }
                TextComponent(
                    text = name,
                    color = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 16.sp
                )

                // Null when toUser or its accountNumber is null; the category replaces the account
                // number only when accountNumber is an empty string.
                val subtitle = payoutName?.accountNumber?.ifEmpty {
                    model.category.toNonNullString()
                }
                TextComponent(
                    modifier = modifier.padding(top = 3.dp),
                    text = subtitle,
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                    fontSize = 14.sp
                )
            }
            // Credit only when the amount parses to a value above zero: "1250" is credit, while
            // "0", "-1250" and a null amount all count as debit.
            val isCredit = model.amount?.toFloat()?.let { it > 0 } == true
            // formatAmount drops the sign and this line adds it back, so "-1250" becomes "- £"
            // followed by 12.5 formatted, and "1250" becomes "£" followed by the same number.
            val amount = if (isCredit) "\u00a3${formatAmount(model)}" else "- \u00a3${formatAmount(model)}"
            Column(modifier = modifier.padding(start = 12.dp)) {
                TextComponent(
                    text = amount,
                    color = if (isCredit) MaterialTheme.colorScheme.inversePrimary else Red_C00F0C,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                    fontSize = 16.sp
                )

                // Shows only the clock time in 12-hour form with AM/PM; the row shows no date.
                val time = formatTimestampZulu(model.createdAt, "hh:mm a")
                TextComponent(
                    modifier = modifier.padding(top = 3.dp),
                    text = time,
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                    fontSize = 14.sp
                )
            }
        }

        HorizontalDividerComponent(
            modifier = modifier.fillMaxWidth(1f).padding(start = 52.dp)
        )
    }
}

// Amount is held in pence, possibly with a leading minus sign
private fun formatAmount(transaction: Transaction): String {
    // Removes every minus sign, so the sign is decided by the caller's isCredit; a null amount
    // returns "0.00" at once, and a non-numeric string makes toFloat below throw
    // NumberFormatException.
    val raw = transaction.amount?.replace("-", "") ?: return "0.00"
    // Pence to pounds: "1250" becomes 12.5 and "5" becomes 0.05.
    val pounds = raw.toFloat() / 100
    return pounds.formatToTwoDecimalPlaces() ?: "0.00"
}

/**
 * A plain flag clear, also used to close the add-bank sheet.
 */
fun hideSnackBarState(
    showSnackBar: MutableState<Boolean>
) {
    showSnackBar.value = false
}

fun retryPaging(pagingItems: LazyPagingItems<*>) {
    pagingItems.retry()
}

fun clearCardAndHide(
    selectedCard: MutableState<CardListModel?>,
    showCard: MutableState<Boolean>
) {
    selectedCard.value = null
    showCard.value = false
}

/**
 * Feeds the pager's pageCount, so the pager has one page per bank account.
 */
fun countBankAccounts(uiState: SearchTransactionState): Int {
    return uiState.listOfBankAccount.size
}

/**
 * Clears only the first tab's filter, both the local copy and the view model field the badge
 * reads.
 */
fun clearSelectedFilter(
    viewmodel: BankTransactionViewmodel,
    selectedFilter: MutableState<TransactionFilterModel?>
) {
    selectedFilter.value = null
    viewmodel.selectedFilter.value = null
}


/**
 * Pops only when navController.isResume() is true; otherwise the tap does nothing.
 */
fun popBackIfResumed(navController: NavHostController) {
    if (navController.isResume()) {
        navController.popBackStack()
    }
}

/**
 * Goes through a view model event rather than a local flag, because the view model owns
 * isShowFilterDialog.
 */
fun dismissFilterDialog(viewmodel: BankTransactionViewmodel) {
    viewmodel.onEvent(SearchTransactionUiState.FilterDialog(false))
}

/**
 * Both writes happen in the same callback, so the next frame sees the first flag raised and the
 * second lowered.
 */
fun showDialogAndHide(showDialog: MutableState<Boolean>, showCard: MutableState<Boolean>) {
    showDialog.value = true
    showCard.value = false
}

fun setSelectedCard(
    selectedCard: MutableState<CardListModel?>,
    card: CardListModel
) {
    selectedCard.value = card
}

fun onSearchTextChanged(viewmodel: BankTransactionViewmodel,
    newText: String) {
    viewmodel.onEvent(SearchTransactionUiState.OnSearchTextChange(newText))
}

/**
 * Always writes the first tab's filter, whichever tab is selected, unlike applyFilterForTab.
 */
fun applyFilter(viewmodel: BankTransactionViewmodel,
    selectedFilter: MutableState<TransactionFilterModel?>, filter: TransactionFilterModel
) {
    selectedFilter.value = filter
    viewmodel.selectedFilter.value = filter
    println("selected filter:: " + selectedFilter.value)
}


/**
 * Routes the filter by the tab selected at confirm time; the local selectedFilter is shared by
 * both tabs and keeps the last filter applied from either, while the badge reads the view model
 * fields.
 */
fun applyFilterForTab(
    viewmodel: BankTransactionViewmodel,
    selectedFilter: MutableState<TransactionFilterModel?>,
    filter: TransactionFilterModel
) {
    if (viewmodel.selectedIndex.intValue == 0) {
        viewmodel.selectedFilter.value = filter
    } else {
        viewmodel.selectedFilterSchedule.value = filter
    }

    selectedFilter.value = filter

}

fun LazyListScope.buildTransactionList(
    pagingItems: LazyPagingItems<Pair<String, List<Transaction>>>,
    isKeyBoardVisible: Boolean,
    state: SearchTransactionState,
    modifier: Modifier,
    showExport: MutableState<Boolean>,
    selectedTransaction: MutableState<Transaction?>
) {
    // Reading pagingItems[index] tells Paging which position is visible, which drives loading of
    // further pages. Null placeholders render nothing.
    // Each page item is one day with its payouts; PayoutTransactionItems draws the day's header
    // and rows, and a tapped row opens the payout's details.
    items(pagingItems.itemCount) { index ->
        PayoutTransactionItems(pagingItems, state, modifier, showExport, selectedTransaction)(this, index)
    }

    // The spinner is added only while a later page is loading and the search query is blank.
    if (!isKeyBoardVisible && pagingItems.loadState.append is LoadState.Loading) {
        item {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(16.dp)
                        .size(24.dp)
                )
            }
        }
    }
    // A failed later page adds a retry row after the loaded items; rows already loaded stay, and
    // retry requests the failed page again.
    val appendState = pagingItems.loadState.append
    if (appendState is LoadState.Error) {
        val error = appendState.error
        item {
            RetryErrorView(
                message = error.message ?: "Something went wrong",
                onRetry = { retryPaging(pagingItems) }
            )
        }
    }
}


/**
 * Mirror of applyFilterForTab: clears the selected tab's view model filter and the shared local
 * copy.
 */
fun clearFilterForTab(
    viewmodel: BankTransactionViewmodel,
    selectedFilter: MutableState<TransactionFilterModel?>
) {
    if (viewmodel.selectedIndex.intValue == 0) {
        viewmodel.selectedFilter.value = null
    } else {
        viewmodel.selectedFilterSchedule.value = null
    }
    selectedFilter.value = null
}

fun hideFilterDialogState(showFilter: MutableState<Boolean>) {
    showFilter.value = false
}

fun hideSearchState(showSearch: MutableState<Boolean>) {
    showSearch.value = false
}

fun showExportDialog(showExport: MutableState<Boolean>) {
    showExport.value = true
}

fun showSearchState(showSearch: MutableState<Boolean>) {
    showSearch.value = true
}

fun hideExportDialog(showExport: MutableState<Boolean>) {
    showExport.value = false
}

// Stateful: null by default
fun <T> createNullableState(): MutableState<T?> = mutableStateOf(null)
// Stateful: false by default
fun createBooleanState(): MutableState<Boolean> = mutableStateOf(false)
/**
 * Reading the value during composition makes the caller recompose when the flag changes.
 */
fun showDialog(showDialog: MutableState<Boolean>) = showDialog.value


// Incoming payment events are ignored on this screen
fun ignoreIncomingPayment(event: IncomingPaymentEvent) {
}


/**
 * Changing the index switches the tab content, the filter view model key and the filter count
 * shown on the badge.
 */
fun selectTab(viewmodel: BankTransactionViewmodel, index: Int) {
    viewmodel.selectedIndex.intValue = index
}

/**
 * Builds an export URL from the base URL, the selected business's baasId in the path, and query
 * parameters for the date range, business id and format, then opens it in the browser.
 */
fun onDateRangeSelected(context: Context,
    viewmodel: BankTransactionViewmodel,
    showDialog: MutableState<Boolean>,
    type: String, fromDate: String, toDate: String) {
    val final_url = "${RetrofitInstance.INSTANCE.baseUrl()}api/baas-bank-transactions/${viewmodel.preferences.getSelectedBusiness()!!.baasId}/export/?from_date=$fromDate&to_date=$toDate&business_id=${viewmodel.preferences.getSelectedBusiness()?.id.toString()}&format=$type"
    openUrlInBrowser(context, final_url)
    // The dialog is closed after the browser launch, so returning to the app shows the screen
    // without it.
    showDialog.value = false

}
