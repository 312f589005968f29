/*
 * Holds the state for a bank screen: a list of financial accounts, search and filter-dialog flags,
 * and two paged transaction streams, one plain and one scheduled. On creation it loads the
 * accounts from BankRepo into Compose state. Balances are fetched per account later and merged
 * into that list by id. Each paged stream restarts whenever its own filter state changes. Every
 * repository and paging call is keyed on the selected business's baasId read from Preferences.
 */
package com.rensalia.ui.bank_transaction

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rensalia.base.ApiResult
import com.rensalia.base.BaseApplication
import com.rensalia.model.FinancialAccount
import com.rensalia.model.TransactionFilterModel
import com.rensalia.model.state.SearchTransactionState
import com.rensalia.model.state.SearchTransactionUiState
import com.rensalia.network.ApiService
import com.rensalia.network.data_source.BankTransactionPagingSource
import com.rensalia.network.data_source.ScheduleBankTransactionPagingSource
import com.rensalia.network.repo.BankRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class BankTransactionViewmodel @Inject constructor(
    private val bankRepo: BankRepo,
    val preferences: Preferences,
    private val apiService: ApiService
) : ViewModel() {

    private val _uiState = mutableStateOf(SearchTransactionState())
    /**
     * This is the same state object as _uiState, exposed as MutableState, so callers can also
     * write it directly.
     */
    val uiEvent: MutableState<SearchTransactionState> = _uiState
    /**
     * Assigning a new value restarts transactionsFlow; selectedFilterSchedule does the same for
     * scheduledTransactionsFlow.
     */
    var selectedFilter: MutableState<TransactionFilterModel?> = mutableStateOf(null)
    var selectedFilterSchedule: MutableState<TransactionFilterModel?> = mutableStateOf(null)
    var selectedIndex = mutableIntStateOf(0)

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the account load
     * is launched before the flows below exist; it does not use them.
     */
    init {
        getFinancialAccount()
    }

    // Paging restarts whenever the selected filter changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactionsFlow =
            snapshotFlow { selectedFilter.value }.flatMapLatest {
                // Loads 10 items per page and requests the next page when within 2 items of the
                // end. With placeholders off, the list size equals the number of loaded items.
                Pager(PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false)) {
                    // Pager calls this factory for each new paging source, so the baasId and
                    // filter are read again on every refresh or filter change.
                    BankTransactionPagingSource(apiService, preferences.selectedBusiness?.baasId.toString().toNonNullString(), it)
                }.flow
            }.cachedIn(viewModelScope)

    /**
     * cachedIn keeps loaded pages in viewModelScope, so they survive recollection, such as after a
     * configuration change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val scheduledTransactionsFlow =
            snapshotFlow { selectedFilterSchedule.value }.flatMapLatest {
                Pager(PagingConfig(pageSize = 10, prefetchDistance = 2, enablePlaceholders = false)) {
                    ScheduleBankTransactionPagingSource(apiService, preferences.selectedBusiness?.baasId.toString().toNonNullString(), it)
                }.flow
            }.cachedIn(viewModelScope)



    fun fetchFinancialAccountBalance(accountId: String) {
        viewModelScope.launch {
            bankRepo.fetchFinancialAccountBalance(
                preferences.selectedBusiness?.baasId.toString().toNonNullString(),
                accountId
            ).collect {
                // Error and Loading only toggle isLoading; the account list is left as it was.
                when (it) {
                    is ApiResult.Error -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                        )
                    }

                    ApiResult.Loading -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = true,
                        )
                    }

                    is ApiResult.Success -> {
                        // A missing balance at any step of the chain becomes 0.
                        val balance = it.data.stripeFinancialAccountModel?.balance?.available?.gbp?.value ?: 0F
                        // Worked example: a balance of 12345 becomes 123.45 before formatting.
                        // Zero or negative values show as 0.
                        val availableBalance = if (balance > 0F) { (balance / 100) } else 0F
                        val formattedBalance = BaseApplication.format(availableBalance)
                        // Rebuilds the list, replacing only the entries whose id, as a string,
                        // equals accountId. If nothing matches, the list is unchanged but
                        // isLoading is still cleared.
                        val list = ArrayList<FinancialAccount>().apply {
                            _uiState.value.listOfBankAccount.forEach { element ->
                                add(if (element.id.toString() == accountId)
                                        element.copy(currentBalance = formattedBalance)
                                    else
                                        element
                                )
                            }
                        }
                        _uiState.value = _uiState.value.copy(
                            listOfBankAccount = list,
                            isLoading = false
                        )
                    }
                }
            }
        }
    }

    fun getFinancialAccount() {
        viewModelScope.launch {
            bankRepo.getFinancialAccount(
                preferences.selectedBusiness?.baasId.toString().toNonNullString(),
            ).collect {
                // Error and Loading are ignored here, so neither a failure nor loading changes the
                // visible state.
                when (it) {
                    is ApiResult.Error -> {
                    }

                    ApiResult.Loading -> {
                    }

                    is ApiResult.Success -> {
                        // The business is stored in preferences before the list is replaced. A
                        // null account list becomes empty, and any balances merged earlier are
                        // dropped with the old entries.
                        preferences.baasBusiness = it.data.business
                        _uiState.value = _uiState.value.copy(
                            listOfBankAccount = it.data.financialAccounts ?: emptyList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Each event copies the state with only its own field changed.
     */
    fun onEvent(event: SearchTransactionUiState) {
        when (event) {
            is SearchTransactionUiState.OnSearchTextChange -> {
                _uiState.value = _uiState.value.copy(
                    searchQuery = event.text
                )
            }

            is SearchTransactionUiState.FilterDialog -> {
                _uiState.value = _uiState.value.copy(
                    isShowFilterDialog = event.isShow
                )
            }
        }
    }

    /**
     * Flips isVisibleBalance on every entry whose Int id matches; this compares numbers, while
     * fetchFinancialAccountBalance compares strings.
     */
    fun showingBalance(accountId: Int) {
        val list = ArrayList<FinancialAccount>().apply {
            _uiState.value.listOfBankAccount.forEach { element ->
                add(if (element.id == accountId)
                    element.copy(isVisibleBalance = !element.isVisibleBalance)
                    else
                    element
                )
            }
        }
        _uiState.value = _uiState.value.copy(
            listOfBankAccount = list
        )
    }
}
