/*
 * A bottom sheet that lists a merchant's transactions in an Online tab and a Cash tab, with
 * search, filters and a chain of dialogs for details, refunds and receipts. Lists, search text,
 * filters and dialog flags live in MerchantHomeViewModel; dialogs are opened and closed by sending
 * HomePageIntent values through event. The sale being viewed, refund requests and receipt events
 * come from SharedTransactionViewModel. A refund runs from a shared refund signal to
 * authentication, then to the payout dialog, then to a snackbar whose dismissal closes the whole
 * sheet.
 */
package com.rensalia.ui.refund_bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.merchant_transaction.MerchantTransactionFilterScreen
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.state.HomePageIntent
import com.rensalia.ui.enter_payout.EnterPayoutDialog
import com.rensalia.ui.incoming_payment.IncomingPaymentDialog
import com.rensalia.ui.merchant_copy.MerchantCopyDialog
import com.rensalia.ui.merchant_home.MerchantHomeViewModel
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.pin.AuthenticationDialog
import com.rensalia.ui.receipt.CustomerReceiptDialog
import com.rensalia.ui.receipt.EmailReceiptDialog
import com.rensalia.ui.receipt.TextReceiptDialog
import com.rensalia.ui.theme.Light959FB8
import com.rensalia.utils.getTodayDateRange
import com.rensalia.utils.isValidateEmpty
import kotlinx.coroutines.flow.collectLatest

/**
 * Both view models default to Hilt instances, so callers normally pass only navController and
 * onDismiss. onDismiss is called by the close button, by the sheet's own dismiss request and when
 * the snackbar is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MerchantRefundBottomSheet(
    modifier: Modifier = Modifier,
    navController: NavController,
    onDismiss: () -> Unit,
    viewmodel: MerchantHomeViewModel = hiltViewModel(),
    sharedViewModel: SharedTransactionViewModel = hiltViewModel()
) {
    // collectAsState recomposes this sheet on each shared state emission, which keeps the details
    // and refund dialogs in step with the sale held in the shared view model.
    val paymentState by sharedViewModel.uiState.collectAsState()
    // The dialog flags and the snackbar message below are all read from this one value of uiEvent.
    val uiState = viewmodel.uiEvent.value

    val focusRequester = remember { FocusRequester() }
    // 0 = online transactions tab, otherwise cash transactions tab
    var selectedTab by remember { mutableIntStateOf(0) }
    // Only a tapped online row sets this. It supplies the card sale to the details dialog and to
    // the refund dialog, and its grandTotal is the refund amount.
    var selectedTransaction by remember {
        mutableStateOf<StripeTransactionsModel?>(null)
    }

    // The filter and search flags survive configuration change. The selected tab, the selected
    // transaction and the details flag use plain remember and reset to their defaults.
    var showFilter by rememberSaveable { mutableStateOf(false) }
    // Each tab reads its own paged source, and each source is driven by its own filter:
    // selectedFilter for online and selectedCashFilter for cash.
    val transactions = viewmodel.transactionsFlow.collectAsLazyPagingItems()
    val cashTransactions = viewmodel.cashTransactionsFlow.collectAsLazyPagingItems()
    var showTransactionDetails by remember { mutableStateOf(false) }
    // The search field stays visible while the query holds text, even after the search button has
    // toggled showSearch off.
    val isSearching = viewmodel.searchQuery.value.isNotBlank()
    // The order of these titles fixes the tab indices: 0 is Online and 1 is Cash, which matches
    // the meaning of selectedTab.
    val tabs = remember { mutableStateListOf("Online", "Cash") }
    var showSearch by rememberSaveable { mutableStateOf(false) }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // When the query passes isValidateEmpty, the field gets no trailing icon. Otherwise it shows a
    // close icon that clears the query, and clearing the query also lets the field hide once
    // showSearch is off.
    val suffixSearchIcon: (@Composable () -> Unit)? =
        if (viewmodel.searchQuery.value.isValidateEmpty()) {
            null
        } else {
            {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    modifier = modifier.clickable {
                        viewmodel.searchQuery.value = ""
                    }
                )
            }
        }


    // Runs once each time the sheet enters composition and sets the online filter to today's
    // range. This replaces any online filter already set; the cash filter is left as it was.
    LaunchedEffect(Unit) {
        val (startDate, endDate) = getTodayDateRange()
        viewmodel.selectedFilter.value = TransactionFilterModel(
            filterDateFrom = startDate,
            filterDateTo = endDate
        )
    }

    // Each refund request from the shared view model opens the PIN dialog first. The refund dialog
    // opens only after authentication succeeds.
    LaunchedEffect(true) {
        sharedViewModel.refundNavigation.collectLatest {
            viewmodel.event(HomePageIntent.OnAuthDialog(true))
        }
    }

    // Each emission on the shared event flow opens the customer receipt dialog.
    LaunchedEffect(Unit) {
        sharedViewModel.eventFlow.collect {
            viewmodel.event(HomePageIntent.OnCustomerReceiptDialogChange(true))
        }
    }


    // Both conditions must hold: tapping a row sets the local flag and hands its sale to the shared
    // state, and the dialog stays hidden while the shared state holds no card or cash model.
    if (showTransactionDetails && (paymentState.stripeTransactionModel != null || paymentState.cashTransactionModel != null)) {
        // Dismissing clears the local flag and the selection, and sends Dismiss so the shared
        // state no longer holds the sale. The card model comes from the local selection, and the
        // cash model comes from the shared state.
        IncomingPaymentDialog(
            onDismissRequest = {
                showTransactionDetails = false
                selectedTransaction = null
                sharedViewModel.onEvent(IncomingPaymentEvent.Dismiss)
            },
            navController = navController,
            state = IncomingPaymentState(
                stripeTransactionModel = selectedTransaction,
                cashTransactionModel = paymentState.cashTransactionModel,
                fromMerchant = true,
                screenTitle = "Transaction Details"
            ),
            onEvent = { event ->
                sharedViewModel.onEvent(event)
            }
        )
    }

    // Confirming or removing a filter acts only on the tab that is open. For example, on the Cash
    // tab (selectedTab 1), a confirmed filter goes to selectedCashFilter and the online list stays
    // the same.
    if (showFilter) {
        MerchantTransactionFilterScreen(
            onDismissRequest = {
                showFilter = false
            },
            onConfirmation = { filterModel ->
                if (selectedTab == 0) {
                    viewmodel.selectedFilter.value = filterModel
                } else {
                    viewmodel.selectedCashFilter.value = filterModel
                }
            },
            onRemoveFilter = {
                if (selectedTab == 0) {
                    viewmodel.selectedFilter.value = null
                } else {
                    viewmodel.selectedCashFilter.value = null
                }
            }
        )
    }

    // Dismissing the snackbar clears the message to an empty string, which hides it. It also
    // closes the whole sheet, so each flow that ends in a snackbar also ends the sheet.
    if (!uiState.snackMessage.isValidateEmpty()) {
        SnackBarPopup(
            message = uiState.snackMessage,
            containerColor = Light959FB8,
            onDismiss = {
                viewmodel.event(HomePageIntent.OnSnackBar(""))
                onDismiss()
            }
        )
    }

    // The amount is null when no card sale is selected, as after tapping a cash row. On success,
    // the refund dialog is closed before the snackbar message is set.
    if (uiState.isRefundDialogShow) {
        val refundState = IncomingPaymentState(
            stripeTransactionModel = selectedTransaction,
            cashTransactionModel = paymentState.cashTransactionModel,
            fromMerchant = true,
            screenTitle = "Transaction Details"
        )
        EnterPayoutDialog(
            amount = selectedTransaction?.grandTotal,
            onDismiss = {
                viewmodel.event(HomePageIntent.OnRefundDialogChange(false))
            },
            onRefundSuccess = {
                viewmodel.event(HomePageIntent.OnRefundDialogChange(false))
                viewmodel.event(HomePageIntent.OnSnackBar("Transaction has been refunded successfully."))
            },
            isRefund = true,
            state = refundState,
            sharedViewModel = sharedViewModel
        )
    }

    // On confirm, both the email dialog and the customer receipt dialog under it are closed, a
    // snackbar is shown and the shared sale is dismissed.
    if (uiState.isEmailReceiptDialog) {
        EmailReceiptDialog(
            onDismissRequest = {
                viewmodel.event(HomePageIntent.OnEmailReceiptDialogChange(false))
            },
            onConfirmRequest = {
                viewmodel.event(HomePageIntent.OnEmailReceiptDialogChange(false))
                viewmodel.event(HomePageIntent.OnCustomerReceiptDialogChange(false))
                viewmodel.event(HomePageIntent.OnSnackBar("Email Receipt Sent"))
                sharedViewModel.onEvent(IncomingPaymentEvent.Dismiss)
            },
            model = sharedViewModel
        )
    }

    // This works the same way as the email flow: confirm closes the text dialog and the receipt
    // dialog, shows a snackbar and dismisses the shared sale.
    if (uiState.isTextReceiptDialog) {
        TextReceiptDialog(
            onDismissRequest = {
                viewmodel.event(HomePageIntent.OnTextReceiptDialogChange(false))
            },
            onConfirmRequest = {
                viewmodel.event(HomePageIntent.OnTextReceiptDialogChange(false))
                viewmodel.event(HomePageIntent.OnCustomerReceiptDialogChange(false))
                viewmodel.event(HomePageIntent.OnSnackBar("Text Receipt Sent"))
                sharedViewModel.onEvent(IncomingPaymentEvent.Dismiss)
            },
            model = sharedViewModel
        )
    }

    // The email and text buttons open their dialogs while this one stays open, and those dialogs
    // close this one when they confirm. Printing is handed to the shared view model with the
    // chosen copy.
    if (uiState.isCustomerReceiptDialog) {
        CustomerReceiptDialog(
            onDismissRequest = {
                viewmodel.event(HomePageIntent.OnCustomerReceiptDialogChange(false))
            },
            onSendEmailClick = {
                viewmodel.event(HomePageIntent.OnEmailReceiptDialogChange(true))
            },
            onSendTextClick = {
                viewmodel.event(HomePageIntent.OnTextReceiptDialogChange(true))
            },
            onPrintClicked = { copy ->
                sharedViewModel.printCopy(copy)
            },
            model = sharedViewModel
        )
    }

    // On confirm, the PIN dialog is closed and the refund dialog is opened, which is the step
    // between a refund request and the payout screen.
    if (uiState.isAuthenticationDialog) {
        AuthenticationDialog(
            onDismissRequest = {
                viewmodel.event(HomePageIntent.OnAuthDialog(false))
            },
            onConfirmRequest = {
                viewmodel.event(HomePageIntent.OnAuthDialog(false))
                viewmodel.event(HomePageIntent.OnRefundDialogChange(true))
            }
        )
    }

    // This dialog is closed by setting its flag to false.
    if (uiState.isMerchantCopyDialog) {
        MerchantCopyDialog(
            onDismissRequest = {
                viewmodel.event(HomePageIntent.OnMerchantCopyDialogChange(false))
            },
            model = sharedViewModel
        )
    }

    BaseBottomSheetDialog(
        onDismissRequest = onDismiss
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            Row(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
                // The search button toggles the field, but the field also stays open while
                // isSearching is true.
                IconButton(onClick = { showSearch = !showSearch }) {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                }
                // Opens the filter screen, which applies to whichever tab is selected when it is
                // confirmed.
                IconButton(onClick = { showFilter = true }) {
                    Icon(imageVector = Icons.Default.Menu, contentDescription = null)
                }
            }

            if (showSearch || isSearching) {
                OutlinedTextField(
                    value = viewmodel.searchQuery.value,
                    onValueChange = { viewmodel.searchQuery.value = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    trailingIcon = suffixSearchIcon
                )
            }

            TabRow(selectedTabIndex = selectedTab) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab == index,
                        onClick = { selectedTab = index },
                        text = { Text(text = title) }
                    )
                }
            }

            LazyColumn {
                // Indexing LazyPagingItems lets the pager load more pages as rows are reached. A
                // null item is a row that is not loaded yet, and it is skipped until its data
                // arrives.
                if (selectedTab == 0) items(transactions.itemCount) { index ->
                    val transaction = transactions[index]
                    if (transaction != null) {
                        Text(
                            text = transaction.grandTotal,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The local selection and the flag are set before the shared
                                    // view model is told. The details dialog needs both this flag
                                    // and the shared model that showTransactionDetails provides
                                    // before it appears.
                                    selectedTransaction = transaction
                                    showTransactionDetails = true
                                    sharedViewModel.showTransactionDetails(transaction, null, "Transaction Details")
                                }
                        )
                    }
                } else items(cashTransactions.itemCount) { index ->
                    // Each cash item is one day and its sales, shown one row a sale.
                    cashTransactions[index]?.second?.forEach { cash ->
                        Text(
                            text = cash.grandTotal,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // Cash rows do not change selectedTransaction. The cash sale
                                    // reaches the details dialog only through the shared state.
                                    showTransactionDetails = true
                                    sharedViewModel.showTransactionDetails(null, cash, "Transaction Details")
                                }
                        )
                    }
                }
            }
        }
    }
}
