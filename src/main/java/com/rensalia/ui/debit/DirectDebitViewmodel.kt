/*
 * Holds the state of the direct-debit screens: the keyed amount, reference and tab, which dialog
 * is open, the current online or cash sale, and two date-grouped transaction reports with search.
 * The UI sends input through event, which writes new copies of one DirectDebitState. Report,
 * receipt and refund calls collect repository flows in viewModelScope and map their Loading,
 * Success and Error steps onto that same state. Each report keeps an original map beside the shown
 * one, so a search always filters the full result rather than an earlier filter. printCopy acts on
 * the sale models that OnPaymentDialogChange places in state, so that event has to come before it.
 */
package com.rensalia.ui.debit

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.MerchantCardReader
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.state.DirectDebitState
import com.rensalia.navigation.CardReader
import com.rensalia.model.state.DirectDebitUiState
import com.rensalia.model.state.EmailScreenIntent
import com.rensalia.model.toPrinterData
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.groupByFormattedDate
import com.rensalia.utils.showToast
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import com.rensalia.utils.printer.ZoneRichPrinter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the application context, so the toasts shown here don't depend on an activity.
 */
@HiltViewModel
class DirectDebitViewmodel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val printer: ZoneRichPrinter,
    private val directDebitRepo: DirectDebitRepo,
    val preferences: Preferences
) : ViewModel() {

    private val _uiState = mutableStateOf(DirectDebitState())
    /**
     * uiEvent hands out this same State object, not a copy, so screens observe every copy written
     * through _uiState.
     */
    val uiEvent = _uiState
    /**
     * These jobs let a new report request cancel the one still running; without that, an older
     * flow could finish later and overwrite the newer maps.
     */
    private var stripeJob: Job? = null
    private var cashJob: Job? = null

    /**
     * Carries one-off intents to the email screen; with no replay, a value emitted while nothing
     * collects is not delivered later.
     */
    private val _emailScreenIntent = MutableSharedFlow<EmailScreenIntent>()
    val emailScreenIntent = _emailScreenIntent.asSharedFlow()

    /** The sale the receipt and merchant-copy dialogs show, in the form the shared transaction model holds it. */
    val saleState: IncomingPaymentState
        get() = _uiState.value.let {
            // Built fresh from the current state on each read, so it reflects whichever models the
            // last OnPaymentDialogChange set.
            IncomingPaymentState(stripeTransactionModel = it.stripeTransactionModel, cashTransactionModel = it.cashTransactionModel, isLoading = it.isLoading)
        }

    /** The business whose card readers the reader choice lists. */
    val currentBusiness: SelectedBusiness?
        get() = preferences.loginUserModel?.selectedBusiness

    /**
     * Held only in memory until onConfirmCardReaderClicked stores it in preferences.
     */
    private val selectedCardReader = mutableStateOf(MerchantCardReader())

    fun getSelectedCardReader(): State<MerchantCardReader> = selectedCardReader

    fun setSelectedCardReader(reader: MerchantCardReader) {
        selectedCardReader.value = reader
    }

    /** Keeps the chosen reader and takes the keyed amount to it. */
    fun onConfirmCardReaderClicked(navController: NavController) {
        // The reader and amount are saved before navigating, so they are already stored when the
        // card reader destination opens; that destination also gets the amount as a route
        // argument.
        preferences.setSelectedCardReader(selectedCardReader.value)
        preferences.setSelectedCardReaderAmount(_uiState.value.amount)
        navController.navigate(CardReader(selectedAmount = _uiState.value.amount))
    }

    /**
     * Each branch writes a copy of the whole state, so any field an event doesn't name keeps its
     * value.
     */
    fun event(event: DirectDebitUiState) {
        when (event) {
            is DirectDebitUiState.OnAmountChange -> {
                _uiState.value = _uiState.value.copy(amount = event.text)
            }

            is DirectDebitUiState.OnTabIndexChange -> {
                _uiState.value = _uiState.value.copy(index = event.index)
            }

            is DirectDebitUiState.OnReferenceChange -> {
                _uiState.value = _uiState.value.copy(reference = event.text)
            }

            is DirectDebitUiState.OnPaymentDialogChange -> {
                // Replaces both sale models with what the event carries, so passing null for one
                // clears it; printCopy and saleState read these fields.
                _uiState.value = _uiState.value.copy(
                    stripeTransactionModel = event.stripeTransactionModel,
                    cashTransactionModel = event.cashTransaction,
                    showPaymentDialog = event.isShow
                )
            }

            is DirectDebitUiState.OnCustomerReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showCustomerReceiptDialog = event.isShow
                )
            }

            is DirectDebitUiState.OnEmailReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showEmailReceiptDialog = event.isShow,
                )
            }

            is DirectDebitUiState.OnTextReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showTextReceiptDialog = event.isShow,
                )
            }

            is DirectDebitUiState.OnSnackBar -> {
                // snackBar is always set to true here, and no branch in this class resets it.
                _uiState.value = _uiState.value.copy(
                    snackBar = true,
                    snackMessage = event.message
                )
            }

            is DirectDebitUiState.OnRefundDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showRefundDialog = event.isShow
                )
            }

            is DirectDebitUiState.OnMerchantCopyDialogChange -> {
                _uiState.value = _uiState.value.copy(
                    showMerchantCopyDialog = event.isShow
                )
            }

            is DirectDebitUiState.OnFilterTransactions -> {
                // Lowercased here and trimmed in filterTransactions, so a search of "  VISA "
                // looks for "visa".
                val search = event.search.lowercase()
                filterTransactions(search, event.screenType)
            }
        }
    }

    /**
     * screenType 0 filters the online report and 1 the cash report; any other value changes
     * nothing. For example, "visa" over {"Mon": [Visa 4242 for 10.0, Mastercard 5555 for 25.0],
     * "Tue": [Mastercard 5555 for 12.0]} gives {"Mon": [Visa 4242 for 10.0]}, because days with no
     * matches are removed.
     */
    private fun filterTransactions(search: String, screenType: Int) {
        val trimmedSearch = search.trim().lowercase()
        when (screenType) {
            0 -> {
                // Stripe Transactions
                val original = _uiState.value.originalMapOfStripeTransaction

                // An empty search keeps every day's full list, so clearing the search shows the
                // original report again.
                val filteredMap = original.mapValues { (_, list) ->
                    if (trimmedSearch.isEmpty()) list
                    else list.filter {
                        val cardBrand = it.cardBrandWithNumber.lowercase()
                        val amount = it.amount?.toString() ?: ""
                        cardBrand.contains(trimmedSearch) || amount.contains(trimmedSearch)
                    }
                }.filter { it.value.isNotEmpty() }

                // The error text is written even when matches exist; isError is what says whether
                // the filtered map is empty.
                _uiState.value = _uiState.value.copy(
                    mapOfStripeTransaction = filteredMap,
                    isError = filteredMap.isEmpty(),
                    error = "No online transactions found!",
                )
            }

            1 -> {
                // Cash Transactions
                val original = _uiState.value.originalMapOfCashTransaction

                val filteredMap = original.mapValues { (_, list) ->
                    if (trimmedSearch.isEmpty()) list
                    else list.filter {
                        // Cash amounts are matched on their toFormat text, while the online branch
                        // matches on the raw amount's toString.
                        val amount = toFormat(it.amount)
                        amount.contains(trimmedSearch)
                    }
                }.filter { it.value.isNotEmpty() }

                _uiState.value = _uiState.value.copy(
                    mapOfCashTransaction = filteredMap,
                    isError = filteredMap.isEmpty(),
                    error = "No cash transactions found!",
                )
            }
        }
    }

    /**
     * type 0 prints the merchant copy and any other value prints the customer copy.
     */
    fun printCopy(type: Int = 0) {
        // Loading is set before the coroutine starts, so the screen shows it while the printer
        // connects.
        _uiState.value = uiEvent.value.copy(isLoading = true)
        viewModelScope.launch {
            val result = printer.connectPrinter()
            if (result) {
                val stripeModel = _uiState.value.stripeTransactionModel
                // The title is written onto the model objects held in state, so it stays on them
                // after printing.
                stripeModel?.title = if (type == 0) "Merchant Copy" else "Customer Copy"
                val cashModel = _uiState.value.cashTransactionModel
                cashModel?.title = if (type == 0) "Merchant Copy" else "Customer Copy"
                // An online sale is printed in preference to a cash one when both are set.
                val printerData =
                    stripeModel?.toPrinterData() ?: cashModel?.toPrinterData()
                // isLoading is cleared from the completion callback, or below when nothing printed.
                val printed = printer.printCardReaderReceipt(printerData) {
                    showToast(context, "Printed successfully.")
                    _uiState.value = uiEvent.value.copy(isLoading = false)
                }
                if (!printed) {
                    showToast(context, "Printing failed.")
                    _uiState.value = uiEvent.value.copy(isLoading = false)
                }
            } else {
                // Every path through this method clears isLoading, whether the printer is offline,
                // printing fails or the print callback runs.
                showToast(context, "Printer is offline.")
                _uiState.value = uiEvent.value.copy(isLoading = false)
            }
        }
    }

    fun getReportStripeTransactions(
        fromDate: String?, toDate: String?, maxAmount: String?, minAmount: String?
    ) {
        // Cancelling first means only the latest request writes to the online maps.
        stripeJob?.cancel()
        stripeJob = viewModelScope.launch {
            directDebitRepo.getReportStripeTransactions(
                businessId = preferences.loginUserModel?.selectedBusiness?.id.toString().toNonNullString(),
                fromDate = fromDate,
                toDate = toDate,
                maxAmount = maxAmount,
                minAmount = minAmount
            ).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Group by formatted date
                        if (result.data.isEmpty()) _uiState.value =
                            _uiState.value.copy(
                                error = "No online transactions found!", isLoading = false,
                                isError = true,
                                mapOfStripeTransaction = hashMapOf(),
                                originalMapOfStripeTransaction = hashMapOf()
                            )
                        else {
                            // Both maps get the same grouping, so the shown map starts unfiltered
                            // and later searches filter from originalMapOfStripeTransaction.
                            val groupedByDate = groupByFormattedDate(result.data) { it.createdAt }
                            _uiState.value = _uiState.value.copy(
                                mapOfStripeTransaction = groupedByDate,
                                originalMapOfStripeTransaction = groupedByDate,
                                isLoading = false
                            )
                        }

                    }

                    is ApiResult.Loading -> {
                        // Loading empties both maps and clears the error and title, so rows and
                        // messages from the last request are gone while the new one runs.
                        _uiState.value = _uiState.value.copy(
                            isLoading = true,
                            isError = false,
                            error = "",
                            title = "",
                            mapOfStripeTransaction = hashMapOf(),
                            originalMapOfStripeTransaction = hashMapOf()
                        )
                    }

                    is ApiResult.Error -> {
                        // The maps are left as they are here; after a Loading step they are
                        // already empty.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false, isError = true,
                            error = result.message.ifEmpty { "Something went wrong!" },
                            title = "Error",
                        )
                    }
                }
            }
        }
    }

    /**
     * Works like the online report but for cash transactions; its Loading step does not reset
     * title, and an error is also shown as a toast.
     */
    fun getReportCashTransactions(
        fromDate: String?, toDate: String?, maxAmount: String?, minAmount: String?
    ) {
        // Cancelling first means only the latest request writes to the cash maps.
        cashJob?.cancel()
        cashJob = viewModelScope.launch {
            directDebitRepo.getReportCashTransactions(
                businessId = preferences.loginUserModel?.selectedBusiness?.id.toString().toNonNullString(),
                fromDate = fromDate,
                toDate = toDate,
                maxAmount = maxAmount,
                minAmount = minAmount
            ).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // Group by formatted date
                        if (result.data.isEmpty()) _uiState.value =
                            _uiState.value.copy(
                                error = "No cash transactions found!", isLoading = false,
                                isError = true,
                                originalMapOfCashTransaction = hashMapOf(),
                                mapOfCashTransaction = hashMapOf()
                            )
                        else {
                            // The shown and original cash maps start identical, and
                            // filterTransactions with screenType 1 narrows the shown one from the
                            // original.
                            val groupedByDate = groupByFormattedDate(result.data) { it.createdAt }
                            _uiState.value = _uiState.value.copy(
                                mapOfCashTransaction = groupedByDate,
                                originalMapOfCashTransaction = groupedByDate,
                                isLoading = false
                            )
                        }
                    }

                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true,
                            isError = false,
                            error = "",
                            originalMapOfCashTransaction = hashMapOf(),
                            mapOfCashTransaction = hashMapOf()
                        )
                    }

                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false, isError = true,
                            error = result.message.ifEmpty { "Something went wrong!" },
                            title = "Error",
                        )
                        // The toast uses the raw message, while the state falls back to "Something
                        // went wrong!" when that message is empty.
                        showToast(context, result.message)
                    }
                }
            }
        }
    }

    /**
     * A successful send reaches the email screen through OnEmailSent on the shared flow rather
     * than through the state; isLoading follows the Loading, Success and Error steps.
     */
    fun sendReceipt(type: Int, emailMobile: String, id: String) {
        viewModelScope.launch {
            directDebitRepo.sendReceipt(
                type = type,
                businessId = preferences.loginUserModel?.selectedBusiness?.id.toString().toNonNullString(),
                id = id,
                emailMobile = emailMobile
            ).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // emit suspends this collector until the intent has been handed to the
                        // current subscribers, and only then is loading cleared.
                        _emailScreenIntent.emit(EmailScreenIntent.OnEmailSent)
                        _uiState.value =
                            _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Error -> {
                        // The screen stays open on error; only a toast and the cleared loading
                        // flag report it.
                        showToast(context, result.message)
                        _uiState.value =
                            _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Loading -> {
                        _uiState.value =
                            _uiState.value.copy(isLoading = true)
                    }
                }
            }
        }
    }

    /**
     * password defaults to the selected business's adminPassword, read each time the call is made,
     * so callers may leave it out.
     */
    fun refundTransactions(
        id: String, amount: String,
        password: String = preferences.loginUserModel?.selectedBusiness?.adminPassword.toNonNullString()
    ) {
        viewModelScope.launch {
            directDebitRepo.refundTransactions(
                id = id,
                businessId = preferences.loginUserModel?.selectedBusiness?.id?.toString().toNonNullString(),
                password = password,
                amount = amount
            ).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // A successful refund emits the same OnEmailSent intent that sendReceipt
                        // uses.
                        _emailScreenIntent.emit(EmailScreenIntent.OnEmailSent)
                        _uiState.value =
                            _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Error -> {
                        // As in sendReceipt, an error only shows a toast and clears loading; no
                        // state flag records it.
                        showToast(context, result.message)
                        _uiState.value =
                            _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Loading -> {
                        _uiState.value =
                            _uiState.value.copy(isLoading = true)
                    }
                }
            }
        }
    }

}
