/*
 * Exposes a paged stream of scheduled bank transactions for the business stored in preferences,
 * built once per ViewModel and cached in its scope so collectors share it.
 */
package com.rensalia.ui.bank_transaction

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.rensalia.network.ApiService
import com.rensalia.network.data_source.ScheduleBankTransactionPagingSource
import com.rensalia.network.repo.BankRepo
import com.rensalia.utils.Preferences
import com.rensalia.utils.toNonNullString
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class ScheduleBankTransactionViewmodel @Inject constructor(private val bankRepo: BankRepo, val preferences: Preferences, private val apiService: ApiService) : ViewModel() {
    /**
     * The empty snapshot block reads no Compose state, so it emits once and flatMapLatest
     * subscribes to a single Pager flow for the ViewModel's life.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val transactionsFlow = snapshotFlow { }
        .flatMapLatest {
            // Pager configuration
            val pagingConfig = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
                enablePlaceholders = false,
            )

            // Initialize Pager with the paging source and configuration
            val pager = Pager(pagingConfig) {
                // The Pager calls this factory again on each refresh or invalidation, so the
                // business id is read at that time, not at ViewModel creation.
                ScheduleBankTransactionPagingSource(apiService, toNonNullString(preferences.selectedBusiness?.baasId.toString()))
            }

            pager.flow
        }
        .cachedIn(viewModelScope) // Cache the data in the ViewModel scope to persist across configuration changes
}
