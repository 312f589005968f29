/*
 * Provides the paged payee list and payee deletion for the payee screen. The list comes from a
 * Pager over PayeePagingSource, rebuilt whenever the getPayeeList flag changes. A successful
 * deletePayee flips that flag, so the list reloads without the paging source being invalidated.
 * Loading progress for deletion goes into a separate TransferState holder.
 */
package com.rensalia.ui.payee

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rensalia.base.ApiResult
import com.rensalia.model.state.TransferState
import com.rensalia.network.ApiService
import com.rensalia.network.data_source.PayeePagingSource
import com.rensalia.network.repo.BankRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PayeeViewmodel @Inject constructor(
    private val bankRepo: BankRepo,
    val preferences: Preferences,
    private val apiService: ApiService
) : ViewModel() {
    private val _uiState = mutableStateOf(TransferState())
    val uiEvent: MutableState<TransferState> = _uiState

    /**
     * The value itself carries no meaning; only a change matters, because each change restarts the
     * pager.
     */
    var getPayeeList = mutableStateOf(false)

    // Toggling getPayeeList starts a fresh pager, reloading the payee list
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactionsFlow = snapshotFlow { getPayeeList.value }
        .flatMapLatest {
            // The business id is read each time a paging source is created, so a changed business
            // appears once a new source is built, for example after a reload.
            val pager = Pager(
                config = PagingConfig(pageSize = 10, prefetchDistance = 2),
                pagingSourceFactory = {
                    PayeePagingSource(
                        apiService = apiService,
                        businessId = preferences.selectedBusiness?.baasId.toString().toNonNullString()
                    )
                }
            )
            pager.flow
        }
        .cachedIn(viewModelScope)

    fun deletePayee(payeeId: String) {
        viewModelScope.launch {
            bankRepo.deletePayee(payeeId).collect {
                when (it) {
                    ApiResult.Loading -> _uiState.value =
                        _uiState.value.copy(isLoading = true)

                    is ApiResult.Error -> {
                        // Failures only clear loading; no message is shown here.
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Success -> {
                        // Inverting the flag rather than setting it to true guarantees a new
                        // value, since snapshotFlow emits only when the value differs from the
                        // last one.
                        getPayeeList.value = !getPayeeList.value
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }
                }
            }
        }
    }
}
