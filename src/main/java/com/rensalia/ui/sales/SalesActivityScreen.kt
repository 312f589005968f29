/*
 * Renders the sales activity list: a date-range chip, an optional business chip, a search field
 * and a filter box above transactions grouped by date, plus the dialogs a sale opens. Screen-local
 * choices live in remembered Compose state. SalesViewmodel holds the search query and a UI state
 * whose flags drive the receipt, refund and PIN dialogs, while SharedTransactionViewModel holds
 * the sale shown in the sheet. A new date option or business re-runs callMerchantEarningSummary
 * through a keyed effect, and the list is drawn from the view model's grouped map. Tapping a row
 * builds a TransactionItemClick from the sale, the shared model and the sheet's flag and sale
 * states, which SaleSheetDialogs reads to show the sale's sheet.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.FilterBox
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.state.SalesScreenUiState
import com.rensalia.ui.enter_payout.EnterPayoutDialog
import com.rensalia.ui.incoming_payment.IncomingPaymentDialog
import com.rensalia.ui.merchant_copy.MerchantCopyDialog
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.debit.RowViewSalesItem
import com.rensalia.ui.pin.AuthenticationDialog
import com.rensalia.ui.receipt.CustomerReceiptDialog
import com.rensalia.ui.receipt.EmailReceiptDialog
import com.rensalia.ui.receipt.TextReceiptDialog
import com.rensalia.ui.sales_filter.SalesFilterDialog
import com.rensalia.ui.theme.Light959FB8
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

import kotlinx.coroutines.flow.collectLatest

/**
 * Both view models default to viewModel(), so they are scoped to the current ViewModelStoreOwner
 * unless a caller passes its own instances. The modifier passed in is also chained onto many child
 * elements below, not only onto the root column.
 */
@Composable
fun SalesActivityScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: SalesViewmodel = viewModel(),
    model: SharedTransactionViewModel = viewModel()
) {

    // === Observe State ===
    val state = viewmodel.uiEvent.value
    val context = LocalContext.current
    // A single FocusRequester kept across recompositions and handed to the search field.
    val focusRequester = remember { FocusRequester() }
    // The sale whose sheet is open; rows write it on tap, and SaleSheetDialogs reads it for the
    // sheet and the refund amount and sets it back to null when the sheet closes.
    val selectedTransactionToPay = remember { mutableStateOf<StripeTransactionsModel?>(null) }

    // === Dialog visibility ===
    var isShowSalesFilterDialog = rememberSaveable { mutableStateOf(false) }
    // Flag for the sale's sheet, shared with TransactionRow and SaleSheetDialogs; the sheet also
    // needs the shared model to hold a stripe or cash transaction before it appears.
    var isShowIncomingPaymentDialog = rememberSaveable { mutableStateOf(false) }
    viewmodel.searchQuery.value.isBlank()

    // === Data holders ===
    var searchText = rememberSaveable { mutableStateOf("") }
    // Device and staff picks from the filter dialog. Both start empty, and an empty or null value
    // counts as no filter for the FilterBox badge.
    var deviceFlow = rememberSaveable { mutableStateOf<String?>("") }
    var staffFlow = rememberSaveable { mutableStateOf<String?>("") }

    // Local visibility flags for the business and date pickers, kept by rememberSaveable across
    // configuration changes like the other flags here.
    var isShowBusinessDialog = rememberSaveable { mutableStateOf(false) }
    var isShowSelectDatesDialog = rememberSaveable { mutableStateOf(false) }

    // Custom range bounds written by the date picker as non-null strings; both stay empty until a
    // range is confirmed, and the summary fetch sends whatever they hold.
    var fromDate = rememberSaveable { mutableStateOf("") }
    var toDate = rememberSaveable { mutableStateOf("") }

    // The date options from getDateRange(), copied to a list once and kept while this composable
    // stays composed. Confirming the picker replaces the list with a copy in which options
    // matching the chosen id are marked selected and all others unselected.
    val selectedRadioList = remember {
        mutableStateOf(viewmodel.getDateRange().toList())
    }
    // The applied option, shown on the date chip and used as a key for the summary fetch. It
    // starts at the first option, so getDateRange() must return at least one entry or first()
    // throws NoSuchElementException.
    val tempRadioList = remember {
        mutableStateOf(selectedRadioList.value.first())
    }



    // === Select Date Dialog ===
    if (isShowSelectDatesDialog.value) {
        // The picker gets the current option list with its selection flags and reports the chosen
        // option plus from and to values, which are stored through toNonNullString().
        SelectDatesDialog(
            onDismissRequest = {
                isShowSelectDatesDialog.value = false
            },
            listOfDates = selectedRadioList.value,
            onConfirmation = { selectedRadio, fd, td ->
                fromDate.value = fd.toNonNullString()
                toDate.value = td.toNonNullString()
                selectedRadioList.value = selectedRadioList.value.map {

                    // Options are matched by id, not by instance. Because every entry is a copy,
                    // the effect key changes only when the data differs: choosing an already
                    // applied option yields an equal value and no refetch, while id 7 with new
                    // bounds gets a new title and does refetch.
                    if (it.id == selectedRadio.id) {
                        // The option with id 7 is the only one whose title is replaced, by the
                        // confirmed bounds, so its chip reads "<from> - <to>"; every other option
                        // keeps its title.
                        if (it.id == 7) {
                            it.copy(title = "$fd - $td", isSelected = true)
                        } else {
                            it.copy(isSelected = true)
                        }

                    } else {
                        it.copy(isSelected = false)
                    }
                }


                tempRadioList.value = selectedRadioList.value.first { it.id == selectedRadio.id }
                isShowSelectDatesDialog.value = false
            }
        )
    }



    // === Sales Filter Dialog ===
    if (isShowSalesFilterDialog.value) {
        // The filter dialog lists state.listOfDevices. Reset clears both picks and closes the
        // dialog; confirm stores the picks, which feed the FilterBox badge count.
        SalesFilterDialog(
            onDismissRequest = { isShowSalesFilterDialog.value = false },
            mDevices = state.listOfDevices,
            onResetFilter = {
                deviceFlow.value = ""
                staffFlow.value = ""
                isShowSalesFilterDialog.value = false
            },
            onConfirmation = { device, staff ->
                deviceFlow.value = device
                staffFlow.value = staff
            }
        )
    }


    // === Business Selection Dialog ===
    if (isShowBusinessDialog.value) {
        // Choosing a merchant sends OnBusinessChange; if the view model updates selectedBusiness,
        // that key change re-runs the summary effect below.
        BusinessSelectionDialog(
            modifier = modifier,
            listOfBusiness = state.listOfBusiness,
            onDismissRequest = { isShowBusinessDialog.value = false },
            onConfirmation = { selectedMerchant ->
                viewmodel.onEvent(SalesScreenUiState.OnBusinessChange(selectedMerchant))
            }
        )
    }

    // The clear button exists only when isValidateEmpty() is false for the query. It is a lambda
    // value, not a composable call, so the text field can receive null and omit the icon.
    val trailingIcon: (@Composable () -> Unit)? = if (viewmodel.searchQuery.value.isValidateEmpty()) {
        null
    } else {
        {
            // Clearing takes the same two steps as typing, writing searchQuery and then sending
            // OnSearchTextChange, so the shown text and the view model's search stay in step.
            IconButton( onClick = {
                viewmodel.searchQuery.value = ""
                viewmodel.onEvent(SalesScreenUiState.OnSearchTextChange(""))

            } ) {
                Icon(Icons.Default.Close, contentDescription = "Clear", tint = MaterialTheme.colorScheme.onSurface)
            }
        }
    }


    // The sale's sheet and the dialogs its rows open; a dismissed message leaves this screen.
    SaleSheetDialogs(navController, viewmodel, model, isShowIncomingPaymentDialog, selectedTransactionToPay, leavesOnMessage = true)

    // Keyed only on the selected business and the selected date option, so a change to fromDate or
    // toDate alone never re-runs the fetch. The dates are read when the effect launches, which is
    // why onOk writes them before it writes tempRadioList. With no business selected,
    // an empty string is sent as merchantId.
    LaunchedEffect(state.selectedBusiness, tempRadioList.value) {
        // type is the applied option's value field, and businessId is the selected business id
        // converted to text.
        viewmodel.callMerchantEarningSummary(
            type = tempRadioList.value.value,
            fromDate = fromDate.value,
            toDate = toDate.value,
            businessId = state.selectedBusiness?.id?.toString().toNonNullString()
        )
    }



    // === Main UI Layout ===
    Column(
        modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // === Back Button Action Bar ===
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Back pops the stack only when isResume() holds for the controller; at other times a
            // tap does nothing.
            ActionBarWithBackButton(
                modifier = modifier.weight(1f),
                onBackClick = {
                    if (navController.isResume()) {
                        navController.popBackStack()
                    }
                },
                true,
                title = "Sales Activity",
                Alignment.CenterStart
            )

            Icon(
                painter = painterResource(R.drawable.ic_printer),
                contentDescription = null,
                modifier
                    .padding(start = 10.dp, top = 2.dp)
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colorScheme.onSurface
            )
            // The download icon only sends OnDownloadClick(true); the work is left to the view
            // model's onEvent.
            Icon(
                painter = painterResource(R.drawable.ic_download),
                contentDescription = null,
                modifier
                    .padding(start = 16.dp, top = 2.dp)
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        viewmodel.onEvent(SalesScreenUiState.OnDownloadClick(true))
                    },
                tint = MaterialTheme.colorScheme.onSurface
            )

        }
        Spacer(
            modifier = modifier.height(20.dp)
        )

        // === Select Date Filter ===
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The date chip opens the picker. clip comes before clickable, so the click ripple
            // stays inside the rounded shape.
            Row(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.surfaceDim, RoundedCornerShape(20.dp))
                    .clip(RoundedCornerShape(20.dp))
                    .clickable {
                        isShowSelectDatesDialog.value = true
                    }
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                // Shows the applied option's title, which for id 7 is the confirmed range.
                TextComponent(
                    text = tempRadioList.value.title,
                    textColor = MaterialTheme.colorScheme.onSurface,
                    textFontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textFontSize = 14.sp
                )

                Icon(
                    painter = painterResource(R.drawable.ic_down_arrow),
                    contentDescription = null,
                    modifier
                        .padding(start = 6.dp)
                        .size(16.dp)
                        .padding(3.dp)
                        .align(Alignment.CenterVertically),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }


            // The business chip appears only with two or more businesses; with zero or one there
            // is no chip to open the picker.
            if (state.listOfBusiness.size > 1) {
                Row(
                    modifier = modifier
                        .padding(start = 13.dp)
                        .background(MaterialTheme.colorScheme.tertiaryContainer, RoundedCornerShape(20.dp))
                        .clip(RoundedCornerShape(20.dp))
                        .clickable {
                            isShowBusinessDialog.value = true
                        }
                        .padding(10.dp)
                ) {
                    // Shows the selected business name, which is null when no business is
                    // selected.
                    TextComponent(
                        text = state.selectedBusiness?.name,
                        textColor = MaterialTheme.colorScheme.onSurface,
                        textFontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        textFontSize = 14.sp,

                        )
                    Icon(
                        painter = painterResource(R.drawable.ic_down_arrow),
                        contentDescription = null,
                        modifier
                            .padding(start = 10.dp)
                            .size(16.dp)
                            .padding(2.dp)
                            .align(Alignment.CenterVertically),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }
            }
        }
        Spacer(modifier=modifier.height(12.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // === Search Field ===
            Box(modifier = modifier.weight(1f)) {
                // The field is driven by searchQuery, so onValueChange must write each new value
                // back or typed characters would not appear.
                TextFieldComponent(
                    modifier = modifier,
                    value = viewmodel.searchQuery.value,
                    placeholder = "Enter amount or last 4 card digits",
                    trailingIcon = trailingIcon,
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
                    onValueChange = {
                        viewmodel.searchQuery.value = it
                        viewmodel.onEvent(SalesScreenUiState.OnSearchTextChange(it))
                        }
                )
            }

            // === Filter Box ===
            Spacer(modifier=modifier.width(8.dp))
            // The badge count is never more than 1: it is 1 when either the device or the staff
            // pick is non-empty, so picking both still shows 1.
            FilterBox(
                modifier = modifier,
                count = if (!deviceFlow.value.isNullOrEmpty() || !staffFlow.value.isNullOrEmpty()) 1 else 0,
                onClick = {
                    isShowSalesFilterDialog.value = true

                }
            )
        }

        // === Transaction Listing ===

        LazyColumn(
            modifier = modifier
                .weight(1f)
                .padding(top = 5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // While loading, a single item holds the shimmer placeholder instead of any rows.
            if (state.isLoading) {
                item {
                    CircularLoader()
                }
            } else {
                val map = state.mapOfStripeTransaction
                // An empty grouped map after loading shows one no-transactions item.
                if (map.isEmpty()) {
                    item {
                        EmptyTransactionsText(modifier)
                    }
                } else {

                    // Each map entry is a date key with its sales. A header item precedes the
                    // entry's rows, so groups appear in the map's own iteration order.
                    map.forEach { entry ->
                        item {
                            DateHeader(modifier, entry.key)
                        }
                        // Every row shares the two sheet states, so a tap can set the sale and
                        // raise the sheet flag that SaleSheetDialogs reads.
                        items(entry.value) { tx ->
                            TransactionRow(
                                transaction = tx,
                                model = model,
                                isShowIncomingPaymentDialog = isShowIncomingPaymentDialog,
                                selectedTransactionToPay = selectedTransactionToPay
                            )
                        }
                    }
                }
            }
        }

    }

}

/**
 * A sale's sheet (a row of the sales activity or of the sales overview sets the flag and the sale)
 * and the dialogs its rows open through the shared model: customer receipt (e-mail, text),
 * merchant copy, and the PIN before the refund amount. With [leavesOnMessage] (the sales activity)
 * a dismissed message pops the screen, a refund leaves a message and a cancelled e-mail drops the
 * sale; without it (the overview, which stays) a sent receipt closes the sale's sheet instead.
 */
@Composable
internal fun SaleSheetDialogs(
    navController: NavController,
    viewmodel: SalesViewmodel,
    model: SharedTransactionViewModel,
    isShowIncomingPaymentDialog: MutableState<Boolean>,
    selectedTransactionToPay: MutableState<StripeTransactionsModel?>,
    leavesOnMessage: Boolean
) {
    // The shared model's state is collected so the sheet condition below recomposes when the
    // shared model gains or drops a transaction.
    val mainState by model.uiState.collectAsState()
    // The sales view model's state carries the message and the flags for the refund, receipt,
    // merchant copy and PIN dialogs.
    val state = viewmodel.uiEvent.value

    // === Collect refund navigation ===
    LaunchedEffect(true) {
        // The constant key runs this collector once while the composable stays composed.
        // collectLatest cancels the handling of an action when a newer one arrives, and each
        // action gets a new RefundSuccessListener bound to navController.
        model.refundNavigation.collectLatest { action ->
            RefundSuccessListener(navController).onEvent(action)
        }
    }

    // Listen to events from SharedTransactionViewModel: the sale's sheet rows open the receipt,
    // merchant copy or PIN dialogs.
    LaunchedEffect(Unit) {
        // One PaymentEventCollector receives every event for this composition's lifetime, holding
        // the sales view model and navController captured when the effect started.
        model.eventFlow.collect(PaymentEventCollector(viewmodel, navController))
    }

    // Closes the sale's sheet: its flag, the chosen sale and the shared model's copy.
    val closeSheet = { isShowIncomingPaymentDialog.value = false
        selectedTransactionToPay.value = null
        model.onEvent(IncomingPaymentEvent.Dismiss)
    }

    // Both conditions are needed: the local flag from a row tap and a transaction in the shared
    // model, stripe or cash. The dialog is given the locally chosen sale, not the shared model's
    // copy.
    if(isShowIncomingPaymentDialog.value && (mainState.stripeTransactionModel != null || mainState.cashTransactionModel != null)){
        // fromMerchant = true is set for this sheet; the refund dialog below builds its state
        // without it.
        IncomingPaymentDialog(
            onDismissRequest = closeSheet,
            navController = navController,
            state = IncomingPaymentState(
                stripeTransactionModel = selectedTransactionToPay.value,
                screenTitle = "Transaction Details",
                fromMerchant = true
            ),
            onEvent = { v ->
                model.onEvent(v)
            }
        )
    }

    // Any non-empty message shows the popup. Dismissing it clears the message and then, with
    // leavesOnMessage, pops the screen when isResume() holds, so a success message such as
    // "Email Receipt Sent" also leaves the screen.
    if (!state.snackMessage.isValidateEmpty()) {
        // The message is cleared only in onDismiss, so it stays non-empty until the popup reports
        // a dismissal.
        SnackBarPopup(
            message = state.snackMessage,
            backgroundColor = Light959FB8,
            onDismiss = {
                viewmodel.onEvent(SalesScreenUiState.OnSnackBar(""))
                if (leavesOnMessage && navController.isResume()) {
                    navController.popBackStack()
                }

            }
        )
    }

    // The refund amount is the chosen sale's grandTotal, or null when no sale is chosen, for
    // example after the sheet has been closed.
    if(state.showRefundDialog){
        val refundState = IncomingPaymentState(
            stripeTransactionModel = selectedTransactionToPay.value,
            screenTitle = "Transaction Details"
        )
       val amount = selectedTransactionToPay.value?.grandTotal
        // The shared model is passed in as sharedViewModel. On success the refund flag is cleared
        // before the message is posted, so the message popup shows after the refund dialog has
        // closed.
        EnterPayoutDialog(
            amount = amount,
            onDismiss = { viewmodel.onEvent(SalesScreenUiState.OnRefundDialogChange(false)) },
            onRefundSuccess = {
                viewmodel.onEvent(SalesScreenUiState.OnRefundDialogChange(false))
                if (leavesOnMessage) {
                    viewmodel.onEvent(SalesScreenUiState.OnSnackBar("Transaction has been refunded successfully."))
                }
            },
            isRefund = true,
            state = refundState,
            sharedViewModel = model
        )
    }

// Both exits send Dismiss to the shared model (a cancel only with leavesOnMessage). OK also
// closes the customer-receipt dialog underneath, because that dialog stays open while this one is
// shown, and where the screen stays, the sale's sheet.
if(state.showEmailReceiptDialog){
    // Where the screen stays, a cancel only clears this dialog's flag, so the sheet and its sale
    // remain open for another receipt.
    EmailReceiptDialog(
        onDismissRequest = { viewmodel.onEvent(SalesScreenUiState.OnEmailReceiptDialogChange(false))
                if (leavesOnMessage) model.onEvent(IncomingPaymentEvent.Dismiss)
        },
        onConfirmRequest = {
            viewmodel.onEvent(SalesScreenUiState.OnEmailReceiptDialogChange(false))
            viewmodel.onEvent(SalesScreenUiState.OnCustomerReceiptDialogChange(false))
            viewmodel.onEvent(SalesScreenUiState.OnSnackBar("Email Receipt Sent"))
            // where the screen stays, closing the sale's sheet sends the Dismiss
            if (leavesOnMessage) model.onEvent(IncomingPaymentEvent.Dismiss) else closeSheet()
        },
        model = model
    )
}
    // OK closes the customer-receipt dialog as well as this one (and the sheet), like the email path.
    if(state.showTextReceiptDialog){
        // Cancel hides only this dialog and leaves the customer-receipt dialog open beneath it.
        // With leavesOnMessage, confirm keeps the sheet open and relies on the posted message,
        // whose dismissal pops the screen.
        TextReceiptDialog(
            onDismissRequest = { viewmodel.onEvent(SalesScreenUiState.OnTextReceiptDialogChange(false))
            },
            onConfirmRequest = {
                viewmodel.onEvent(SalesScreenUiState.OnTextReceiptDialogChange(false))
                viewmodel.onEvent(SalesScreenUiState.OnCustomerReceiptDialogChange(false))
                viewmodel.onEvent(SalesScreenUiState.OnSnackBar("Text Receipt Sent"))
                if (!leavesOnMessage) closeSheet()
            },
            model = model
        )
    }
    if(state.showMerchantCopyDialog){
        // This dialog has only a dismiss path, and closing it clears only its own flag.
        MerchantCopyDialog(
            onDismissRequest = { viewmodel.onEvent(SalesScreenUiState.OnMerchantCopyDialogChange(false)) },
            model = model
        )
    }
    if(state.showCustomerReceiptDialog){
        // Send text and send email raise their own flags while this dialog's flag stays true, so
        // the chosen dialog opens on top of it; print passes the callback's value to
        // model.printCopy.
        CustomerReceiptDialog(
            onDismissRequest = { viewmodel.onEvent(SalesScreenUiState.OnCustomerReceiptDialogChange(false))
            },
            onSendTextClick = {
               viewmodel.onEvent(SalesScreenUiState.OnTextReceiptDialogChange(true))
            },
            onSendEmailClick = {
               viewmodel.onEvent(SalesScreenUiState.OnEmailReceiptDialogChange(true))
            },
            onPrintClicked = {
                model.printCopy(it)

            },
            model = model
        )
    }
    // On these screens, PIN success is the only path that opens the refund dialog. The auth dialog
    // is closed before the refund dialog is opened.
    if(state.showAuthDialog){
        // Cancelling clears only the PIN flag, so no refund dialog opens.
        AuthenticationDialog(
            onDismissRequest = {
                viewmodel.onEvent(SalesScreenUiState.OnAuthDialog(false))
            },
            onConfirmRequest = {
                viewmodel.onEvent(SalesScreenUiState.OnAuthDialog(false))
                viewmodel.onEvent(SalesScreenUiState.OnRefundDialogChange(true))
            }
        )
    }
}

@Composable
private fun CircularLoader() {
    // The loading item draws ViewSalesShimmer with 15 placeholder rows rather than a spinner.
    ViewSalesShimmer(itemCount = 15)
}

/**
 * The LazyItemScope receiver means this can be called only inside an item block; it delegates to
 * NoTransactionFoundItem.
 */
@Composable
private fun LazyItemScope.EmptyTransactionsText(modifier: Modifier) {
    NoTransactionFoundItem(modifier)
}

/**
 * Wraps DateHeaderItem with a date key taken from the grouped map.
 */
@Composable
private fun LazyItemScope.DateHeader(modifier: Modifier, date: String) {
    DateHeaderItem(modifier, date)
}

/**
 * Each recomposition builds a new TransactionItemClick from the sale, the shared model and the two
 * sheet states, and RowViewSalesItem receives it as its click handler.
 */
@Composable
private fun TransactionRow(
    transaction: StripeTransactionsModel,
    model: SharedTransactionViewModel,
    isShowIncomingPaymentDialog: MutableState<Boolean>,
    selectedTransactionToPay: MutableState<StripeTransactionsModel?>
) {
    RowViewSalesItem(
        model = transaction,
        onClick = TransactionItemClick(transaction, model, selectedTransactionToPay, isShowIncomingPaymentDialog)
    )
}
