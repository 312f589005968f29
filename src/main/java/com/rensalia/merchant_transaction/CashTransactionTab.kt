/*
 * Shows a paged list of cash sales grouped by date inside a Column, and picks a shimmer, a retry
 * view, an empty message or the list from the paging load state. CashTransactionTab collects the
 * merchant model's paging flow once and reads its refresh and append states. buildTransactionList
 * walks the loaded date groups and filters each group's transactions by the model's search query.
 * It then emits a sticky date header and one row per remaining sale, with an optional spinner or
 * retry row at the end. A tapped row passes its transaction to onClick.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.rensalia.R
import com.rensalia.component.RetryErrorView
import com.rensalia.component.TextComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.model.ViewSalesCashTransaction
import com.rensalia.ui.debit.DirectDebitViewmodel
import com.rensalia.ui.debit.RowViewSalesItem
import com.rensalia.ui.merchant_home.MerchantHomeViewModel
import com.rensalia.utils.toNonNullString

/**
 * The receiver must be a ColumnScope because the error, empty and list branches use weight(1f) to
 * take the Column's leftover height.
 */
@Composable
fun ColumnScope.CashTransactionTab(
    modifier: Modifier = Modifier,
    model: MerchantHomeViewModel,
    viewmodel: DirectDebitViewmodel? = null,
    onClick: (ViewSalesCashTransaction) -> Unit ,
) {

    // Only the merchant model pages cash sales (DirectDebitViewmodel has no cash pager), so every
    // caller gives it; viewmodel is not read.
    val transactionItems = model.cashTransactionsFlow.collectAsLazyPagingItems()
    // Refresh states govern the whole tab, so a refresh in progress or a failed refresh replaces
    // the list even when items are already loaded; append states only add rows below the list.
    val isRefreshLoading = transactionItems.loadState.refresh is LoadState.Loading
    val isAppendLoading = transactionItems.loadState.append is LoadState.Loading
    val refreshError = transactionItems.loadState.refresh as? LoadState.Error
    val appendError = transactionItems.loadState.append as? LoadState.Error

    // The checks run in order: loading, then error, then empty. A zero item count during the first
    // load therefore shows the shimmer, not the empty message.
    if (isRefreshLoading) {
        ViewSalesShimmer(itemCount = 3)
    } else if (refreshError != null) {
        Box(
            modifier = modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Retrying re-runs the failed refresh; the fallback text is used when the exception
            // has no message.
            RetryErrorView(
                message = refreshError.error.message ?: "Something went wrong",
                onRetry = { transactionItems.retry() }
            )
        }

    } else if (transactionItems.itemCount == 0) {
        // itemCount counts date groups, not sales, so if the search filters out every sale the
        // list branch still runs and shows no rows instead of this message.
        Box(
            modifier = modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center
        ) {
            TextComponent(
                text = "No Transaction Found!",
                color = MaterialTheme.colorScheme.inversePrimary,
                fontFamily = FontFamily(
                    Font(
                        R.font.inter_semi_bold,
                        weight = FontWeight.SemiBold
                    )
                ),
                fontSize = 16.sp
            )
        }
    } else {
        // This uses a fresh Modifier, so the caller's modifier reaches the header columns and the
        // spinner box inside the list but not the LazyColumn itself.
        LazyColumn(
            modifier = Modifier.weight(1f).padding(top = 14.dp),
            verticalArrangement = Arrangement.spacedBy(13.dp)
        ) {

            buildTransactionList(
                transactionItems = transactionItems,
                isAppendLoading = isAppendLoading,
                appendError = appendError,
                model=model,
                modifier=modifier,
                onClick = onClick
            )

        }
    }
}

/**
 * The opt-in is required by stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.buildTransactionList(
    transactionItems: LazyPagingItems<Pair<String, List<ViewSalesCashTransaction>>>,
    isAppendLoading: Boolean,
    appendError: LoadState.Error?,
    model: MerchantHomeViewModel?,
    modifier: Modifier,
    onClick: (ViewSalesCashTransaction) -> Unit
) {
    // Only groups already loaded are walked; each group is a date string paired with that date's
    // sales.
    transactionItems.itemSnapshotList.items.forEachIndexed { pairIndex, pair ->
        val (date, transactions) = pair
        // Accessing the item by index also lets paging load further pages
        if (transactionItems[pairIndex]?.second != null) {
            // With a blank query the whole group is kept unchanged.
            var filteredList = transactions

            // Filtering runs unless the query is known to be blank, so it also runs when model or
            // its query is null.
            if (model?.searchQuery?.value?.isBlank() != true) {
                // Matching is a substring test on grandTotal's text: the query "50" keeps totals
                // "150" and "50.00" but not "5.0".
                filteredList = filteredList.filter {
                    it.grandTotal.toNonNullString().contains(model?.searchQuery?.value.toNonNullString())
                }
            }

            // A group with no matching sales emits neither a header nor rows, so its date
            // disappears from the list.
            if (filteredList.isNotEmpty()) {
                // The header's background hides rows as they scroll beneath the pinned date.
                this.stickyHeader {
                    Column(
                        modifier = modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(vertical = 8.dp)
                    ) {
                        TextComponent(
                            text = date,
                            color = MaterialTheme.colorScheme.inverseOnSurface,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.inter_regular,
                                    weight = FontWeight.Normal
                                )
                            ),
                            fontSize = 14.sp
                        )
                    }
                }

                // Keys come from id with a non-null assertion, so every listed sale needs an id,
                // and ids must be unique across all groups because LazyColumn rejects duplicate
                // keys.
                items(
                    count = filteredList.size,
                    key = { filteredList[it].id!! }
                ) { itemIndex: Int ->
                    val transactionAtIndex = filteredList[itemIndex]
                    RowViewSalesItem(
                        model = transactionAtIndex,
                        onClick = { onClick(filteredList[itemIndex]) })
                }
            }
        }
    }
    // While the next page loads, a spinner row follows the last group.
    if (isAppendLoading) {
        item {
            Box(
                modifier = modifier.fillMaxWidth().padding(top = 16.dp, bottom = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            }
        }
    }

    // Append error at bottom
    if (appendError != null) {
        // Retrying re-attempts only the failed append, so rows already shown stay in place.
        item {
            RetryErrorView(
                message = appendError.error.message ?: "Load more failed",
                onRetry = { transactionItems.retry() }
            )
        }
    }
}
