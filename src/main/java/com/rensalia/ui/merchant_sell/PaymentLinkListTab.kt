/*
 * Shows a merchant's payment links as a paged list that can be searched and filtered, with one row
 * composable per link. PaymentLinkListTab collects paged groups from the view model's
 * transactionsFlow. From the refresh load state it picks a shimmer, a retry view, an empty message
 * or the list, and it filters loaded groups on the client by the search text. Tapping a row stores
 * that message in local state and opens a detail dialog, whose confirmation asks the view model to
 * cancel the link by id. PaymentLinkRow turns a message's raw status and cancel flag into a
 * coloured label.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.rensalia.R
import com.rensalia.component.FilterBox
import com.rensalia.component.RetryErrorView
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.PaymentLinkModel
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.green_009951
import com.rensalia.ui.theme.grey_757575
import com.rensalia.ui.theme.red_C00F0C
import com.rensalia.ui.theme.white
import com.rensalia.utils.formatTimestampZulu
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

// ─── Tab Content ───
@Composable
fun ColumnScope.PaymentLinkListTab(
    modifier: Modifier = Modifier,
    viewmodel: MerchantTakePaymentViewModel,
) {
    // Filter state
    var showFilter by remember { mutableStateOf(false) }
    // showDetailDialog and paymentLinkItem work as a pair: the row click sets the item before the
    // flag, and the dialog below reads the item with !!, so the flag must never be true while the
    // item is null. Both use remember rather than rememberSaveable, so they are lost when the
    // activity is recreated.
    var showDetailDialog by remember { mutableStateOf(false) }
    var paymentLinkItem by remember { mutableStateOf<PaymentLinkModel.PaymentMessage?>(null) }
    // The search text lives only in this composable and is never handed to the view model, so
    // searching never reloads pages.
    var query by remember { mutableStateOf("") }
    // Only isLoading is read from this value, to show the blocking dialog further down.
    val uiState = viewmodel.uiEvent.value

    // ✅ Collect Paging data
    val transactionItems = viewmodel.transactionsFlow.collectAsLazyPagingItems()

    // The append state feeds both the footer spinner and the footer retry view at the end of the
    // list.
    val appendState = transactionItems.loadState.append
    // ✅ Simple boolean flags
    val isInitialLoading = transactionItems.loadState.refresh is LoadState.Loading
    val isAppending = transactionItems.loadState.append is LoadState.Loading

    // Refresh covers the first load and any reload, so an error here replaces the whole list. An
    // append error only adds a retry footer below rows that are already loaded.
    val refreshState = transactionItems.loadState.refresh
    // Safely access refresh error
    val refreshError = when (refreshState) {
        is LoadState.Error -> refreshState
        else -> null
    }
    // Safely access append error
    val appendError = when (appendState) {
        is LoadState.Error -> appendState
        else -> null
    }

    // Filter Dialog
    if (showFilter) {
        // Confirming stores the chosen filter type in the view model's selectedFilter;
        // onResetFilter does nothing in this tab.
        PaymentLinkFilter(
            onDismissRequest = { showFilter = false },
            onConfirmation = { filterType ->
                viewmodel.selectedFilter.value = filterType
            },
            onResetFilter = { }
        )
    }


    if (showDetailDialog) {

        // Confirming calls the cancel API with the selected message's id as a string and closes
        // the dialog at once, without waiting for the call to finish.
        PaymentDetailDialog(
            model = paymentLinkItem!!,
            onDismissRequest = {
                showDetailDialog = false
            },
            onConfirmation = {
                viewmodel.callCancelLinkAPi(
                    paymentLinkItem?.id.toString().toNonNullString()
                )
                showDetailDialog = false
            }
        )
    }

    // Drawn over the tab for as long as the view model's uiEvent reports isLoading.
    if (uiState.isLoading) {
        LoadingDialog()
    }

    // Clear button, shown only while a query is entered
    val suffixSearchIcon: (@Composable () -> Unit)? = if (!query.isValidateEmpty()) {
        {
            // This is only built when the query is not empty. Tapping it clears the query, which
            // also drops the client filter and removes this icon on the next recomposition.
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface,
                modifier = modifier
                    .size(10.dp)
                    .clickable { query = "" }
            )
        }
    } else null

    // Search & Filter Row
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Search Field
        Box(modifier = modifier.weight(1f)) {
            TextFieldComponent(
                modifier = modifier,
                value = query,
                placeholder = "Enter amount or name",
                leadingIcon = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface,
                        modifier = modifier.size(20.dp)
                    )
                },
                trailingIcon = suffixSearchIcon,
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                onValueChange = { text ->
                    query = text
                },
            )
        }

        // FilterBox is always given a count of 0, whatever filter is selected.
        FilterBox(count = 0, onClick = { showFilter = true })
    }

    // Content States
    when {
        // The order of the branches matters. A loading refresh wins over everything, so loaded
        // rows are swapped for the shimmer during any reload. An error is checked before the empty
        // case.
        isInitialLoading -> {
            ViewSalesShimmer()
        }

        refreshError != null -> {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // retry() asks the paging data to run the failed load again.
                RetryErrorView(
                    message = refreshError.error.message ?: "Something went wrong",
                    onRetry = { transactionItems.retry() }
                )
            }
        }

        // itemCount counts groups, not messages. With the query "zzz" and 3 loaded groups that
        // have no match, itemCount is 3, so this text is not shown and each of the 3 list items
        // draws nothing.
        transactionItems.itemCount == 0 -> {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                TextComponent(
                    text = "No Transaction Found!",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Medium)),
                    fontSize = 16.sp
                )
            }
        }

        else -> {
            // ✅ Show list
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 14.dp)
            ) {
                // Each paging item is a pair of a section title and its messages, and one lazy
                // item draws the whole group.
                // Matching is done on the client against loaded groups only; the query is never
                // passed to the view model. It is case-sensitive, so "bob" does not match "Bob".
                // The amount is matched on its string form, so a query of "2.5" matches an amount
                // of 12.5.
                fun matchesQuery(message: PaymentLinkModel.PaymentMessage) =
                    message.name.toNonNullString().contains(query) ||
                            message.amount.toString().contains(query)
                // Reading transactionItems[index] tells Paging which position is in view, which
                // can start loading the next page. The peek calls below read without causing
                // loads.
                items(transactionItems.itemCount) { index ->
                    val group = transactionItems[index]
                    // A null group is a placeholder that has not loaded yet, and it draws nothing.
                    if (group != null) {
                        val sectionTitle = group.first
                        var messages = group.second
                        // A blank query, such as only spaces, skips filtering and shows every
                        // message in the group.
                        if (query.isNotBlank()) {
                            messages = messages.filter { matchesQuery(it) }
                        }
                        // A group with no message left after filtering still takes a lazy slot,
                        // but it has zero height.
                        if (messages.isNotEmpty()) {
                            // Show the section title only where it changes from the nearest earlier page
                            // item that still shows messages
                            val previousShown = (index - 1 downTo 0).asSequence()
                                .map { transactionItems.peek(it) }
                                .firstOrNull { prev ->
                                    prev == null || query.isBlank() || prev.second.any { matchesQuery(it) }
                                }
                            // The walk back skips earlier groups whose messages all fail the
                            // query, and it stops at a null group. For groups 0 "Today" (match), 1
                            // "Today" (no match) and 2 "Today" (match), item 2 skips 1, reaches 0
                            // with the same title, and shows no header. When nothing earlier is
                            // found, previousShown is null, so the header is shown. Each walk can
                            // peek back over all earlier groups.
                            val showHeader =
                                index == 0 || previousShown?.first != sectionTitle
                            if (showHeader) {
                                // The header sits in the same lazy item as its messages, so it
                                // scrolls with them and does not stick.
                                Column(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .background(MaterialTheme.colorScheme.surfaceVariant)
                                        .padding(bottom = 8.dp)
                                ) {
                                    TextComponent(
                                        text = sectionTitle,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                        fontSize = 14.sp
                                    )
                                }
                            }
                            // Every message in a group is composed inside one lazy item, so a
                            // large group is laid out all at once rather than lazily.
                            messages.forEach { message ->
                                PaymentLinkRow(
                                    item = message,
                                    onClick = {
                                        paymentLinkItem = message
                                        showDetailDialog = true
                                    }
                                )
                            }
                        }
                    }
                }

                // The spinner goes after all group items, so it only shows once the list has been
                // scrolled to its end.
                if (isAppending) {
                    item {
                        Box(
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp, bottom = 8.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
                        }
                    }
                }

                // Retrying from this footer reloads only the failed append, and rows that are
                // already loaded stay in place.
                if (appendError != null) {
                    item {
                        val error = appendError.error
                        RetryErrorView(
                            message = error.message ?: "Load more failed",
                            onRetry = { transactionItems.retry() })
                    }
                }

            }
        }
    }
}

/**
 * Draws one payment link as a bordered, clickable card, with name, phone, created date and time on
 * the left, and the amount with a status pill on the right. The status is compared after
 * lowercasing, so "PENDING" matches "pending".
 */
@Composable
fun PaymentLinkRow(
    modifier: Modifier = Modifier,
    item: PaymentLinkModel.PaymentMessage,
    onClick: () -> Unit = {},
) {
    // determine status
    val status = when {
        // This branch must come before the plain pending one. Status "pending" with cancel true
        // gives "Cancelled", and with cancel false gives "Sent". A null or unknown status also
        // gives "Sent".
        item.status?.lowercase() == "pending" && item.cancel -> "Cancelled"
        item.status?.lowercase() == "pending" -> "Sent"
        item.status?.lowercase() == "success" -> "Paid"
        item.status?.lowercase() == "expired" -> "Expired"
        else -> "Sent"
    }

    // The colour is keyed on the label text from the when above. Renaming a label there without
    // changing it here makes it fall through to blue.
    val amountButtonColor = when (status) {
        "Cancelled" -> grey_757575
        "Paid" -> green_009951
        "Sent" -> blue316AFF
        "Expired" -> red_C00F0C
        else -> blue316AFF
    }

    // The bottom padding is applied before the border and clickable, so the 16dp gap under a card
    // is neither bordered nor tappable. The 15dp inner padding is applied after them, so it is
    // tappable.
    Row(
        modifier = modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.inverseOnSurface,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick)
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Left side (recipient info)
        Column(
            modifier = modifier.weight(1f)
        ) {
            TextComponent(
                text = item.name,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                modifier = modifier.padding(bottom = 4.dp)
            )
            TextComponent(
                text = item.phone,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                modifier = modifier.padding(bottom = 4.dp)
            )
            // The same created timestamp is formatted twice, once as a day-month-year date and
            // once as a 12-hour time with AM/PM.
            TextComponent(
                text = item.created.formatTimestampZulu("d MMM yyyy"),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                modifier = modifier.padding(bottom = 4.dp)
            )
            TextComponent(
                text = item.created.formatTimestampZulu("hh:mm a"),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
            )

        }

        // Right side (amount + status)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The amount goes into the text as it is, after a pound sign, with no rounding or
            // fixed decimals applied here.
            TextComponent(
                text = "£${item.amount}",
                color = MaterialTheme.colorScheme.onBackground,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                fontSize = 16.sp,
            )
            // The minimum width of 60dp keeps short labels such as "Sent" and "Paid" in pills of
            // similar size. The background colour comes from amountButtonColor.
            Box(
                modifier = modifier
                    .padding(top = 10.dp)
                    .defaultMinSize(minWidth = 60.dp)
                    .background(amountButtonColor, CircleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                contentAlignment = Alignment.Center
            ) {
                TextComponent(
                    text = status,
                    color = white,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                )
            }
        }
    }
}
