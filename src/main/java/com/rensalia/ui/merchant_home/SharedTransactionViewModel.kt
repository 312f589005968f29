/*
 * A Hilt view model, shared by transaction screens, that keeps the selected Stripe or cash
 * transaction in a state flow and uses it to print copies, issue refunds and send receipts.
 * showTransactionDetails loads the transaction, and printCopy later reads it back from uiState.
 * Refund and receipt calls collect DirectDebitRepo flows, set isLoading from each ApiResult, and
 * report success as a one-off event on their own shared flows. onEvent passes UI actions on to
 * eventFlow or changes the state.
 */
package com.rensalia.ui.merchant_home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.model.toPrinterData
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.utils.showToast
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SharedTransactionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val printer: ZoneRichPrinter,
    private val directDebitRepo: DirectDebitRepo,
    val preferences: Preferences
) : ViewModel() {
    /**
     * These use default MutableSharedFlow settings, so there is no replay, and an event emitted
     * while no screen is collecting is lost.
     */
    private val _emailScreenIntent = MutableSharedFlow<IncomingPaymentEvent>()
    val emailScreenIntent: SharedFlow<IncomingPaymentEvent> = _emailScreenIntent.asSharedFlow()

    private val _refundNavigation = MutableSharedFlow<IncomingPaymentEvent>()
    val refundNavigation: SharedFlow<IncomingPaymentEvent> = _refundNavigation.asSharedFlow()

    /**
     * Holds the loaded transaction, the loading flag, the help flag and the refund amount; Dismiss
     * and showTransactionDetails replace the whole value rather than copying it.
     */
    private val _uiState = MutableStateFlow(IncomingPaymentState())
    val uiState: StateFlow<IncomingPaymentState> = _uiState.asStateFlow()

    private val _eventFlow = MutableSharedFlow<IncomingPaymentEvent>()
    val eventFlow: SharedFlow<IncomingPaymentEvent> = _eventFlow.asSharedFlow()

    /**
     * Most events are re-emitted unchanged for the screen to handle. TransactionHelp only raises a
     * state flag, and Dismiss resets the state to defaults, which drops the loaded transaction.
     * Any other event is ignored.
     */
    fun onEvent(event: IncomingPaymentEvent) {
        viewModelScope.launch {
            when (event) {
                is IncomingPaymentEvent.CustomerReceipt -> _eventFlow.emit(IncomingPaymentEvent.CustomerReceipt)
                is IncomingPaymentEvent.MerchantCopy -> _eventFlow.emit(IncomingPaymentEvent.MerchantCopy)
                is IncomingPaymentEvent.Refund -> _eventFlow.emit(IncomingPaymentEvent.Refund)
                is IncomingPaymentEvent.TransactionHelp -> _uiState.update {
                    it.copy(showTransactionHelp = true)
                }

                is IncomingPaymentEvent.Authentication -> _eventFlow.emit(IncomingPaymentEvent.Authentication)
                is IncomingPaymentEvent.Dismiss -> {
                    _uiState.value = IncomingPaymentState()
                }

                else -> Unit
            }
        }
    }

    /**
     * A type of 0 prints the "Merchant Copy" label and any other value prints "Customer Copy".
     * isLoading is set before the coroutine starts, so progress shows at once.
     */
    fun printCopy(type: Int = 0) {
        _uiState.value = _uiState.value.copy(isLoading = true)
        viewModelScope.launch {
            val isConnected = printer.connectPrinter()
            if (!isConnected) {
                context.showToast("Printer is offline.")
                _uiState.value = _uiState.value.copy(isLoading = false)
                return@launch
            }

            // The title is written onto the model objects that uiState still references, so the
            // label stays on them after printing.
            val stripeModel = _uiState.value.stripeTransactionModel
            val cashModel = _uiState.value.cashTransactionModel

            val label = if (type == 0) "Merchant Copy" else "Customer Copy"
            stripeModel?.title = label
            cashModel?.title = label

            // When both models are set, the Stripe model is used; when neither is set, printerData
            // is null.
            val printerData =
                stripeModel?.toPrinterData()
                    ?: cashModel?.toPrinterData() // Use Elvis operator for null safety

            // isLoading is cleared in the success callback, or below if printing returns false.
            // For example, printing cash model data that succeeds shows "Printed successfully."
            // and clears loading.
            val printed = printer.printCardReaderReceipt(
                printerData
            ) {
                context.showToast("Printed successfully.")
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
            if (!printed) {
                context.showToast("Printing failed.")
                _uiState.value = _uiState.value.copy(isLoading = false)
            }
        }
    }

    /**
     * The default password is read from the selected business each time the method is called.
     * toNonNullString covers the case where no business is selected.
     */
    fun refundTransactions(
        id: String, amount: String, password: String = preferences.selectedBusiness?.adminPassword.toNonNullString()
    ) {
        viewModelScope.launch {
            directDebitRepo.refundTransactions(
                id = id,
                businessId = preferences.selectedBusiness?.id?.toString().toNonNullString(),
                password = password,
                amount = amount
            ).collect {
                // Every result updates isLoading. On Success, refundAmount is stored before the
                // navigation event is emitted, so the next screen can read the amount from
                // uiState.
                when (it) {
                    is ApiResult.Error -> {
                        context.showToast(it.message)
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)

                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            refundAmount = amount
                        )
                        _refundNavigation.emit(IncomingPaymentEvent.OnRefundSuccess)
                    }
                }
            }
        }
    }

    fun sendReceipt(
        type: Int,
        emailMobile: String,
        id: String
    ) {
        viewModelScope.launch {
            // Follows the same Loading, Error and Success handling as refundTransactions, but
            // reports success on emailScreenIntent instead.
            directDebitRepo.sendReceipt(
                type = type,
                businessId = preferences.selectedBusiness?.id.toString().toNonNullString(),
                id = id,
                emailMobile = emailMobile
            ).collect { result ->
                when (result) {
                    is ApiResult.Error -> {
                        context.showToast(result.message)
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }

                    is ApiResult.Success -> {
                        // The sent event is emitted first, and loading is cleared only after the
                        // emit resumes.
                        _emailScreenIntent.emit(IncomingPaymentEvent.OnEmailSent)
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Builds a new default state around the given models, which also resets isLoading,
     * refundAmount and showTransactionHelp.
     */
    fun showTransactionDetails(
        stripeModel: StripeTransactionsModel? = null,
        cashModel: ViewSalesCashTransaction? = null,
        screenTitle: String? = null
    ) {
        _uiState.value = IncomingPaymentState(
            stripeTransactionModel = stripeModel,
            cashTransactionModel = cashModel,
            screenTitle = screenTitle
        )
    }
}
