/*
 * Shows the user's payees as a paged, date-grouped list with a local search filter, a delete
 * confirmation and a detail dialog. The view model's paging flow is collected into lazy paging
 * items, and each loaded item is destructured into a date label and its list of payees. Search,
 * the dialog flags and the selected payee are plain remembered state in the composable. A row
 * callback sets the selected payee before raising a dialog flag, because both dialogs read that
 * payee with a non-null assertion. RowPayeeItem draws one payee with separate tap targets for
 * details and delete.
 */
package com.rensalia.ui.payee

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.CommonConfirmationDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.RetryErrorView
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.component.shimmer_ui.ViewSalesShimmer
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.PayeeModel
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PayeeScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: PayeeViewmodel = hiltViewModel()
) {
    // The query never reaches the view model. It filters only the groups already loaded into the
    // paging snapshot, so payees on pages not yet fetched cannot match.
    var query by remember { mutableStateOf("") }
    var showDialog by remember { mutableStateOf(false) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Both dialogs dereference this with !!, so each callback must assign it before it sets
    // showDeleteDialog or showPayeeDetailsDialog.
    var selectedPayee by remember { mutableStateOf<PayeeModel?>(null) }
    var showPayeeDetailsDialog by remember { mutableStateOf(false) }
    val transactionItems = viewmodel.transactionsFlow.collectAsLazyPagingItems()
    // These four values are recomputed on every recomposition from the current paging load states.
    // Refresh covers the first load or a reload, and append covers loading further pages at the
    // end.
    val isAppendLoading = transactionItems.loadState.append is LoadState.Loading
    val isRefreshLoading = transactionItems.loadState.refresh is LoadState.Loading
    val appendError = transactionItems.loadState.append as? LoadState.Error
    val refreshError = transactionItems.loadState.refresh as? LoadState.Error

    // Only isLoading is used from this event, to show the blocking LoadingDialog further down.
    val uiEvent = viewmodel.uiEvent.value

    if (showDeleteDialog) {
        // Confirming passes the selected payee's id as a string to the view model and closes the
        // dialog. Any change to the list afterwards depends on what the view model does with the
        // paging source.
        CommonConfirmationDialog(
            message = "Are you sure you want to delete this payee?",
            title = "Delete Payee",
            onDismiss = { showDeleteDialog = false },
            onConfirm = {
                viewmodel.deletePayee(selectedPayee!!.id.toString())
                showDeleteDialog = false
            })
    }

    if (showPayeeDetailsDialog) {
        // Dismissing and confirming both just close the dialog, and selectedPayee is left as it
        // was.
        PayeeDetailDialog(
            payee = selectedPayee!!,
            onDismiss = { showPayeeDetailsDialog = false },
            onConfirm = { showPayeeDetailsDialog = false }
        )
    }

    // The clear icon exists only while isValidateEmpty reports a non-empty query. Tapping it
    // resets the query to "", which shows every loaded payee again.
    val trailingIcon: @Composable (() -> Unit)? =
        if (query.isValidateEmpty()) null else {
            {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = modifier
                        .size(10.dp)
                        .clickable { query = "" },
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
        }

    // The dialog is drawn on top of the list for as long as the view model's event reports
    // loading.
    if (uiEvent.isLoading) {
        LoadingDialog()
    }

    Column(
        modifier = modifier
            .padding(horizontal = 24.dp)
    ) {
        // Back pops the stack only when isResume() returns true for the controller. Taps at any
        // other moment do nothing.
        ActionBarWithBackButton(
            onBackClick = {
                if (navController.isResume()) {
                    navController.popBackStack()
                }
            },
            visibleBackButton = true,
            text = "My Payee",
            alignment = Alignment.CenterStart
        )

        Spacer(modifier = modifier.height(20.dp))

        // Search input
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Take all available width
            Box(
                modifier = modifier
                    .weight(1f)
            ) {
                // Every keystroke updates query, which recomposes the screen and reruns the filter
                // over all loaded groups.
                TextFieldComponent(
                    modifier = modifier,
                    value = query,
                    onValueChange = { query = it },
                    placeholder = "Enter payee name",
                    trailingIcon = trailingIcon,
                    singleLine = true,
                    suffixIcon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_search),
                            contentDescription = null,
                            modifier = modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.secondary
                        )
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                )
            }
        }

        when {
            // The branches are checked in order. A refresh in progress wins over an error, and an
            // error wins over the empty state, so during a first load with zero items the shimmer
            // shows rather than "No Payee Found!".
            isRefreshLoading -> ViewSalesShimmer(itemCount = 3)
            refreshError != null -> {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // retry() asks Paging to repeat the failed load. The message falls back to a
                    // fixed string when the exception has no message.
                    RetryErrorView(
                        message = refreshError.error.message ?: "Something went wrong",
                        onRetry = { transactionItems.retry() }
                    )
                }
            }

            // itemCount counts date groups, not payees. This message therefore appears only when
            // no group loaded at all. A query that matches nothing in the loaded groups instead
            // produces a list with no rows.
            transactionItems.itemCount == 0 -> {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    TextComponent(
                        text = "No Payee Found!",
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Bold)),
                        color = MaterialTheme.colorScheme.inversePrimary
                    )
                }
            }

            else -> {
                // This LazyColumn builds its modifier from a fresh Modifier instead of the
                // caller's modifier, so only weight and top padding apply here.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 14.dp),
                    verticalArrangement = Arrangement.spacedBy(13.dp)
                ) {

                    // Each paged item is a date with its payees
                    transactionItems.itemSnapshotList.items.forEachIndexed { index, (date, itemsForDate) ->
                        val pageItem = transactionItems[index]

                        // Indexing transactionItems just above tells Paging which position was
                        // read, and that is what triggers loading the next page near the end. The
                        // rows themselves come from the snapshot's date and payees, and this null
                        // check skips an index with no loaded item.
                        pageItem?.second?.let {
                            // A blank query, including one that is only spaces, keeps the whole
                            // group. Otherwise matching is a case-insensitive substring test on
                            // givenName or displayName. For example, "an" keeps givenName "Anna"
                            // and displayName "Ryan".
                            val filteredItems = if (query.isBlank()) {
                                itemsForDate
                            } else {
                                itemsForDate.filter { item ->
                                    item.givenName.toNonNullString()
                                        .contains(query, ignoreCase = true) ||
                                            item.displayName.toString()
                                                .contains(query, ignoreCase = true)
                                }
                            }
                            // A date whose payees all fail the filter gets neither a header nor
                            // rows, so empty dates disappear while searching.
                            if (filteredItems.isNotEmpty()) {
                                stickyHeader {
                                    // The opaque background hides rows as they scroll beneath the
                                    // pinned date header.
                                    Column(
                                        modifier = modifier
                                            .fillMaxWidth()
                                            .background(MaterialTheme.colorScheme.background)
                                            .padding(vertical = 8.dp)
                                    ) {
                                        TextComponent(
                                            text = date,
                                            fontSize = 14.sp,
                                            fontFamily = FontFamily(
                                                Font(R.font.inter_regular, FontWeight.Medium)
                                            ),
                                            color = MaterialTheme.colorScheme.inverseOnSurface
                                        )
                                    }
                                }


                                // Compose requires these keys to be unique across the whole
                                // LazyColumn, including other date groups. id!! also requires
                                // every payee shown to have an id.
                                items(filteredItems.size, key = { filteredItems[it].id!! }) { position ->
                                    val item = filteredItems[position]
                                    // Both callbacks record the tapped payee first and then open
                                    // the matching dialog, which keeps the precondition on
                                    // selectedPayee.
                                    RowPayeeItem(
                                        modifier = modifier,
                                        model = item,
                                        onClick = {
                                            selectedPayee = item
                                            showPayeeDetailsDialog = true
                                        },
                                        onDelete = {
                                            selectedPayee = item
                                            showDeleteDialog = true
                                        }
                                    )
                                }

                            }
                        }
                    }

                    // Footer loader (when appending)
                    if (isAppendLoading) {
                        // While the next page loads, a spinner row follows the last date group.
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

                    // Footer error
                    appendError?.let {
                        // A failed page load adds a retry row at the end. Rows already loaded stay
                        // visible above it.
                        item {
                            RetryErrorView(
                                message = it.error.message ?: "Load more failed",
                                onRetry = { transactionItems.retry() }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one payee as its display name above its contact email, with a delete icon at the end and a
 * divider underneath. Tapping the row calls onClick, and tapping the icon calls onDelete. The
 * caller's modifier is reused on the nested layouts and texts, so anything it carries is applied
 * at several levels.
 */
@Composable
fun RowPayeeItem(
    modifier: Modifier = Modifier,
    model: PayeeModel,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick)) {
        Column(
            modifier = modifier
                .padding(horizontal = 12.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1 lets the text column take all the width the delete icon does not use,
                // which keeps the icon at the row's end.
                Column(modifier = modifier.weight(1f)) {
                    TextComponent(
                        modifier = modifier,
                        text = model.displayName,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Bold)),
                        color = MaterialTheme.colorScheme.onSecondaryContainer
                    )

                    Spacer(modifier = modifier.height(3.dp))

                    TextComponent(
                        modifier = modifier,
                        text = model.contactEmail,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Bold)),
                        color = MaterialTheme.colorScheme.inverseOnSurface
                    )

                    Spacer(modifier.height(3.dp))
                }

                // The icon has its own clickable, so a tap on it goes to onDelete. The enclosing
                // column's onClick does not also open the details.
                Icon(
                    painter = painterResource(R.drawable.ic_delete),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSecondaryContainer,
                    modifier = modifier
                        .clickable(onClick = onDelete)
                        .size(24.dp)
                )
            }
        }
        // The spacing and full-width divider come after the padded content, so the divider spans
        // the row edge to edge.
        Spacer(modifier = modifier.height(10.dp))
        HorizontalDividerComponent(modifier = modifier.fillMaxWidth())

    }

}
