/*
 * Shows the merchant's refund screen: a search field, a filter button and Online/Cash tabs over a
 * paged list of online sales or a cash list. Tapping a row stores the sale locally and in
 * SharedTransactionViewModel, which opens the details dialog. From there the shared event flow can
 * open receipt, merchant-copy or PIN dialogs. Confirming the PIN opens the refund amount dialog.
 * Dialog visibility comes from flags in the home state, toggled by HomePageIntent events from the
 * small handlers at the end. A successful refund sets a snackbar message, and tapping that
 * snackbar clears it and leaves the screen.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.FilterBox
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.model.state.HomePageIntent
import com.rensalia.model.state.HomePageState
import com.rensalia.ui.debit.RowViewSalesItem
import com.rensalia.ui.enter_payout.EnterPayoutDialog
import com.rensalia.ui.incoming_payment.IncomingPaymentDialog
import com.rensalia.ui.merchant_copy.MerchantCopyDialog
import com.rensalia.ui.merchant_home.MerchantHomeViewModel
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.merchant_home.selectedFilterCount
import com.rensalia.ui.pin.AuthenticationDialog
import com.rensalia.ui.receipt.CustomerReceiptDialog
import com.rensalia.ui.receipt.EmailReceiptDialog
import com.rensalia.ui.receipt.TextReceiptDialog
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Light959FB8
import com.rensalia.ui.transaction.filter_transaction.TransactionTypeButton
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import kotlinx.coroutines.flow.collectLatest

@Composable
fun MerchantRefundScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: MerchantHomeViewModel = hiltViewModel(),
    sharedViewModel: SharedTransactionViewModel = hiltViewModel()
) {
    val uiState by sharedViewModel.uiState.collectAsState()
    // Read straight from the view model on each composition; every dialog flag and the snackbar
    // text below come from this one snapshot.
    val homeState = viewmodel.uiEvent.value
    val focusRequester = remember { FocusRequester() }
    // Holds the tab index: 0 is "Online" (paged list) and 1 is "Cash", matching the order of tabs.
    val selectedTab = remember { mutableIntStateOf(0) }
    var showCategoryDropdown by remember { mutableStateOf(false) }
    val tabs = remember { mutableStateListOf("Online", "Cash") }
    val selectedTransaction = remember { mutableStateOf<StripeTransactionsModel?>(null) }
    // These flags use rememberSaveable, so they survive configuration changes. selectedTransaction
    // and the details flag use plain remember and are lost on recreation.
    val showFilter = rememberSaveable { createFilterVisibleState() }
    val lazyPagingItems = viewmodel.transactionsFlow.collectAsLazyPagingItems()
    val showTransactionDetails = remember { createBooleanState() }
    var selectedCategory by rememberSaveable { createEmptyStringState() }

    // Used only to hide the append spinner; the refresh spinner and the empty-list text still show
    // during a search.
    val isSearching = viewmodel.searchQuery.value.isNotBlank()

    // Clear button shown only while a search query is entered
    val suffixSearchIcon: (@Composable () -> Unit)? =
        if (viewmodel.searchQuery.value.isValidateEmpty()) {
            null
        } else {
            {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = modifier
                        .size(20.dp)
                        .clickable { onSearchTextChanged(viewmodel, "") }
                )
            }
        }

    // The constant key starts this collector once, when the screen enters composition. A done
    // refund opens the refund success screen.
    LaunchedEffect(true) {
        sharedViewModel.refundNavigation.collectLatest(MerchantRefundEventCollector(viewmodel, navController))
    }

    // The sale's sheet sends its rows here: receipt, merchant copy, or the PIN before a refund.
    LaunchedEffect(Unit) {
        sharedViewModel.eventFlow.collect(MerchantRefundEventFlowCollector(viewmodel, navController))
    }

    // All state is passed down explicitly, so the handlers below can change it without reading
    // composition locals.
    ActionBarAndContent(
        modifier, navController, viewmodel, sharedViewModel,
        uiState, homeState, focusRequester, selectedTab, tabs, selectedTransaction,
        showFilter, lazyPagingItems, showTransactionDetails, isSearching, suffixSearchIcon
    )
}

@Composable
private fun ActionBarAndContent(
    modifier: Modifier,
    navController: NavController,
    model: MerchantHomeViewModel,
    sharedModel: SharedTransactionViewModel,
    uiState: IncomingPaymentState,
    homeState: HomePageState,
    focusRequester: FocusRequester,
    selectedTab: MutableIntState,
    tabs: List<String>,
    selectedTransaction: MutableState<StripeTransactionsModel?>,
    showFilter: MutableState<Boolean>,
    lazyPagingItems: LazyPagingItems<StripeTransactionsModel>,
    showTransactionDetails: MutableState<Boolean>,
    isSearching: Boolean,
    suffixSearchIcon: (@Composable () -> Unit)?
) {
    // Two conditions must both hold: the local flag, set on a row tap, and a sale model in the
    // shared state, filled by showTransactionDetails. If either is missing, no dialog is drawn.
    if (showTransactionDetails.value &&
        (uiState.stripeTransactionModel != null || uiState.cashTransactionModel != null)
    ) {
        IncomingPaymentDialog(
            onDismissRequest = { onIncomingPaymentDismissed(sharedModel, showTransactionDetails, selectedTransaction) },
            navController = navController,
            state = IncomingPaymentState(
                stripeTransactionModel = selectedTransaction.value,
                cashTransactionModel = uiState.cashTransactionModel,
                screenTitle = "Transaction Details",
                fromMerchant = true,
            ),
            onEvent = { event -> onIncomingPaymentEvent(sharedModel, event) }
        )
    }

    if (showFilter.value) {
        // Apply and clear both check the selected tab, so the same screen edits either the online
        // or the cash filter.
        MerchantTransactionFilterScreen(
            onDismissRequest = { onFilterScreenDismissed(showFilter) },
            onConfirmation = { filterModel -> onFilterApplied(model, selectedTab, filterModel) },
            onRemoveFilter = { onFilterCleared(model, selectedTab) }
        )
    }

    if (homeState.snackMessage.isValidateEmpty().not()) {
        SnackBarPopup(
            message = homeState.snackMessage,
            backgroundColor = Light959FB8,
            onClick = { onRefundScreenBack(model, navController) }
        )
    }

    // This flag is raised only by onAuthDismissedShowRefund, so the amount dialog always follows a
    // confirmed PIN.
    if (homeState.isRefundDialogShow) {
        val state = IncomingPaymentState(
            stripeTransactionModel = selectedTransaction.value,
            cashTransactionModel = uiState.cashTransactionModel,
            screenTitle = "Transaction Details",
            fromMerchant = true,
        )
        val transaction = selectedTransaction.value
        var amount = ""
        if (transaction != null) {
            // refundedAmount is kept in minor units, the grand total is not
            val refunded = (transaction.refundedAmount ?: 0f) / 100f
            val grandTotal = transaction.calculatedFees?.orderGrandTotal ?: 0f
            // Example: refundedAmount 2500 becomes 25.0; with orderGrandTotal 100.0 the amount is
            // 75.0 passed through toFormat. With nothing refunded, the sale's own grandTotal
            // string is used unchanged, and with no selected sale the amount stays "".
            amount = if (refunded > 0f) {
                (grandTotal - refunded).toFormat().toNonNullString()
            } else {
                transaction.grandTotal
            }
        }
        // On success the dialog closes and the success snackbar appears. That snackbar is the
        // route back out of this screen.
        EnterPayoutDialog(
            amount = amount,
            onDismiss = { onRefundDialogDismissed(model) },
            onRefundSuccess = { onRefundSuccess(model) },
            isRefund = true,
            state = state,
            sharedViewModel = sharedModel,
        )
    }

    // The email and text dialogs open on top of the customer receipt dialog. Sending from either
    // closes both, shows a snackbar and dismisses the shared details.
    if (homeState.isEmailReceiptDialog) {
        EmailReceiptDialog(
            onDismissRequest = { onEmailReceiptDialogDismissed(model) },
            onConfirmRequest = { onEmailReceiptSent(model, sharedModel) },
            model = sharedModel,
        )
    }

    if (homeState.isTextReceiptDialog) {
        TextReceiptDialog(
            onDismissRequest = { onTextReceiptDialogDismissed(model) },
            onConfirmRequest = { onTextReceiptSent(model, sharedModel) },
            model = sharedModel,
        )
    }

    if (homeState.isCustomerReceiptDialog) {
        CustomerReceiptDialog(
            onDismissRequest = { onCustomerReceiptDismissed(model) },
            onSendEmailClick = { onShowEmailReceipt(model) },
            onSendTextClick = { onShowTextReceipt(model) },
            onPrintClicked = { onPrintCopy(sharedModel, it) },
            model = sharedModel,
        )
    }

    if (homeState.isAuthenticationDialog) {
        AuthenticationDialog(
            onDismissRequest = { onAuthDialogDismissed(model) },
            onConfirmRequest = { onAuthDismissedShowRefund(model) },
        )
    }

    if (homeState.isMerchantCopyDialog) {
        MerchantCopyDialog(
            onDismissRequest = { onMerchantCopyDismissed(model) },
            model = sharedModel,
        )
    }

    Column(modifier = modifier.padding(horizontal = 24.dp)) {
        ActionBarWithBackButton(
            onBackClick = { navController.popBackIfResumed() },
            showBackButton = true,
            title = "Refund",
            alignment = Alignment.CenterStart
        )

        TextComponent(
            modifier = modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
            title = "Select the transaction you want to refund",
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 16.sp
        )

        Spacer(modifier = modifier.height(20.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = modifier.weight(1f)) {
                TextFieldComponent(
                    modifier = modifier,
                    value = model.searchQuery.value,
                    placeholder = "Enter amount or last 4 card digits",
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
                    onValueChange = { onSearchTextChanged(model, it) }
                )
            }

            FilterBox(
                modifier = modifier,
                count = model.selectedFilter.value?.selectedFilterCount(),
                onClick = { onSearchFocused(showFilter) }
            )
        }

        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .background(Grey_F5F5F5, RoundedCornerShape(8.dp))
                .padding(3.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // One button per tab label; a tap stores that index, and the list below switches on
            // it.
            for (index in tabs.indices) {
                TransactionTypeButton(
                    modifier = modifier.weight(1f),
                    title = tabs[index],
                    isSelected = selectedTab.intValue == index,
                    onClick = { onTabSelected(index, selectedTab) }
                )
            }
        }

        // Index 0 shows the paged online list; any other index shows the cash tab, which sends its
        // taps through onTransactionClicked.
        if (selectedTab.intValue == 0) {
            populateTransactionList(lazyPagingItems, isSearching, modifier, showTransactionDetails, sharedModel, selectedTransaction)
        } else {
            CashTransactionTab(
                model = model,
                onClick = { item -> onTransactionClicked(sharedModel, showTransactionDetails, item) }
            )
        }
    }
}

@Composable
private fun ColumnScope.populateTransactionList(
    lazyPagingItems: LazyPagingItems<StripeTransactionsModel>,
    isSearching: Boolean,
    modifier: Modifier,
    showTransactionDetails: MutableState<Boolean>,
    sharedModel: SharedTransactionViewModel,
    selectedTransaction: MutableState<StripeTransactionsModel?>,
) {
    LazyColumn(
        modifier = modifier
            .weight(1f)
            .padding(top = 5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shown as the first list item while the first page or a refresh loads; any items already
        // held are still listed below it.
        if (lazyPagingItems.loadState.refresh is LoadState.Loading) {
            item {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }

        items(
            count = lazyPagingItems.itemCount,
            key = { index -> getTransactionKey(lazyPagingItems, index) }
        ) { index ->
            val transaction = lazyPagingItems[index] ?: return@items

            // Order matters: the local selection and flag are set before the shared model is
            // filled, and the details dialog needs both.
            RowViewSalesItem(
                model = transaction,
                onClick = {
                    selectedTransaction.value = transaction
                    showTransactionDetails.value = true
                    sharedModel.showTransactionDetails(transaction, null, "Transaction Details")
                }
            )
        }

        // Paging spinner only while not searching
        if (!isSearching && lazyPagingItems.loadState.append is LoadState.Loading) {
            item {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        }

        // Only append errors are shown, as text at the end of the list; a null message becomes an
        // empty line.
        if (lazyPagingItems.loadState.append is LoadState.Error) {
            val error = lazyPagingItems.loadState.append as LoadState.Error
            item {
                Text(text = error.error.localizedMessage.orEmpty())
            }
        }

        // Shown only once the refresh has finished with zero items, including a search that
        // matched nothing.
        if (lazyPagingItems.loadState.refresh is LoadState.NotLoading && lazyPagingItems.itemCount == 0) {
            item {
                Text(text = "No transactions found", modifier = modifier.padding(top = 20.dp))
            }
        }
    }
}

// Filter helpers: the selected tab decides between the online and the cash filter
private fun onFilterApplied(model: MerchantHomeViewModel, selectedTab: MutableIntState, filter: TransactionFilterModel) {
    // Example: with the Cash tab (index 1) selected, the chosen filter goes to selectedCashFilter
    // and the online filter is left as it was.
    if (selectedTab.intValue == 0) {
        model.selectedFilter.value = filter
    } else {
        model.selectedCashFilter.value = filter
    }
}
private fun onFilterCleared(model: MerchantHomeViewModel, 
                            selectedTab: MutableIntState) {
    if (selectedTab.intValue == 0) {
        // Clearing sets only the current tab's filter to null; the other tab keeps its filter.
        model.selectedFilter.value = null
    } else model.selectedCashFilter.value = null
}


private fun onRefundScreenBack(model: MerchantHomeViewModel, navController: NavController) {
    // The message is emptied first so the snackbar condition turns false before the screen leaves.
    model.event(HomePageIntent.OnSnackBar(""))
    navController.popBackIfResumed()
}
private fun onMerchantCopyDismissed(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnMerchantCopyDialogChange(false))
}
private fun onCustomerReceiptDismissed(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnCustomerReceiptDialogChange(false))
}
/**
 * The PIN dialog closes and the refund dialog opens, in that order, so both are never raised
 * together by this handler.
 */
private fun onAuthDismissedShowRefund(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnAuthDialog(false))
    model.event(HomePageIntent.OnRefundDialogChange(true))
}
private fun onShowEmailReceipt(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnEmailReceiptDialogChange(true))
}
private fun onShowTextReceipt(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnTextReceiptDialogChange(true))
}
private fun onTextReceiptDialogDismissed(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnTextReceiptDialogChange(false))
}
private fun onRefundSuccess(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnRefundDialogChange(false))
    // A non-empty message is what makes the SnackBarPopup appear; the refund dialog is closed
    // first.
    model.event(HomePageIntent.OnSnackBar("Transaction has been refunded successfully."))

}
private fun onEmailReceiptDialogDismissed(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnEmailReceiptDialogChange(false))
}
private fun onPrintCopy(sharedModel: SharedTransactionViewModel, 
                        index: Int) {
    // Only forwards the index chosen in the customer receipt dialog to the shared model.
    sharedModel.printCopy(index)
}
private fun onTabSelected(index: Int, selectedTab: MutableState<Int>) {
    selectedTab.value = index
}

private fun onIncomingPaymentEvent(sharedModel: SharedTransactionViewModel, event: IncomingPaymentEvent) {
    // Every event from the details dialog goes to the shared model, which also drives
    // refundNavigation and eventFlow collected at the top.
    sharedModel.onEvent(event)
}
private fun onSearchFocused(showFilter: MutableState<Boolean>) {
    showFilter.value = true
}

private fun onSearchTextChanged(model: MerchantHomeViewModel, s: String) {
    // Both the intent and the direct write are needed: searchQuery feeds the text field, the clear
    // icon and isSearching here.
    model.event(HomePageIntent.OnSearchTextChange(s))
    model.searchQuery.value = s
}
private fun onEmailReceiptSent(model: MerchantHomeViewModel, sharedModel: SharedTransactionViewModel) {
    // Closes the email dialog and the receipt dialog under it, then shows the snackbar and
    // dismisses the shared details.
    model.event(HomePageIntent.OnEmailReceiptDialogChange(false))
    model.event(HomePageIntent.OnCustomerReceiptDialogChange(false))
    model.event(HomePageIntent.OnSnackBar("Email Receipt Sent"))
    sharedModel.onEvent(IncomingPaymentEvent.Dismiss)
}
private fun onTextReceiptSent(model: MerchantHomeViewModel, sharedModel: SharedTransactionViewModel) {
    // Same closing order as the email case, but for the text receipt dialog.
    model.event(HomePageIntent.OnTextReceiptDialogChange(false))
    model.event(HomePageIntent.OnCustomerReceiptDialogChange(false))
    model.event(HomePageIntent.OnSnackBar("Text Receipt Sent"))
    sharedModel.onEvent(IncomingPaymentEvent.Dismiss)
}
private fun onFilterScreenDismissed(showFilter: MutableState<Boolean>) {
    showFilter.value = false
}
private fun onTransactionClicked(sharedModel: SharedTransactionViewModel, showTransactionDetails: MutableState<Boolean>, transaction: ViewSalesCashTransaction) {
    // Cash rows set only the flag; selectedTransaction is left as it is, so the online slot of the
    // dialog state stays empty.
    showTransactionDetails.value = true
    sharedModel.showTransactionDetails(null, transaction, "Transaction Details")
}
private fun onAuthDialogDismissed(model: MerchantHomeViewModel) {
    model.event(HomePageIntent.OnAuthDialog(false))
}
private fun createFilterVisibleState() =  mutableStateOf(false)
private fun onIncomingPaymentDismissed(
    sharedModel: SharedTransactionViewModel,
    showTransactionDetails: MutableState<Boolean>,
    selectedTransaction: MutableState<StripeTransactionsModel?>
) {
    // Clearing the selection here means the next online tap starts fresh, and a later cash tap is
    // not shown with a stale online sale.
    showTransactionDetails.value = false
    selectedTransaction.value = null
    sharedModel.onEvent(IncomingPaymentEvent.Dismiss)
}
private fun getTransactionKey(
    transactions: androidx.paging.compose.LazyPagingItems<com.rensalia.model.StripeTransactionsModel>,
    index: Int
): Any {
    // Uses the sale id when present and falls back to the position. Indexing with get counts as an
    // access for paging and can trigger loading further pages.
    return transactions[index]?.id ?: index
}

private fun createEmptyStringState() =  mutableStateOf("")

private fun onRefundDialogDismissed(model: MerchantHomeViewModel) {
    // Closes the amount dialog without a snackbar, so the user stays on the list.
    model.event(HomePageIntent.OnRefundDialogChange(false))
}


private fun NavController.popBackIfResumed() {
    // Shared by the back button and the snackbar click, so both obey the same isResume() check.
    if (this.isResume()) popBackStack()
}
