/*
 * Lets the user export card transactions: it reads the selected business id from Preferences,
 * calls HomeRepo, and turns each ApiResult into loading and error flags in a Compose state. For an
 * export, it sends a one-time OpenUrl event built from the Retrofit base URL and the same filters.
 * There are two paths. onEvent goes to getTransactions, which opens the URL only when data came
 * back and shows "No Data Found" on error. exportTransactions opens the URL on both success and
 * error. The UI should read uiEvent for state and collect eventFlow for URL events.
 */
package com.rensalia.dailog.export_transaction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.rensalia.base.ApiResult
import com.rensalia.model.state.ExportFormat
import com.rensalia.model.state.ExportTransactionState
import com.rensalia.model.state.ExportTransactionUiState
import com.rensalia.network.RetrofitInstance
import com.rensalia.network.repo.HomeRepo
import com.rensalia.utils.Preferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExportTransactionViewmodel @Inject constructor(
    private val repo: HomeRepo,
    private val preferences: Preferences,
) : ViewModel() {

    private val _uiState = mutableStateOf(ExportTransactionState())
    /**
     * Exposes the same state object as _uiState, typed as MutableState, so what the UI observes is
     * exactly what this class writes.
     */
    val uiEvent: MutableState<ExportTransactionState> = _uiState

    init {
        // Forces both flags to false at creation, whatever defaults ExportTransactionState has.
        _uiState.value = _uiState.value.copy(
            isError = false,
            isLoading = false,
        )
        println("isError is true ${_uiState.value.isError}")
    }

    fun onEvent(event: ExportTransactionUiState) {
        when (event) {
            is ExportTransactionUiState.OnExportClick -> {
                // OnExportClick is the only case handled, and it passes its fields through
                // unchanged.
                getTransactions(
                    fromDate = event.fromDate,
                    toDate = event.toDate,
                    cardId = event.cardId,
                    format = event.format,
                )
            }
        }
    }

    /**
     * Only the error message is cleared; isError keeps its value.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    /**
     * The format value goes into the URL through its string form, but it is never put in the
     * request map.
     */
    fun getTransactions(fromDate: String?, toDate: String?, cardId: String? = null,format : ExportFormat) {
            viewModelScope.launch {
                // With no logged-in user or no selected business, the coroutine ends here: no
                // loading state, no error and no event.
                val dataId = preferences.getLoginUserModel()?.selectedBusiness?.id?.toString() ?: return@launch // Business id comes from the logged-in user's selected business

                // For example, fromDate "a", a null toDate and cardId "7" give business_id,
                // nopaginate=1, from_date=a and card_id=7; null filters are left out.
                val requestMap = hashMapOf<String, String>().apply {
                    put("business_id", dataId)
                    put("nopaginate", "1") // Always fetch all transactions
                    fromDate?.let { put("from_date", it) }
                    toDate?.let { put("to_date", it) }
                    cardId?.let { put("card_id", it) } // Still include if non-null
                }
                // Each ApiResult the repo emits is handled in order, and every one overwrites part
                // of the shared state.
                repo.executeAllCardTransaction(requestMap).collect { response ->
                    when(response) {
                        is ApiResult.Error -> {
                            // On error, any earlier transaction list is dropped and the dialog
                            // gets a title and message to show.
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                isError = true,
                                error = "No Data Found",
                                listOfTransaction = emptyList(),
                                title = "Error"
                            )
                        }
                        ApiResult.Loading -> {
                            _uiState.value = _uiState.value.copy(isLoading = true)
                        }
                        is ApiResult.Success -> {

                            val data = response.data

                            // Only open the export URL when there are transactions to export
                            if (data.size > 0) {
                                val baseUrl = RetrofitInstance.INSTANCE.baseUrl()
                                // With business 12, only toDate t, and format F, this gives the
                                // base URL +
                                // "api/issuing-authorizations/export?business_id=12&to_date=t&format=F".
                                // Retrofit base URLs end in "/", so the path joins correctly.
                                // Values are appended as they are, without URL encoding.
                                val url = buildString {
                                    append("${baseUrl}api/issuing-authorizations/export?")
                                    append("business_id=${dataId}")
                                    fromDate?.let { append("&from_date=$it") }
                                    toDate?.let { append("&to_date=$it") }
                                    append("&format=${format}")
                                    cardId?.let { append("&card_id=$it") }
                                }
                                // emit waits until current collectors take the event; with no
                                // collector, the event is lost.
                                _eventFlow.emit(
                                    UiEvent.OpenUrl(
                                        url = url,
                                    ),
                                )
                            }

                            // listOfTransaction is left unchanged on success.
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                isError = false, // No error
                                error = null,
                            )
                        }
                    }
                }
        }
    }
    /**
     * This has no replay, so a collector that subscribes late never sees earlier URLs.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>() // For one-time events like opening the export URL
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    /**
     * Unlike getTransactions, format here is a raw String and is sent both in the request map and
     * in the URL.
     */
    fun exportTransactions(fromDate: String?, toDate: String?, cardId: String? = null, format: String) {
        viewModelScope.launch {
            val businessId = preferences.getLoginUserModel()?.selectedBusiness?.id?.toString() ?: return@launch // Business id comes from the logged-in user's selected business

            val requestMap = hashMapOf<String, String>().apply {
                put("business_id", businessId)
                put("nopaginate", "1") // Always fetch all transactions
                put("format", format)
                fromDate?.let { put("from_date", it) }
                toDate?.let { put("to_date", it) }
                cardId?.let { put("card_id", it) } // Still include if non-null
            }
            // The URL is rebuilt for every response, Loading included, even though only Error and
            // Success use it.
            repo.getCardTransactionReport(requestMap).collect { response ->
                val baseUrl = RetrofitInstance.INSTANCE.baseUrl()
                val url = buildString {
                    append("${baseUrl}api/issuing-authorizations/export?")
                    append("business_id=${businessId}")
                    fromDate?.let { append("&from_date=$it") }
                    toDate?.let { append("&to_date=$it") }
                    append("&format=${format}")
                    cardId?.let { append("&card_id=$it") }
                }

                when(response) {
                    is ApiResult.Error -> {
                        // The export URL opens even when the report request fails; isError and
                        // error are not set.
                        _eventFlow.emit(
                            UiEvent.OpenUrl(
                                url = url,
                            ),
                        )
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }
                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(isLoading = true)
                    }
                    is ApiResult.Success -> {
                        _eventFlow.emit(
                            UiEvent.OpenUrl(
                                url = url,
                            ),
                        )
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Sealed, so a when over UiEvent with OpenUrl covers every case.
     */
    sealed class UiEvent {
        data class OpenUrl(val url: String) : UiEvent() // Event to trigger opening the URL
    }

}
