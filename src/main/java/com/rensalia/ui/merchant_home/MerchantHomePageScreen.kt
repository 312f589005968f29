/*
 * Builds the merchant home screen in Compose: a top row, then either a loading shimmer or a lazy
 * list with a header item followed by recent transactions under sticky section headers. The screen
 * owns the search text, search-focus and filter-dialog state, and passes these state holders to
 * MerchantHomeItemContent so the header can read and write them directly. The view model supplies
 * the UI state and the selected filter. Each change of the filter re-runs the effect that loads
 * transactions, and the first run loads the balance before the first transaction load. Two smaller
 * composables draw a day label with its sales total and a tappable tile with an icon above a
 * label.
 */
package com.rensalia.ui.merchant_home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.CommonTopRow
import com.rensalia.component.TextComponent
import com.rensalia.component.shimmer_ui.MerchantHomePageShimmer
import com.rensalia.dailog.AddPrinterDialog
import com.rensalia.dailog.MoreMenuDialog
import com.rensalia.merchant_transaction.MerchantTransactionFilterScreen
import com.rensalia.navigation.UserRoleScreen
import com.rensalia.ui.debit.RowViewSalesItem
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.utils.Preferences
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MerchantHomePageScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    oldGraphNavController: NavController,
    viewModel: MerchantHomeViewModel = hiltViewModel()
) {
    // The state is read on each composition: isLoading chooses between the shimmer and the list,
    // and isLoadingTransaction decides whether the transaction rows are added.
    val state = viewModel.uiEvent.value
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val searchTextState = rememberSaveable { mutableStateOf("") }
    var searchText by searchTextState
    val showFilterState = rememberSaveable { mutableStateOf(false) }
    var showFilter by showFilterState
    // Unlike searchText, this is not saveable, so after a configuration change the typed text
    // survives but the search field starts unfocused.
    val isSearchFocusedState = remember { mutableStateOf(false) }
    var isSearchActive by isSearchFocusedState

    val suffixSearchIcon: (@Composable () -> Unit)? = if (searchText.isValidateEmpty()) null else {
        {
            IconButton(onClick = {
                searchText = ""
                isSearchActive = false
                keyboardController?.hide()
            }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = "")
            }
        }
    }

    // This instance is created anew on every composition rather than remembered, and it feeds only
    // the business name and image of the top row.
    val preferences = Preferences(LocalContext.current)

    // Because this flag is saveable, it survives a configuration change, so the effect below does
    // not load the balance again after a rotation. It becomes true only inside the getBalance
    // callback, so until that callback runs, every effect run takes the balance path.
    var isInitialLoadDone by rememberSaveable { mutableStateOf(false) }

    val selectedFilter = viewModel.selectedFilter.value

    // The balance is fetched once; later filter changes only reload the transactions.
    LaunchedEffect(selectedFilter) {
        if (!isInitialLoadDone) {
            // The first transaction load starts inside the getBalance callback, so it always
            // follows the balance request. The filter is read from the view model at call time.
            // When the filter is null, all four arguments are null. Amounts are passed as strings.
            viewModel.getBalance {
                viewModel.getReportStripeTransactions(
                    viewModel.selectedFilter.value?.filterDateFrom,
                    viewModel.selectedFilter.value?.filterDateTo,
                    viewModel.selectedFilter.value?.maxAmount?.toString(),
                    viewModel.selectedFilter.value?.minAmount?.toString()
                )
                isInitialLoadDone = true
            }
        } else {
            // Later runs skip the balance and reload only the transactions, using the current
            // filter.
            viewModel.getReportStripeTransactions(
                viewModel.selectedFilter.value?.filterDateFrom,
                viewModel.selectedFilter.value?.filterDateTo,
                viewModel.selectedFilter.value?.maxAmount?.toString(),
                viewModel.selectedFilter.value?.minAmount?.toString()
            )
        }
    }

    var showMoreMenu by remember { mutableStateOf(false) }
    var showAddPrinter by remember { mutableStateOf(false) }

    // The flags for this dialog and the printer dialog use remember rather than rememberSaveable,
    // so an open dialog closes on a configuration change.
    if (showMoreMenu) {
        MoreMenuDialog(
            onDismissRequest = { showMoreMenu = false },
            onClick = {
                // Menu entry 8 opens the printer setup.
                if (it == 8) {
                    showAddPrinter = true
                }
            },
            allowCashPayment = viewModel.preferences.selectedBusiness?.merchantService ?: false
        )
    }

    if (showAddPrinter) {
        // The dialog starts with the stored printer IP, or a non-null string if none is stored,
        // and confirming writes the new IP straight into preferences.
        AddPrinterDialog(
            currentIp = viewModel.preferences.ipAddress.toNonNullString(),
            onDismissRequest = { showAddPrinter = false },
            onConfirmation = { viewModel.preferences.ipAddress = it }
        )
    }

    // Confirming stores the chosen filter, and removing it sets the filter to null. Either change
    // alters the key of the LaunchedEffect above and reloads the transactions. Setting a filter
    // equal to the current one does not restart the effect. The dialog closes only through
    // onDismissRequest.
    if (showFilter) {
        MerchantTransactionFilterScreen(
            onDismissRequest = {
                showFilter = false
            }, onConfirmation = {
                viewModel.selectedFilter.value = it
            },
            onRemoveFilter = { viewModel.selectedFilter.value = null })
    }

    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The business shown here comes from loginUserModel, while the more-menu dialog reads
        // selectedBusiness from the view model's preferences.
        CommonTopRow(
            Modifier,
            preferences.loginUserModel?.selectedBusiness?.name,
            preferences.loginUserModel?.selectedBusiness?.imageUrl,
            0
        ) {
            // The settings action opens the user-role choice.
            if (oldGraphNavController.isResume()) oldGraphNavController.navigate(UserRoleScreen)
        }

        when {
            state.isLoading -> {
                MerchantHomePageShimmer()
            }
            else -> {
                // weight(1f) gives the list the height left below the top row inside the Column.
                LazyColumn(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .weight(1f)
                ) {
                    // The header: balance, Sell / Refund / Payouts, today's sales, search and
                    // filter.
                    item(
                        key = "Content",
                        content = MerchantHomeItemContent(
                            modifier = Modifier,
                            state = state,
                            navController = navController,
                            oldGraphNavController = oldGraphNavController,
                            isSearchFocusedState = isSearchFocusedState,
                            searchQueryState = searchTextState,
                            viewmodel = viewModel,
                            showFilterDialogState = showFilterState,
                            suffixSearchIcon = { suffixSearchIcon?.invoke() },
                            focusRequester = focusRequester,
                        ).content
                    )

                    // While transactions are loading, the list holds only the header. Otherwise
                    // the map is flattened into (key, transaction) pairs in iteration order, cut
                    // to five and regrouped, and groupBy keeps first-seen order. For example, with
                    // "Today" holding three transactions and "Yesterday" three, take(5) keeps all
                    // of Today and two of Yesterday, giving two sections. Section keys are used as
                    // item keys, so they must differ from each other and from "Content".
                    if (!state.isLoadingTransaction) {
                        // Only the first five transactions are shown, grouped by their section key.
                        state.mapOfStripeTransaction
                            .flatMap { entry -> entry.value.map { transaction -> entry.key to transaction } }
                            .take(5)
                            .groupBy { it.first }
                            .forEach { (key, value) ->
                                stickyHeader(key = key) {
                                    // The opaque background stops rows from showing through while
                                    // they scroll under the pinned header.
                                    Text(
                                        text = key,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(MaterialTheme.colorScheme.background)
                                            .padding(vertical = 8.dp)
                                    )
                                }

                                items(value) { transaction ->
                                    RowViewSalesItem(model = transaction.second, onClick = {})
                                }
                            }
                        // The bottom spacer is added only together with the transaction rows.
                        item {
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the day label in small text above the total. Both strings are displayed exactly as given,
 * without formatting.
 */
@Composable
fun DaySellsText(
    modifier: Modifier = Modifier,
    day: String,
    totalSell: String
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            TextComponent(
                text = day,
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 11.sp
            )

            TextComponent(
                modifier = Modifier.padding(vertical = 8.dp),
                text = totalSell,
                color = MaterialTheme.colorScheme.inversePrimary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Medium)),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * A tile with an icon above a label, where the whole rounded area responds to clicks.
 */
@Composable
fun ImageWithVerticalTextButton(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color = MaterialTheme.colorScheme.tertiaryContainer,
    iconRes: Int,
    textColor: Color = MaterialTheme.colorScheme.inversePrimary,
    iconTint: Color = Blue316AFF,
    verticalPadding: Float = 13f,
    iconRotation: Float = 0f,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        // Order matters here. The background is drawn with the rounded shape, and the clip comes
        // before clickable so the ripple stays inside the corners. The padding comes after
        // clickable so the padded area is still tappable. verticalPadding is converted to dp, so
        // the default 13f gives 13 dp above and below the content.
        Column(
            modifier = Modifier
                .background(containerColor, RoundedCornerShape(10.dp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 5.dp, vertical = verticalPadding.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is tinted with iconTint and has an empty content description.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier
                    .rotate(iconRotation)
                    .size(24.dp),
                tint = iconTint
            )
            // The label is a single TextComponent with 8 dp of vertical padding, so the gap
            // between icon and text is that padding.
            TextComponent(
                modifier = Modifier.padding(vertical = 8.dp),
                text = text,
                color = textColor,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                fontSize = 14.sp
            )
        }
    }
}
