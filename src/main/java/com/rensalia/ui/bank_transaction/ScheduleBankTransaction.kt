/*
 * Shows the scheduled payouts as a paged list inside a Column, or a shimmer, a retry view or an
 * empty message in its place, depending on the Paging load states. ScheduleBankTransaction
 * collects the view model's scheduledTransactionsFlow as lazy paging items and reads the search
 * query from its uiEvent value. It filters the payouts of each page item by that query, then emits
 * a sticky date header and one SchedulePayoutItem row per matching payout. While the next page
 * loads, or after it fails, a spinner or a retry row is added below the rows. SchedulePayoutItem
 * draws one PayoutRequest as an icon, names, a signed amount and a time.
 */
package com.rensalia.ui.bank_transaction

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.rensalia.R
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.RetryErrorView
import com.rensalia.component.TextComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.model.PayoutRequest
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.formatToTwoDecimalPlaces
import com.rensalia.utils.toNonNullString

/**
 * The ColumnScope receiver is what makes weight(1f) available to the boxes and the list, and the
 * opt-in is required by stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ColumnScope.ScheduleBankTransaction(
    modifier: Modifier = Modifier,navController: NavController,viewmodel:BankTransactionViewmodel
){
    // The searchQuery in this value is used below to filter each date's payouts during
    // composition.
    val uiState = viewmodel.uiEvent.value
    val newScheduleTransactions = viewmodel.scheduledTransactionsFlow.collectAsLazyPagingItems()
    // Refresh covers the first load or a reload of the whole list, and append covers the loading
    // of later pages; each gets its own UI below.
    val isNextScheduleLoading = newScheduleTransactions.loadState.append is LoadState.Loading
    val isScheduleRefreshing = newScheduleTransactions.loadState.refresh is LoadState.Loading
    val scheduleRefreshError = newScheduleTransactions.loadState.refresh as? LoadState.Error
    val nextScheduleError = newScheduleTransactions.loadState.append as? LoadState.Error

    // Branch order matters: a running refresh shows the shimmer even if items are already loaded,
    // and a refresh error wins over the empty message even when itemCount is 0.
    when {

        // Initial loading
        isScheduleRefreshing -> {
            ViewSalesShimmer(itemCount = 3)
        }



        // Initial load error
        scheduleRefreshError != null -> {
            // weight(1f) gives this box the Column's leftover height, so the retry view is centred
            // in the space below any siblings.
            Box(
                modifier = modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // retry() asks Paging to repeat the failed load, and success moves the screen to
                // the empty or content branch.
                RetryErrorView(
                    message = scheduleRefreshError.error.message ?: "Something went wrong",
                    onRetry = { newScheduleTransactions.retry() }
                )
            }
        }

        // Loaded but empty
        newScheduleTransactions.itemCount == 0 -> {
            Box(modifier =modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                TextComponent(text  = "No Scheduled Transaction Found!",
                    textSize = 16.sp,   color = MaterialTheme.colorScheme.inversePrimary, fontFamily =
                    FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)))
            }
        }

        // Content loaded
        else -> {
            // This list uses a fresh Modifier rather than the caller's modifier, so the caller's
            // modifiers apply only to the boxes and headers.
            LazyColumn(

                modifier = Modifier
                    .weight(1f).padding(top = 14.dp),
                verticalArrangement = Arrangement.spacedBy(13.dp),
            ) {
                // The date and payouts come from the snapshot of loaded items, while
                // lazyItems[index] is the indexed read that Paging watches when it decides to
                // fetch the next page.
                newScheduleTransactions.let { lazyItems ->
                    // Each page item is a date label paired with the payouts of that date
                    lazyItems.itemSnapshotList.items.forEachIndexed { index, (date, payments) ->
                        if (lazyItems[index]?.second != null) {
                            // The match is a case-sensitive substring test on the holder name or
                            // the amount text; for example, query "12" keeps an amount of "120.00"
                            // and drops "45.00".
                            val filteredPayments = if (uiState.searchQuery.isBlank()) {
                                payments // If no search query, return all payments
                            } else {
                                payments.filter { transaction ->
                                    transaction.financialAccount?.holderName.toNonNullString().contains(uiState.searchQuery) ||
                                        transaction.amount?.toNonNullString()?.contains(uiState.searchQuery) == true
                                }
                            }
                            // A date whose payouts all fail the filter gets neither a header nor
                            // rows.
                            if (filteredPayments.isNotEmpty()) {
                                // The opaque background keeps rows that scroll under the pinned
                                // header from showing through it.
                                stickyHeader {  Column (modifier = modifier
                                    .fillMaxWidth()
                                    .background(MaterialTheme.colorScheme.background)
                                    .padding(vertical = 8.dp)){
                                    TextComponent(
                                        text = "Upcoming $date",
                                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                                        textSize = 14.sp,
                                        color = MaterialTheme.colorScheme.inverseOnSurface
                                    )
                                } }


                                // The keys must be non-null and unique across the whole
                                // LazyColumn, so a payout with a null id throws here, and one id
                                // repeated under two dates breaks the list.
                                items(count = filteredPayments.size, key = {filteredPayments[it].id!!}) { index ->
                                    val transaction = filteredPayments[index]
                                    SchedulePayoutItem(model = transaction) {

                                    }
                                }
                            }
                        }
                    }
                }
                // The spinner is emitted after all the date groups, so it sits at the bottom while
                // the next page is fetched.
                if (isNextScheduleLoading){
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
                // Append error
                nextScheduleError?.let {
                    // Retry here repeats only the failed append, and the rows already loaded stay
                    // in place.
                    item {
                        RetryErrorView(
                            message = it.error.message ?: "Load more failed",
                            onRetry = { newScheduleTransactions.retry() }
                        )
                    }
                }
                }

            }
        }
}



/**
 * Lays out one payout as a clickable column: a row holding a 40dp round bank icon, a weighted
 * column of title and account text, and a column of signed amount and time, then an inset divider.
 * The title uses the bank account holder name and falls back to "From:" plus the financial address
 * holder. The amount is drawn in the primary colour when it is above zero and in red with a "- £"
 * prefix otherwise.
 */
@Composable
fun SchedulePayoutItem(modifier: Modifier = Modifier,model: PayoutRequest,onClick: () -> Unit) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier.padding(vertical = 16.dp)
        ) {
           Image(painterResource(R.drawable.ic_bank),"", modifier = modifier.size(40.dp).clip(CircleShape).background(Grey_F5F5F5, CircleShape).padding(8.dp))
            Column(
                modifier = modifier
                    .weight(1f).padding(horizontal = 12.dp)
            ) {
                val textTitle = model.bankAccount?.accountHolderName.toNonNullString().ifEmpty {
                    "From: ${model.financialAccount?.financialAddresses?.accountHolderName.toNonNullString()}"
                }

                TextComponent(
                    text = textTitle,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    textSize = 16.sp,
                    color = MaterialTheme.colorScheme.surface
                )
                // When last4 is null or blank, the line is an empty string, so the row keeps its
                // height and spacing.
                TextComponent(
                    text = if (!model.bankAccount?.last4.isNullOrBlank()) "Account ${model.bankAccount.last4
                        .toNonNullString()
                    }" else "",
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                    textSize = 14.sp,modifier = modifier.padding(top = 3.dp),
                    color = MaterialTheme.colorScheme.inverseOnSurface
                )
            }
            // Zero, a negative amount or a null amount all count as not positive; an amount that
            // is not a number makes toFloat throw.
            val isPositive = model.amount?.toFloat()?.let { it > 0 } ?: false
            Column(
                modifier = modifier.padding(start = 12.dp)
            ) {
                // Any minus sign is stripped before parsing so that the prefix alone carries the
                // sign; for example, "-25.5" becomes 25.5 shown after "- £", and a null amount
                // shows "- £0.00".
                val displayText = if (isPositive) "£${model.amount?.replace("-","")
                    ?.toFloat()
                    ?.formatToTwoDecimalPlaces() ?: "0.00"
                    }" else "- £${model.amount?.replace("-",
                        "")?.toFloat()?.formatToTwoDecimalPlaces() ?: "0.00"}"
                TextComponent(
                    text = displayText,
                    fontFamily = FontFamily(Font(R.font.inter_bold)),
                    textSize = 16.sp,
                    color = if (isPositive) MaterialTheme.colorScheme.inversePrimary
                    else Red_C00F0C
                )
             
                // Only the time of createdAt is shown, in 12-hour form with AM/PM, since the
                // sticky header already names the date.
                TextComponent(
                    text = model.createdAt.formatTimestampZulu("hh:mm a"),
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                    textSize = 14.sp,modifier = modifier.padding(top = 3.dp),
                    color = MaterialTheme.colorScheme.inverseOnSurface
                )
            }
        }
        // The 52dp inset is the 40dp icon plus the 12dp padding of the text column, so the divider
        // starts under the title text.
        HorizontalDividerComponent(
            modifier = modifier.fillMaxWidth().padding(start = 52.dp))
    }
}
