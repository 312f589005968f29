/*
 * Holds the merchant home screen's state and fills it from repository and paging flows. Two paged
 * transaction streams, one online and one cash, each rebuild their Pager whenever their filter
 * state is assigned. Online report transactions are grouped by date and stored twice: an untouched
 * original and a copy that search narrows. Each network call collects ApiResult emissions and
 * replaces HomePageState with a modified copy. Dialog flags change through event() and are reset
 * together by clearState().
 */
package com.rensalia.ui.merchant_home

import android.content.Context
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.rensalia.base.ApiResult
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.state.EmailScreenIntent
import com.rensalia.model.state.HomePageIntent
import com.rensalia.model.state.HomePageState
import com.rensalia.network.ApiService
import com.rensalia.network.data_source.CashTransactionPagingSource
import com.rensalia.network.data_source.MerchantTransactionPagingSource
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.HomeRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.groupByFormattedDate
import com.rensalia.utils.showToast
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import com.rensalia.utils.printer.ZoneRichPrinter

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * Hilt supplies the application context, the repositories, preferences and the API service. The
 * paging sources use the API service directly, while the other calls go through the repositories.
 */
@HiltViewModel
class MerchantHomeViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val printer: ZoneRichPrinter,
    private val directDebitRepo: DirectDebitRepo,
    private val homeRepo: HomeRepo,
    val preferences: Preferences,
    internal val apiService: ApiService
) : ViewModel() {

    /**
     * All screen state lives in this one MutableState. Every change assigns a new copy, so Compose
     * readers recompose on each assignment.
     */
    internal val _uiState = mutableStateOf(HomePageState())
    /**
     * This is the same MutableState instance as _uiState, so a write through either name is seen
     * through both.
     */
    val uiEvent = _uiState
    /**
     * Holds the running report collection so that a newer getReportStripeTransactions call can
     * cancel it. Only that method sets it.
     */
    private var stripeJob: Job? = null
    private val _homeScreenIntent = MutableSharedFlow<HomePageIntent>()
    /**
     * Has no replay and no extra buffer. An emit with no subscriber is dropped, and with
     * subscribers it suspends until each one has taken the value.
     */
    internal val _emailScreenIntent = MutableSharedFlow<EmailScreenIntent>()


    /**
     * transactionsFlow watches this with snapshotFlow, so assigning a new filter restarts online
     * paging. callMerchantEarningSummary also reads its dates for the "custom" type.
     */
    var selectedFilter = mutableStateOf<TransactionFilterModel?>(null)
    /**
     * Only cashTransactionsFlow reads this. Assigning a new model restarts cash paging.
     */
    var selectedCashFilter = mutableStateOf<TransactionFilterModel?>(null)
    var searchQuery = mutableStateOf("")

    /**
     * snapshotFlow emits the current filter on collection and then each changed value.
     * flatMapLatest drops the previous Pager's flow and starts a new one. cachedIn keeps loaded
     * pages in viewModelScope so new collectors reuse them. A null filter passes null for every
     * bound. If no business is selected, the id becomes the text "null" before toNonNullString is
     * applied.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactionsFlow = snapshotFlow { selectedFilter.value }
        .flatMapLatest { filter ->
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 1,
                ),
                pagingSourceFactory = {
                    MerchantTransactionPagingSource(
                        apiService = apiService,
                        businessId = preferences.selectedBusiness?.id.toString().toNonNullString(),
                        fromDate = filter?.filterDateFrom,
                        toDate = filter?.filterDateTo,
                        minAmount = filter?.minAmount?.toString(),
                        maxAmount = filter?.maxAmount?.toString(),
                        status = filter?.status?.toString()
                    )
                }
            ).flow
        }.cachedIn(viewModelScope)


    /**
     * Works like transactionsFlow, but the whole filter model goes to the paging source. With
     * prefetchDistance 0, the next page is requested only once the last loaded item is reached.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val cashTransactionsFlow = snapshotFlow { selectedCashFilter.value }
        .flatMapLatest { filter ->
            Pager(
                config = PagingConfig(
                    pageSize = 10,
                    prefetchDistance = 0,
                ),
                pagingSourceFactory = {
                    CashTransactionPagingSource(
                        apiService = apiService,
                        businessId = preferences.selectedBusiness?.id.toString().toNonNullString(),
                        filterModel = filter,
                    )
                }
            ).flow
        }.cachedIn(viewModelScope)

    /**
     * The search always starts from originalMapOfStripeTransaction, so typing and deleting
     * characters never narrows the results cumulatively. A blank query restores every group.
     */
    private fun filterTransactions(query: String) {
        // Trimming and lowercasing makes " VISA" match a card text such as "Visa 4242". The amount
        // is compared as its toString text, so "12" matches both 12.5 and 112. The resulting state
        // always carries the "No online transactions found!" text; isError alone decides whether
        // it applies, and isError is true only when no group survives.
        val queryLower = query.trim().lowercase()

        // Apply the search to every date group
        val filteredMap = _uiState.value.originalMapOfStripeTransaction
            .mapValues { entry ->
                entry.value.filter { txn ->
                    // Search by card brand or amount
                    val matchesSearch = if (queryLower.isNotEmpty()) {
                        // Either the card text or the amount text may match; no other field is
                        // searched.
                        txn.cardBrandWithNumber.lowercase().contains(queryLower) ||
                                (txn.amount?.toString() ?: "").contains(queryLower)
                    } else true
                    matchesSearch
                }
            }
            // Remove empty lists for groups with no matching transactions
            .filterValues { it.isNotEmpty() }

        // Update UI state with filtered map
        _uiState.value = _uiState.value.copy(
            mapOfStripeTransaction = filteredMap,
            isError = filteredMap.isEmpty(),
            errorText = "No online transactions found!",
        )
    }

    /**
     * Sends type as day_type. Only "custom" adds from_date and to_date, taken from selectedFilter.
     * With no filter, both dates become the text "null".
     */
    fun callMerchantEarningSummary(type: String) {
        val params = HashMap<String, String>()
        params["day_type"] = type
        if (type == "custom") {
            params["from_date"] = selectedFilter.value?.filterDateFrom.toString()
            params["to_date"] = selectedFilter.value?.filterDateTo.toString()
        }
        viewModelScope.launch {
            // The same business id rule as the paging sources applies here.
            directDebitRepo.callMerchantEarningSummary(
                preferences.selectedBusiness?.id.toString().toNonNullString(),
                params
            ).collect {
                when (it) {
                    is ApiResult.Error -> {
                        val message = it.message
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isLoadingTransaction = false,
                            errorText = message.ifEmpty { "Something went wrong!" },
                            errorTitle = "Error"
                        )
                    }

                    is ApiResult.Loading -> {
                        // Loading and Success both empty the original and the filtered transaction
                        // maps. Calling this after a report load therefore clears the transactions
                        // on screen.
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            isLoadingTransaction = false,
                            errorText = "",
                            errorTitle = "",
                            originalMapOfStripeTransaction = HashMap(),
                            mapOfStripeTransaction = HashMap()
                        )
                    }

                    is ApiResult.Success -> {
                        // Only the flags are reset on success. The response data is not stored
                        // anywhere in the state.
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = false,
                            isLoadingTransaction = false,
                            errorText = "",
                            errorTitle = "",
                            originalMapOfStripeTransaction = HashMap(),
                            mapOfStripeTransaction = HashMap()
                        )
                        Log.d("TAG", "callMerchantEarningSummary Success:")
                    }
                }
            }
        }
    }

    /**
     * Resets the NFC flag and every dialog flag. Loading, error, balance and transaction fields
     * stay as they are.
     */
    fun clearState() {
        _uiState.value = _uiState.value.copy(
            isNFCFound = false,
            isRefundDialogShow = false,
            isMerchantCopyDialog = false,
            isCustomerReceiptDialog = false,
            isEmailReceiptDialog = false,
            isTextReceiptDialog = false,
            isTransactionHelp = false,
            isAuthenticationDialog = false
        )
    }

    /**
     * Each handled intent replaces exactly one part of the state. The receipt, refund, auth, help
     * and copy dialogs map one-to-one onto their Boolean flags.
     */
    fun event(event: HomePageIntent) {
        when (event) {
            // Sent to the screen, never to this view model.
            HomePageIntent.OnDeviceNOtRegister -> {}

            is HomePageIntent.OnSearchTextChange -> {
                // Search runs against the original map each time, so the text received here fully
                // decides which transactions remain.
                filterTransactions(event.text)
            }

            is HomePageIntent.OnCustomerReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(isCustomerReceiptDialog = event.isShow)
            }

            is HomePageIntent.OnEmailReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(isEmailReceiptDialog = event.isShow)
            }

            is HomePageIntent.OnTextReceiptDialogChange -> {
                _uiState.value = _uiState.value.copy(isTextReceiptDialog = event.isShow)
            }

            is HomePageIntent.OnSnackBar -> {
                // Sets snackBar to true. No branch in this method sets it back to false.
                _uiState.value = _uiState.value.copy(snackBar = true, snackMessage = event.message)
            }

            is HomePageIntent.OnAuthDialog -> {
                _uiState.value = _uiState.value.copy(isAuthenticationDialog = event.isShow)
            }

            is HomePageIntent.OnMerchantCopyDialogChange -> {
                _uiState.value = _uiState.value.copy(isMerchantCopyDialog = event.isShow)
            }

            is HomePageIntent.OnTransactionHelp -> {
                _uiState.value = _uiState.value.copy(isTransactionHelp = event.isShow)
            }

            is HomePageIntent.OnRefundDialogChange -> {
                _uiState.value = _uiState.value.copy(isRefundDialogShow = event.isShow)
            }
        }
    }

    /**
     * Unlike the other calls, a missing business falls back to the id "1" rather than the text
     * "null". onComplete runs only on success, never on error.
     */
    fun getBalance(
        onComplete: () -> Unit
    ) {
        viewModelScope.launch {
            homeRepo.getBalance(
                preferences.selectedBusiness?.id?.toString() ?: "1"
            ).collect {
                when (it) {
                    is ApiResult.Error -> {
                        val message = it.message
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            isLoadingTransaction = false,
                            errorText = message.ifEmpty { "Something went wrong!" },
                            errorTitle = "Error"
                        )
                    }

                    is ApiResult.Loading -> {
                        // As in callMerchantEarningSummary, both transaction maps are emptied on
                        // Loading and again on Success.
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            isLoadingTransaction = false,
                            errorText = "",
                            errorTitle = "",
                            originalMapOfStripeTransaction = HashMap(),
                            mapOfStripeTransaction = HashMap()
                        )
                    }

                    is ApiResult.Success -> {
                        // When issuingBalance is null, the previously shown balance is kept.
                        val balance = it.data.issuingBalance
                        // The balance is divided by 100 before formatting. For a negative value,
                        // the minus sign from toFormat is removed and placed in front of the pound
                        // sign. For example, -2500 divides to -25 and is shown as -£ followed by
                        // the formatted 25, rather than £-25.
                        val formattedTip = if (balance == null) {
                            _uiState.value.totalBalance
                        } else if (balance < 0) {
                            "-£" + (balance / 100).toFormat()
                                .replace("-", "")
                        } else {
                            "£" + (balance / 100).toFormat()
                        }
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = false,
                            isLoadingTransaction = false,
                            errorText = "",
                            errorTitle = "",
                            totalBalance = formattedTip,
                            originalMapOfStripeTransaction = HashMap(),
                            mapOfStripeTransaction = HashMap()
                        )
                        // Runs after the state holds the new totalBalance, so the callback sees
                        // the updated text.
                        onComplete()
                    }
                }
            }
        }
    }

    fun getReportStripeTransactions(
        fromDate: String?,
        toDate: String?,
        maxAmount: String?,
        minAmount: String?,

    ) {
        // Cancelling first stops a slower earlier response from overwriting the results of this
        // newer request.
        stripeJob?.cancel()
        stripeJob = viewModelScope.launch {
            directDebitRepo.getReportStripeTransactions(
                preferences.selectedBusiness?.id.toString().toNonNullString(),
                fromDate, toDate, maxAmount, minAmount
            )
                .collect {
                    when (it) {
                        is ApiResult.Error -> {
                            val message = it.message
                            // Transactions already shown are kept, since the maps are not touched
                            // here. They were, however, emptied by this same request's Loading
                            // emission.
                            _uiState.value = _uiState.value.copy(
                                isError = true,
                                isLoadingTransaction = false,
                                errorText = message.ifEmpty { "Something went wrong!" },
                                errorTitle = "Error"
                            )
                        }

                        is ApiResult.Loading -> {
                            // This load reports progress through isLoadingTransaction rather than
                            // isLoading. The error branch likewise leaves isLoading untouched.
                            _uiState.value = _uiState.value.copy(
                                isError = false,
                                isLoading = false,
                                isLoadingTransaction = true,
                                errorText = "",
                                errorTitle = "",
                                originalMapOfStripeTransaction = HashMap(),
                                mapOfStripeTransaction = HashMap()
                            )
                        }

                        is ApiResult.Success -> {
                            // An empty result is shown as an error with the "No online
                            // transactions found!" text, and both maps are emptied. errorTitle is
                            // left as it was.
                            if (it.data.isEmpty()) {
                                _uiState.value = _uiState.value.copy(
                                    isError = true,
                                    isLoading = false,
                                    isLoadingTransaction = false,
                                    errorText = "No online transactions found!",
                                    mapOfStripeTransaction = HashMap(),
                                    originalMapOfStripeTransaction = HashMap()
                                )
                            } else {
                                // Both maps receive the same grouped result.
                                // mapOfStripeTransaction is then narrowed by search, while the
                                // original stays intact as the source.
                                val map = it.data.groupByFormattedDate({ transaction -> transaction.createdAt })
                                // isError is not set here. It keeps whatever value the Loading
                                // branch or earlier state left. Any search text typed before this
                                // point is not reapplied to the new map.
                                _uiState.value = _uiState.value.copy(
                                    isLoading = false,
                                    isLoadingTransaction = false,
                                    mapOfStripeTransaction = map,
                                    originalMapOfStripeTransaction = map
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * The default password is read from the selected business each time the method is called. The
     * repository receives the transaction id, business id, password and amount in that order.
     */
    fun refundTransactions(id: String, amount: String, password: String = preferences.selectedBusiness?.adminPassword.toNonNullString()) {
        viewModelScope.launch {
            directDebitRepo.refundTransactions(id, preferences.selectedBusiness?.id.toString().toNonNullString(), password, amount)
                .collect {
                    when (it) {
                        is ApiResult.Error -> {
                            // Refund errors are shown as a toast instead of going into the error
                            // fields. Only isLoading changes in the state.
                            context.showToast(it.message)
                            _uiState.value = _uiState.value.copy(
                                isLoading = false
                            )
                        }

                        is ApiResult.Loading -> {
                            _uiState.value = _uiState.value.copy(
                                isLoading = true
                            )
                        }

                        is ApiResult.Success -> {
                            // OnEmailSent is emitted before isLoading is cleared. If a subscriber
                            // is slow, the loading flag stays set until the emit returns.
                            _emailScreenIntent.emit(EmailScreenIntent.OnEmailSent)
                            _uiState.value = _uiState.value.copy(
                                isLoading = false
                            )
                        }
                    }
                }
        }
    }

}

/**
 * Any date field counts as one filter, but not the default "Entire History"; "all" or blank type or
 * status counts as none.
 */
fun TransactionFilterModel.selectedFilterCount(): Int =
    listOf(
        !filterType.isNullOrBlank() && !filterType.equals("all", true),
        !filterDateRange.isNullOrBlank() && !filterDateRange.equals("Entire History", true) || !filterDateFrom.isNullOrBlank() || !filterDateTo.isNullOrBlank(),
        (minAmount ?: 0f) > 0f,
        (maxAmount ?: 0f) > 0f,
        !status.isNullOrBlank() && !status.equals("all", true)
    ).count { it }
