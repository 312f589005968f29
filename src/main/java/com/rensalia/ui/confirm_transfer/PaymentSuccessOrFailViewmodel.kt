/*
 * Runs a bank transfer when the view model is created and exposes its progress and outcome as
 * Compose state. Route arguments are copied into the state in init, and transferBankAmount then
 * reads them back from that state to build the request. Each repository flow maps its Loading,
 * Error and Success emissions onto copies of the state that change only the loading, message and
 * showScreen fields.
 */
package com.rensalia.ui.confirm_transfer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.rensalia.base.ApiResult
import com.rensalia.model.state.PaymentSuccessOrFailState
import com.rensalia.navigation.PaymentSuccessOrFail
import com.rensalia.network.repo.BankRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toFormat
import com.rensalia.utils.toLocalDate
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@HiltViewModel
class PaymentSuccessOrFailViewmodel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bankRepo: BankRepo,
    val preferences: Preferences
) : ViewModel() {
    private val _uiState: MutableState<PaymentSuccessOrFailState> =
        mutableStateOf(PaymentSuccessOrFailState())
    /**
     * Returns the same MutableState instance as _uiState, not a read-only view.
     */
    val uiEvent: MutableState<PaymentSuccessOrFailState> get() = _uiState
    /**
     * Declared before init because property initializers and init blocks run in declaration order,
     * and init reads model.
     */
    private val model = savedStateHandle.toRoute<PaymentSuccessOrFail>()

    init {
        // Json.decodeFromString takes its target type from the state fields and throws if the
        // route string does not decode to it.
        _uiState.value = _uiState.value.copy(
            amount = model.amount,
            scheduleDate = model.fromDate,
            transactionFees = model.transactionFees,
            reference = model.referenceNumber,
            fromBankAccount = Json.decodeFromString(model.fromBankAccount),
            toBankAccount = Json.decodeFromString(model.toBankAccount)
        )
        // Must follow the copy above because transferBankAmount reads accounts, amount and
        // reference from uiEvent rather than from model.
        transferBankAmount()
    }

    fun getTransactionDetail(
        txnId: String
    ) {
        viewModelScope.launch {
            bankRepo.getTransactionDetail(txnId).collect {
                // On Success only showScreen and isLoading change; the response itself is not
                // stored.
                when (it) {
                    is ApiResult.Error -> {
                        // Unlike transferBankAmount, the error message is not copied into the
                        // state.
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true, message = "")
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(showScreen = true, isLoading = false)
                    }
                }
            }
        }
    }


    fun transferBankAmount() {
        val body = HashMap<String, String>()

        // When isValidateEmpty accepts fromDate, the body carries account, description and amount.
        // Otherwise it uses note instead of description and adds the source financial account,
        // business id and scheduled_date.
        if (isValidateEmpty(model.fromDate)) {
            body["bank_account_id"] = uiEvent.value.toBankAccount.id.toString()
            body["description"] = uiEvent.value.reference
            body["amount"] = uiEvent.value.amount
        } else {
            body["financial_account_id"] = uiEvent.value.fromBankAccount.id.toString()
            body["business_id"] =
                toNonNullString(preferences.getSelectedBusiness()?.baasId.toString())
            body["bank_account_id"] = uiEvent.value.toBankAccount.id.toString()
            body["note"] = uiEvent.value.reference
            body["amount"] = uiEvent.value.amount
            // scheduleDate is parsed and re-emitted with a four-digit year, two-digit month and
            // two-digit day.
            body["scheduled_date"] =
                toFormat(toLocalDate(uiEvent.value.scheduleDate), "yyyy-MM-dd")
        }
        viewModelScope.launch {
            bankRepo.transferBankAmount(
                toNonNullString(preferences.getSelectedBusiness()?.baasId.toString()),
                uiEvent.value.fromBankAccount.id.toString(),
                body,
                !isValidateEmpty(model.fromDate)
            ).collect {
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value =
                            _uiState.value.copy(showScreen = false, isLoading = false, message = it.message)
                    }

                    ApiResult.Loading -> {
                        // Loading clears the message. Because Success keeps the existing message,
                        // a successful transfer leaves it empty.
                        _uiState.value =
                            _uiState.value.copy(showScreen = false, isLoading = true, message = "")
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(showScreen = true, isLoading = false)
                    }
                }
            }
        }
    }
}
