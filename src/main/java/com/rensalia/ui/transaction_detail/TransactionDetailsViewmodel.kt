/*
 * Loads one transaction's details through the repository and exposes them as Compose state.
 * getTransactionsDetail reads the selected business from preferences, collects a flow of ApiResult
 * values in viewModelScope, and folds each emission into the held TransactionDetailState by
 * copying it. Each assignment replaces the state value, so the UI recomposes on every emission.
 * Only the job from the latest call keeps collecting.
 */
package com.rensalia.ui.transaction_detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.state.SearchTransactionUiState
import com.rensalia.network.repo.HomeRepo
import com.rensalia.utils.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionDetailsViewmodel @Inject constructor(
    private val repo: HomeRepo,
    private val preferences: Preferences
) : ViewModel() {

    private val _uiState = mutableStateOf(TransactionDetailState())
    /**
     * This is the same MutableState instance as _uiState, so a write through either reference
     * changes what the UI reads.
     */
    val uiEvent : MutableState<TransactionDetailState> = _uiState

    private var detailJob: Job? = null

    fun onEvent(event: SearchTransactionUiState) {
    }

    fun getTransactionsDetail(id: Int) {
        // Each call cancels the previous collector before starting a new one.
        detailJob?.cancel()
        detailJob = viewModelScope.launch {
            // Falls back to "0" when no business is selected
            val business_id = preferences.loginUserModel?.selectedBusiness?.id?.toString() ?: "0"
            val response = repo.executeTransactionDetails(business_id, id.toString())
            response.collect { response ->
                when (response) {
                    is ApiResult.Error -> {
                        // The error branch keeps any previously loaded transactionDetails, so
                        // earlier data can remain beside the error flag.
                        _uiState.value = _uiState.value.copy(
                            isError = true,
                            isLoading = false,
                            error = response.message,
                            title = "Error"
                        )
                    }

                    // The loading branch only raises the flag; the error text and detail fields
                    // keep their earlier values.
                    ApiResult.Loading -> {
                        _uiState.value =
                            _uiState.value.copy(isLoading = true)
                    }

                    is ApiResult.Success -> {
                        val list = response.data
                        _uiState.value =
                            _uiState.value.copy(
                                isError = false,
                                isLoading = false,
                                transactionDetails = list
                            )
                    }
                }

            }
        }
    }

}
