/*
 * Loads and verifies a single payee and keeps the result in one Compose state holder that the
 * screen reads. The screen first sets the payee through onEvent; getPayeeDetail then uses that
 * payee's id and the selected business to fetch full details. verifyRecipient calls the repository
 * and, on success, calls getPayeeDetail again. Each repository flow drives the shared isLoading
 * flag, and errors are shown as a toast.
 */
package com.rensalia.ui.payee

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.state.PayeeDetailState
import com.rensalia.model.state.PayeeDetailUiState
import com.rensalia.network.repo.BankRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.showToast
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PayeeDetailViewmodel @Inject constructor(
    private val bankRepo: BankRepo,
    private val preferences: Preferences,
    @ApplicationContext private val context: Context
) : ViewModel() {
    private val _uiState = mutableStateOf(PayeeDetailState())
    /**
     * Exposes the same MutableState object as _uiState, so writes through uiEvent change the view
     * model's state too.
     */
    val uiEvent: MutableState<PayeeDetailState> = _uiState

    fun getPayeeDetail() {
        // Returns silently without fetching when no business is selected or no payee has been set
        // yet, so OnPayeeModelChange must run before this call.
        val businessId = preferences.selectedBusiness?.baasId ?: return
        val payeeId = _uiState.value.payeeModel?.id ?: return
        viewModelScope.launch {
            bankRepo.getPayeeDetail(businessId.toString().toNonNullString(),
                payeeId.toString().toNonNullString()).collect {
                when (it) {
                    ApiResult.Loading -> _uiState.value =
                        _uiState.value.copy(isLoading = true)

                    is ApiResult.Error -> {
                        context.showToast(it.message)
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Success -> {
                        // Replaces the payee set through onEvent with the fetched one and clears
                        // loading.
                        _uiState.value =
                            _uiState.value.copy(payeeModel = it.data, isLoading = false)
                    }
                }
            }
        }
    }

    fun verifyRecipient(accountId: String) {
        viewModelScope.launch {
            // Unlike getPayeeDetail, this does not stop when no business is selected; a null
            // baasId is turned into text by toString before toNonNullString.
            bankRepo.verifyRecipient(preferences.selectedBusiness?.baasId.toString().toNonNullString(),
                accountId).collect {
                when (it) {
                    ApiResult.Loading -> _uiState.value =
                        _uiState.value.copy(isLoading = true)

                    is ApiResult.Error -> {
                        context.showToast(it.message)
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }

                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(isLoading = false)

                        // Reloads the stored payee so the state reflects the verification; this
                        // does nothing if no payee has been set.
                        getPayeeDetail()
                    }
                }
            }
        }
    }

    /**
     * Only OnPayeeModelChange is handled, and it just swaps the payee in state without fetching.
     */
    fun onEvent(event: PayeeDetailUiState) {
        when (event) {
            is PayeeDetailUiState.OnPayeeModelChange -> _uiState.value =
                _uiState.value.copy(payeeModel = event.model)
        }
    }
}
