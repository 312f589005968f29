/*
 * Loads the payout statement for the selected business through DirectDebitRepo and mirrors each
 * emitted ApiResult into a Compose state holding StatementState. Each call to getPayoutStatement
 * cancels any earlier request. It then maps Loading, Success and Error onto the loading and error
 * flags, the list and an error message.
 */
package com.rensalia.ui.statement

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rensalia.base.ApiResult
import com.rensalia.model.state.StatementState
import com.rensalia.network.repo.DirectDebitRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.showToast
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class StatementViewmodel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val directDebitRepo: DirectDebitRepo,
    val preferences: Preferences
) : ViewModel() {
    private val _uiState = mutableStateOf(StatementState())
    /**
     * Exposes the same MutableState object as _uiState, so observers see each copy assigned below.
     */
    val uiEvent = _uiState
    private var statementJob: Job? = null

    fun getPayoutStatement(toDate: String, fromDate: String) {
        // Cancelling the previous collection keeps a slower, earlier request from overwriting the
        // state for newer dates.
        statementJob?.cancel()
        statementJob = viewModelScope.launch {
            // The repo receives fromDate before toDate, the reverse of this method's parameter
            // order.
            directDebitRepo.getPayoutStatement(
                preferences.loginUserModel?.selectedBusiness?.id.toString().toNonNullString(), fromDate, toDate
            ).collect {
                when (it) {
                    is ApiResult.Error -> {
                        context.showToast(it.message)
                        _uiState.value =
                            _uiState.value.copy(isLoading = false, isError = true, errorMessage = it.message)
                    }
                    // Loading resets the error and the list, so Success need not clear them.
                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true, isError = false, errorMessage = "", list = emptyList()
                        )
                    }
                    is ApiResult.Success -> {
                        _uiState.value = _uiState.value.copy(isLoading = false, list = it.data)
                    }
                }
            }
        }
    }
}
