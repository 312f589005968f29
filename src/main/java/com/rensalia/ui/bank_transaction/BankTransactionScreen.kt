/*
 * Shows a paged list of bank transactions grouped under date headers, fed by the view model's
 * paging flow and topped by a back action bar. Paging load states decide what is shown: a shimmer,
 * a retry view, an empty message, or a LazyColumn of sticky date headers and transaction rows. A
 * loading spinner or retry item is added at the end while further pages load or fail. Each loaded
 * item is a pair of a date label and its transactions, filtered by a remembered search string.
 * RowBankTransactionItem draws one transaction with its signed, coloured amount and time.
 */
package com.rensalia.ui.bank_transaction

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.RetryErrorView
import com.rensalia.component.TextComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.model.Transaction
import com.rensalia.ui.theme.Green_009951
import com.rensalia.ui.theme.dims_bg_light_gray_400
import com.rensalia.ui.theme.dims_bg_light_white_200
import com.rensalia.ui.theme.dims_bg_regular_black_100
import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.formatToTwoDecimalPlaces
import com.rensalia.utils.isResume
import com.rensalia.utils.toNonNullString

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BankTransactionScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: BankTransactionViewmodel = hiltViewModel()
) {
    // Survives recomposition; while it is blank, every transaction of a group is shown unfiltered.
    val searchText = remember { mutableStateOf("") }

    // Collecting here makes the screen recompose whenever the pages or their load states change,
    // so the flags below are recomputed each time.
    val lazyPagingItems = viewmodel.transactionsFlow.collectAsLazyPagingItems()

    // Append covers loading of later pages, while refresh covers the first or a reloaded page,
    // which drives the full-screen states.
    val isLoadingMore = lazyPagingItems.loadState.append is LoadState.Loading

    val isRefreshing  = lazyPagingItems.loadState.refresh is LoadState.Loading

    // The safe cast yields null unless the refresh actually failed, so this doubles as the error
    // check.
    val errorLoad = (lazyPagingItems.loadState.refresh as? LoadState.Error)

    val errorMore = (lazyPagingItems.loadState.append as? LoadState.Error)

    Column(modifier = modifier.padding(horizontal = 24.dp)){
        // Pops the back stack only when navController.isResume() returns true.
        ActionBarWithBackButton(
            onClick = {
                if (navController.isResume()) navController.popBackStack()
            },
            titleText = "Bank Transaction",
            titleAlignment = Alignment.CenterStart,
            showShadow = true
        )
        Spacer(modifier = modifier.height(20.dp))
        // Order matters: loading wins first so the shimmer replaces stale content, and the error
        // check comes before the empty check so a failed first load offers a retry instead of "No
        // Transaction Found!".
        if (isRefreshing) {
            ViewSalesShimmer(itemCount = 3)
        } else if (errorLoad != null) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // retry re-runs the failed load; an exception without a message falls back to the
                // generic text.
                RetryErrorView(
                    message = errorLoad.error.message ?: "Something went wrong",
                    onRetry = { lazyPagingItems.retry() }
                )
            }
        } else if (lazyPagingItems.itemCount == 0) {
            // Reached only when the refresh ended without error and no page item was loaded.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                TextComponent(
                    text = "No Transaction Found!",
                    textSize = 16.sp,
                    textColor = MaterialTheme.colorScheme.dims_bg_regular_black_100,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                )
            }
        } else {
            // weight(1f) lets the list take the height left under the action bar and spacer.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 14.dp),
                verticalArrangement = Arrangement.spacedBy(13.dp),
            ) {
                // The snapshot holds only loaded items, each destructured into its date label and
                // transaction list.
                lazyPagingItems.itemSnapshotList.items.forEachIndexed { index, (date, list) ->
                    // reading the item by index also lets paging load further pages
                    if (lazyPagingItems[index]?.second == null) return@forEachIndexed

                    // A case-sensitive substring match against the sender or the recipient name;
                    // for example "Ann" keeps a row from "Anna" but not from "anna".
                    val filteredPayments = if (searchText.value.isBlank()) list else list.filter {
                        it.fromUser.toNonNullString().contains(searchText.value) ||
                                it.toUser?.name.toString().contains(searchText.value)
                    }

                    // A date group with no matching transactions gets neither a header nor rows.
                    if (filteredPayments.isEmpty()) return@forEachIndexed
                    // stickyHeader is the reason for the ExperimentalFoundationApi opt-in; the
                    // date stays pinned at the top while its group scrolls.
                    stickyHeader {
                        Column(
                            modifier = modifier
                                .fillMaxWidth()
                                .background(
                                    color = MaterialTheme.colorScheme.dims_bg_light_white_200,
                                    shape = RectangleShape
                                )
                                .padding(vertical = 8.dp)
                        ) {
                            TextComponent(
                                text = date,
                                textSize = 14.sp,
                                textColor = MaterialTheme.colorScheme.dims_bg_light_gray_400,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400))
                            )
                        }
                    }

                    // Keys come from each transaction id, so a null id throws here, and ids must
                    // be unique across all groups because LazyColumn rejects duplicate keys.
                    items(filteredPayments.size, key = { idx ->
                        filteredPayments[idx].id!!
                    }) { idx ->
                        val payment = filteredPayments[idx]
                        RowBankTransactionItem(model = payment, onClick = {})
                    }
                }

                // Added after all groups, so the spinner sits at the bottom while the next page
                // loads.
                if (isLoadingMore) {
                    item {
                        Box(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.padding(16.dp)
                            )
                        }
                    }
                }
                // A failed page append shows an inline retry below the loaded rows instead of
                // replacing the list.
                errorMore?.let {
                    item {
                        RetryErrorView(
                            message = it.error.message ?: "Load more failed",
                            onRetry = { lazyPagingItems.retry() }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one transaction as a logo, sender and category, then the signed amount and time,
 * followed by a divider; the whole column is clickable.
 */
@Composable
fun RowBankTransactionItem(
    modifier: Modifier = Modifier,
    model: Transaction,
    onClick: () -> Unit
) {
    Column(modifier = modifier.clickable(onClick = onClick)) {
        Row(
            modifier = modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same drawable is shown for every transaction.
            Image(
                painter = painterResource(R.drawable.img_hsbc_bank_logo),
                contentDescription = "",
                modifier = modifier
                    .size(40.dp)
                    .clip(CircleShape)
            )
            Column(
                modifier = modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                TextComponent(
                    text = model.fromUser,
                    textSize = 16.sp,
                    textColor = MaterialTheme.colorScheme.surface,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W400))
                )
                TextComponent(
                    modifier = modifier.padding(top = 3.dp),
                    text = model.category,
                    textSize = 14.sp,
                    textColor = MaterialTheme.colorScheme.dims_bg_light_gray_400,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400))
                )
            }

            // toFloat throws on a non-numeric amount string; a null amount leaves amountValue
            // null.
            val amountValue = model.amount?.toFloat()
            // Only a positive amount counts as credit; zero, negative and null amounts take the
            // debit branch.
            val isCredit = amountValue != null && amountValue > 0
            // amounts are stored in pence, shown without their sign
            val amountText = if (isCredit) {
                "+ \u00a3" + (model.amount?.replace("-", "")?.let { (it.toFloat() / 100).formatToTwoDecimalPlaces() } ?: "0.00")
            } else {
                "- \u00a3" + (model.amount?.replace("-", "")?.let { (it.toFloat() / 100).formatToTwoDecimalPlaces() } ?: "0.00")
            }

            Column(modifier = modifier.padding(start = 12.dp)) {
                TextComponent(
                    text = amountText,
                    textSize = 16.sp,
                    textColor = if (isCredit) Green_009951 else MaterialTheme.colorScheme.dims_bg_regular_black_100,
                    fontFamily = FontFamily(Font(R.font.inter_bold))
                )
                TextComponent(
                    modifier = modifier.padding(top = 3.dp),
                    text = model.createdAt.formatTimestampZulu("hh:mm a"),
                    textSize = 14.sp,
                    textColor = MaterialTheme.colorScheme.dims_bg_light_gray_400,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400))
                )
            }
        }
        // The 52dp start padding equals the 40dp logo plus the 12dp text padding, so the divider
        // starts under the text column.
        HorizontalDividerComponent(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 52.dp)
        )
    }
}
