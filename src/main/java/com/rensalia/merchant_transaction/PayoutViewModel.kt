/*
 * Loads the payout transactions of the business selected in Preferences and turns each result from
 * the payout repository into a PayoutState that Compose can observe. getPayoutTransactions starts
 * a coroutine in viewModelScope and collects the repository flow. Loading clears old data, an
 * error or an empty success sets an error message, and a non-empty success stores the transactions
 * grouped by formatted date.
 */
package com.rensalia.merchant_transaction

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.state.PayoutState
import com.rensalia.network.ApiService
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.network.repo.PayoutRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.groupByFormattedDate
import com.rensalia.utils.printer.ZoneRichPrinter
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PayoutViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val printer: ZoneRichPrinter,
    private val directDebitRepo: DirectDebitRepo,
    private val payoutRepo: PayoutRepo,
    val preferences: Preferences, private val apiService: ApiService
) : ViewModel() {

    /**
     * Each update copies the current state, so fields a branch doesn't set keep their last values.
     * For example, an empty success leaves title unchanged.
     */
    private val _uiState = mutableStateOf(PayoutState())

    /**
     * Exposes the same MutableState object that the collector writes to, not a separate read-only
     * copy.
     */
    val uiEvent = _uiState

    fun getPayoutTransactions() {
        viewModelScope.launch {
        // When no business is selected, no request is made.
        val businessId = preferences.selectedBusiness?.id ?: return@launch
        payoutRepo.callPayOutList(businessId.toString().toNonNullString())
            .collect {
                when (it) {
                    is ApiResult.Error -> {
                        // Only an empty message falls back to the generic text. A message that is
                        // only spaces is shown as it is.
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            error = it.message.ifEmpty { "Something went wrong!" },
                            title = "Error"
                        )
                    }

                    ApiResult.Loading -> {
                        // Empties the map when loading starts, so payouts from an earlier request
                        // don't stay on screen while this one runs.
                        _uiState.value = _uiState.value.copy(
                            isError = false,
                            isLoading = true,
                            error = "",
                            title = "",
                            mapOfPayoutTransaction = hashMapOf()
                        )
                    }

                    is ApiResult.Success -> {
                        // An empty list is shown as an error state, not as an empty success.
                        if (it.data.isEmpty()) {
                            _uiState.value = _uiState.value.copy(
                                isError = true,
                                isLoading = false,
                                error = "No Payouts transactions found!",
                                mapOfPayoutTransaction = hashMapOf()
                            )
                        } else {
                            // isError and error keep their previous values here, because the
                            // update sets only isLoading and the map.
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                mapOfPayoutTransaction = it.data.groupByFormattedDate { it.created_at }
                            )
                        }


                    }

                }
            }
        }

    }
}
