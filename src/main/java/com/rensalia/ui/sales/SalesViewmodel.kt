/*
 * Holds the sales screen's state in one Compose state object and changes it in response to UI
 * events and to results collected from the repositories. On creation it starts loading the
 * business list and the registered devices for the stored business id, then fills the state with
 * the date options, "Today" selected and the stored business. Transactions are paged through a
 * flow that builds a new pager each time selectedFilter changes; each paging source reads the
 * selected date's value from the state when it is created. Each repository emission is passed to a
 * new collector object built around this view model, and a new summary request cancels the one
 * still running.
 */
package com.rensalia.ui.sales

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.state.SalesScreenState
import com.rensalia.model.state.SalesScreenUiState
import com.rensalia.network.ApiService
import com.rensalia.network.data_source.SalesTransactionPagingSource
import com.rensalia.network.repo.AuthRepo
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.utils.toNonNullString
import com.rensalia.utils.toTitleCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SalesViewmodel @Inject constructor(
    @ApplicationContext internal val context: Context,
    val preferences: Preferences,
    private val directDebitRepo: DirectDebitRepo,
    internal val printer: ZoneRichPrinter,
    private val authRepo: AuthRepo,
    internal val apiService: ApiService,
) : ViewModel() {

    /**
     * uiEvent below is this same state object, so a write through either name is seen through both
     * and by every Compose reader.
     */
    internal val _uiState = mutableStateOf(SalesScreenState())
    val uiEvent = _uiState
    /**
     * Keeps the running summary collection so the next request can cancel it first; otherwise an
     * older, slower response could overwrite a newer one.
     */
    private var summaryJob: Job? = null
    /**
     * Watched by snapshotFlow in transactionsFlow, so assigning a new value starts a new pager;
     * null passes no date or amount limits to the paging source.
     */
    var selectedFilter = mutableStateOf<TransactionFilterModel?>(null)
    var searchQuery = mutableStateOf("")
    var selectFromDate = mutableStateOf<String?>(null)
    var selectToDate = mutableStateOf<String?>(null)

    init {
        getBusinessListCall()
        getRegisteredDeviceList(preferences.selectedBusinessId)
        // The default selectedDate copies the first entry of getDateRange, so the header and the
        // selected radio entry agree from the start.
        uiEvent.value = uiEvent.value.copy(
            listOfDates = getDateRange(),
            selectedDate = RadioButtonModel(id = 0, title = "Today", isSelected = true, value = "today"),
            selectedBusiness = preferences.getSelectedBusiness(),
            multiSelectedBusiness = listOf(preferences.getSelectedBusiness()) as List<SelectedBusiness>
        )
    }

    // ✅ Paging Source as Flow
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactionsFlow = snapshotFlow { selectedFilter.value }
        .flatMapLatest { filter ->
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = {
                    SalesTransactionPagingSource(
                        apiService = apiService,
                        businessId = preferences.selectedBusinessId,
                        fromDate = filter?.filterDateFrom,
                        toDate = filter?.filterDateTo,
                        minAmount = filter?.minAmount?.toString(),
                        maxAmount = filter?.maxAmount?.toString(),
                        dayType = uiEvent.value.selectedDate?.value
                    )
                }
            ).flow
        }.cachedIn(viewModelScope)

    /**
     * Searches originalMerchantStripeTransaction rather than the shown map, so a wider query after
     * a narrower one brings entries back. A transaction stays if the trimmed, lowercased query
     * appears in its card text, its raw amount or its amount divided by 100; for example, "255"
     * keeps an amount of 2550 through the raw text.
     */
    private fun filterTransactions(query: String) {
        val lowerCaseQuery = query.trim().lowercase()

        // Groups keep their keys. Groups left with no matches are dropped, so an empty map means
        // nothing matched anywhere. An empty query keeps every non-empty group, because every
        // string contains "".
        val updatedMap = uiEvent.value.originalMerchantStripeTransaction.mapValues { entry ->
            val filteredList = entry.value.filter { txn ->
                val cardNumber = txn.cardBrandWithNumber.lowercase()
                val amount = txn.amount?.toString() ?: ""
                val earning = txn.amount?.div(100).toString()

                cardNumber.contains(lowerCaseQuery) ||
                        amount.contains(lowerCaseQuery) ||
                        earning.contains(lowerCaseQuery)
            }
            filteredList  // keep the key, only replace the value list
        }.filterValues { it.isNotEmpty() }  // remove keys with empty value lists

        // The error text is set on every search; only isError changes with the result.
        uiEvent.value = uiEvent.value.copy(
            mapOfStripeTransaction = updatedMap,
            isError = updatedMap.isEmpty(),
            error = "No online transactions found!"
        )
    }

    /**
     * Collects for as long as the flow emits, within viewModelScope, and hands each emission to a
     * new BusinessListCollector.
     */
    private fun getBusinessListCall() {
        viewModelScope.launch {
            authRepo.getBusinessList().collect {
                BusinessListCollector(this@SalesViewmodel).emit(it)
            }
        }
    }

    /**
     * Sends day_type every time. from_date and to_date are added only when type is "custom" and
     * both dates are non-empty after toNonNullString; otherwise a custom request carries only
     * day_type.
     */
    fun callMerchantEarningSummary(
        type: String,
        fromDate: String? = null,
        toDate: String? = null,
        businessId: String = preferences.selectedBusinessId
    ) {
        val map = HashMap<String, String>()
        map["day_type"] = type
        if (type == "custom" && toNonNullString(fromDate).isNotEmpty() && toNonNullString(toDate).isNotEmpty()) {
            map["from_date"] = toNonNullString(fromDate)
            map["to_date"] = toNonNullString(toDate)
        }
        // Cancels before relaunching, so only the latest request's results reach
        // MerchantEarningSummaryCollector.
        summaryJob?.cancel()
        summaryJob = viewModelScope.launch {
            directDebitRepo.callMerchantEarningSummary(
                businessId = businessId,
                map = map
            ).collect {
                MerchantEarningSummaryCollector(this@SalesViewmodel).emit(it)
            }
        }
    }

    /**
     * Matches on the title, so a custom range whose title OnDateChange replaced with the date text
     * falls to "vs previous period". For "Yesterday", going back one day and then one week gives
     * yesterday's weekday a week earlier: on a Wednesday, the text is "vs Tuesday".
     */
    fun getCompareText(selectedDate: RadioButtonModel?): String {
        // returns "vs Yesterday", "vs <weekday>", or "vs previous period"
        return when (selectedDate?.title) {
            "Today" -> "vs Yesterday"
            "Yesterday" -> {
                // Sunday -> Sunday, Monday -> Monday, etc.
                val prevDay = LocalDate.now().minusDays(1).minusWeeks(1).dayOfWeek
                "vs " + toTitleCase(prevDay.name)
            }

            else -> "vs previous period"
        }
    }

    /**
     * The ids are not contiguous: 0 to 4, 6, then 7 (the picked range). Only "Today" starts
     * selected, matching the default set in init.
     */
    fun getDateRange(): MutableList<RadioButtonModel> {
        // Builds a new list on each call. Each value is the string transactionsFlow later passes
        // as dayType once that entry is selected.
        val dateRange = mutableListOf<RadioButtonModel>()
        dateRange.add(RadioButtonModel(id = 0, title = "Today", isSelected = true, value = "today"))
        dateRange.add(RadioButtonModel(id = 1, title = "Yesterday", value = "yesterday"))
        dateRange.add(RadioButtonModel(id = 2, title = "Last 7 Days", value = "last_week"))
        dateRange.add(RadioButtonModel(id = 3, title = "Last 14 days", value = "last_14_days"))
        dateRange.add(RadioButtonModel(id = 4, title = "Last 30 Days", value = "last_month"))
        dateRange.add(RadioButtonModel(id = 6, title = "This year", value = "last_year"))
        dateRange.add(RadioButtonModel(id = 7, title = "Date Range", value = "custom"))
        return dateRange
    }

    /**
     * Each emission goes to a new RegisteredDeviceListCollector. init calls this with the stored
     * business id.
     */
    fun getRegisteredDeviceList(businessId: String) {
        viewModelScope.launch {
            directDebitRepo.getRegisteredDeviceList(businessId, "1")
                .collect { response ->
                    RegisteredDeviceListCollector(this@SalesViewmodel).emit(response)
                }
        }
    }

    /**
     * Each branch that handles its event replaces the whole state with a modified copy. The
     * OnError and OnPrintReceiptDialogChange branches leave the state unchanged.
     */
    fun onEvent(event: SalesScreenUiState) {
        when (event) {
            is SalesScreenUiState.OnDateChange -> {
                // Exactly one date entry ends up selected, matched by id. For the entry with id 7,
                // the title is replaced by the custom date text, in the list and in the header.
                uiEvent.value = uiEvent.value.copy(
                    listOfDates = uiEvent.value.listOfDates.map {
                        if (it.id == event.date.id) {
                            if (it.id == 7) it.copy(isSelected = true, title = event.customDate)
                            else it.copy(isSelected = true, title = it.title)
                        } else {
                            it.copy(isSelected = false)
                        }
                    }, selectedDate = if (event.date.id == 7) event.date.copy(title = event.customDate) else event.date
                )
            }

            is SalesScreenUiState.OnError -> {

            }

            is SalesScreenUiState.OnEmailReceiptDialogChange -> {
                uiEvent.value = uiEvent.value.copy(showEmailReceiptDialog = event.isShow)
            }

            is SalesScreenUiState.OnTextReceiptDialogChange -> {
                uiEvent.value = uiEvent.value.copy(showTextReceiptDialog = event.isShow)
            }

            is SalesScreenUiState.OnCustomerReceiptDialogChange -> {
                uiEvent.value = uiEvent.value.copy(showCustomerReceiptDialog = event.isShow)
            }

            is SalesScreenUiState.OnPrintReceiptDialogChange -> {
            }

            is SalesScreenUiState.OnSnackBar -> {
                // Only raises the snackbar flag and sets its message; nothing in this class lowers
                // the flag again.
                uiEvent.value = uiEvent.value.copy(snackBar = true, snackMessage = event.message)
            }

            is SalesScreenUiState.OnAuthDialog -> {
                uiEvent.value = uiEvent.value.copy(showAuthDialog = event.isShow)
            }

            is SalesScreenUiState.OnMerchantCopyDialogChange -> {
                uiEvent.value =
                    uiEvent.value.copy(showMerchantCopyDialog = event.isShow)
            }

            is SalesScreenUiState.OnTransactionHelp -> {
                uiEvent.value =
                    uiEvent.value.copy(showTransactionHelp = event.isShow)
            }

            is SalesScreenUiState.OnSearchTextChange -> {
                // The search text is passed straight to the filter; the searchQuery field is not
                // updated here.
                filterTransactions(event.text)
            }

            is SalesScreenUiState.OnBusinessChange -> {
                // Single selection by id: the matching business is marked and all others cleared.
                // selectedBusiness takes the event's object, not the entry from the list.
                uiEvent.value = uiEvent.value.copy(
                    selectedBusiness = event.business,
                    listOfBusiness = uiEvent.value.listOfBusiness.map {
                        if (it.id == event.business.id) {
                            it.copy(isSelected = true)
                        } else {
                            it.copy(isSelected = false)
                        }
                    }
                )
            }

            is SalesScreenUiState.OnMultipleBusinessChange -> {
                // Ids are gathered into a set for lookup. Event businesses that are missing from
                // listOfBusiness are ignored.
                val businessIds = event.business.map { it.id }.toSet()
                val updatedBusinesses = uiEvent.value.listOfBusiness.map {
                    it.copy(isSelected = it.id in businessIds)
                }
                // multiSelectedBusiness is rebuilt from the updated list, so its order follows
                // listOfBusiness rather than the event.
                uiEvent.value = uiEvent.value.copy(
                    listOfBusiness = updatedBusinesses,
                    multiSelectedBusiness = updatedBusinesses.filter { it.isSelected },
                )
            }

            is SalesScreenUiState.OnRefundDialogChange -> {
                uiEvent.value =
                    uiEvent.value.copy(showRefundDialog = event.isShow)
            }

            is SalesScreenUiState.OnDownloadClick -> {
                uiEvent.value =
                    uiEvent.value.copy(isDownloadDialog = event.isShow)
            }
        }
    }

    /**
     * Raises the loading flag before the coroutine starts and does not clear it in this method.
     * dateRange is passed on as the report's day type; it is null when no argument is given.
     */
    fun printSalesReport(dateRange: String? = null) {
        uiEvent.value = uiEvent.value.copy(isLoading = true)
        viewModelScope.launch {
            printSalesReportCoroutine(viewmodel = this@SalesViewmodel, dayType = dateRange)
        }
    }
}
