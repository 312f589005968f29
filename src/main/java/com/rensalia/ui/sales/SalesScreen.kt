/*
 * Draws the sales screen from the view model's uiEvent state and the local dialog flags. Two
 * effects reload the earning summary when the period or business changes, and re-send the search
 * query whenever it changes. Three sheets (dates, business, filter) open from saveable flags and
 * hand their results back: dates and business go to the view model through onEvent, while the
 * filter goes into local state. The list builds its items from one state snapshot, and the summary
 * cards, insight card and search header are separate composables fed from that same snapshot.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.BarChart
import com.rensalia.component.FilterBox
import com.rensalia.component.MultiText
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.StripeTransactionsModel
import com.rensalia.model.state.SalesScreenState
import com.rensalia.model.state.SalesScreenUiState
import com.rensalia.navigation.SalesInsights
import com.rensalia.ui.debit.RowViewSalesItem
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.sales_filter.SalesFilterDialog
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.grey_F5F5F5
import com.rensalia.utils.isResume
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString

/**
 * Sales of the chosen period and business: date and business chips, the four summary cards, Sell /
 * Refund / Payouts, the sales-insight card, then the search field and the period's card sales.
 * While the search field is focused or holds a query, only the chips, search and results show.
 */
@Composable
fun SalesScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    oldGraphNavController: NavController,
    viewModel: SalesViewmodel = hiltViewModel(),
    sharedViewModel: SharedTransactionViewModel = hiltViewModel()
) {
    // One read per composition. Every item below uses this snapshot rather than reading the view
    // model again.
    val state = viewModel.uiEvent.value
    val focusRequester = remember { FocusRequester() }
    // Sheet flags use rememberSaveable, so an open sheet stays open across configuration changes.
    val isShowDatesDialog = rememberSaveable { mutableStateOf(false) }
    val isShowBusinessDialog = rememberSaveable { mutableStateOf(false) }
    val showFilterDialog = rememberSaveable { mutableStateOf(false) }
    // An empty string means no status filter. Reset writes it back, and the filter dialog's Apply
    // replaces it with the chosen label.
    val selectedStatus = rememberSaveable { mutableStateOf<String?>("") }
    val selectedDevice = rememberSaveable { mutableStateOf<String?>("") }
    // Plain remember, so after recreation the list starts in its unfocused layout until the field
    // reports focus again.
    val isSearchFocused = remember { mutableStateOf(false) }
    val showDetailDialog = rememberSaveable { mutableStateOf(false) }
    // The transaction for the detail sheet. It is handed, together with showDetailDialog, to both
    // SaleSheetDialogs and each row's click action.
    val stripeTransaction = remember { mutableStateOf<StripeTransactionsModel?>(null) }

    // The summary (totals, sales, graph) of the chosen period for the chosen business.
    LaunchedEffect(state.selectedDate, state.selectedBusiness) {
        // Keyed on selectedDate and selectedBusiness, so changing either reruns the request. The
        // from and to dates are read from the view model at that moment, which is why the date
        // dialog stores them before sending OnDateChange. A missing type or business id is passed
        // through toNonNullString.
        viewModel.callMerchantEarningSummary(
            type = state.selectedDate?.value.toNonNullString(),
            fromDate = viewModel.selectFromDate.value,
            toDate = viewModel.selectToDate.value,
            businessId = state.selectedBusiness?.id?.toString().toNonNullString()
        )
    }
    // The typed query narrows the day groups of the list.
    LaunchedEffect(viewModel.searchQuery.value) {
        // Runs on first composition with the initial query too, not only after typing.
        viewModel.onEvent(SalesScreenUiState.OnSearchTextChange(viewModel.searchQuery.value))
    }

    if (isShowDatesDialog.value) {
        // On confirm, both dates are stored first and OnDateChange follows. Only the entry with id
        // 7 gets a second argument built as "from - to" (for example "A - B" from A and B). Every
        // other entry gets an empty string.
        SelectDatesDialog(
            listOfDates = state.listOfDates,
            onDismissRequest = { isShowDatesDialog.value = false },
            onConfirmation = { date, from, to ->
                viewModel.selectFromDate.value = from
                viewModel.selectToDate.value = to
                viewModel.onEvent(SalesScreenUiState.OnDateChange(date, if (date.id == 7) "$from - $to" else ""))
            }
        )
    }
    if (isShowBusinessDialog.value) {
        // The confirmed business reaches the view model through OnBusinessChange. The summary
        // effect above then reloads, because it is keyed on selectedBusiness.
        BusinessSelectionDialog(
            listOfBusiness = state.listOfBusiness,
            onDismissRequest = { isShowBusinessDialog.value = false },
            onConfirmation = { viewModel.onEvent(SalesScreenUiState.OnBusinessChange(it)) }
        )
    }
    if (showFilterDialog.value) {
        // Reset here clears both filters and also hides the sheet, although the dialog's own Reset
        // does not dismiss it. Apply stores the display labels the dialog reports. In this screen
        // those values are passed only to SearchHeaderItem.
        SalesFilterDialog(
            mDevices = state.listOfDevices,
            onDismissRequest = { showFilterDialog.value = false },
            onResetFilter = {
                selectedStatus.value = ""
                selectedDevice.value = ""
                showFilterDialog.value = false
            },
            onConfirmation = { status, device ->
                selectedStatus.value = status
                selectedDevice.value = device
            }
        )
    }

    // Receives the same showDetailDialog and stripeTransaction objects that each row's click
    // action gets.
    SaleSheetDialogs(navController, viewModel, sharedViewModel, showDetailDialog, stripeTransaction, leavesOnMessage = false)

    Column(modifier = modifier.padding(horizontal = 24.dp)) {
        // Pops only while isResume() holds for the controller.
        ActionBarWithBackButton(
            onBackClick = { if (navController.isResume()) navController.popBackStack() },
            title = "Sales",
            titleAlignment = Alignment.CenterStart
        )
        // weight(1f) gives the list the height left under the action bar.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item { SalesDatesAndBusinessItem(Modifier, isShowDatesDialog, state, isShowBusinessDialog) }
            if (!isSearchFocused.value && viewModel.searchQuery.value.isEmpty()) {
                item { SalesSummaryCards(state, viewModel) }
                item { SalesActionsItem(Modifier, navController, oldGraphNavController) }
                // Sales insights sit in the same graph as this screen.
                item { SellChartItem(onClick = { if (navController.isResume()) navController.navigate(SalesInsights) }) }
            }
            item {
                // The suffix lambda calls SearchSuffixIcon, then invokes the composable it
                // returns.
                SearchHeaderItem(
                    Modifier, navController, viewModel, showFilterDialog, focusRequester,
                    { SearchSuffixIcon(Modifier, viewModel)() }, selectedStatus, selectedDevice, isSearchFocused
                )
            }
            // Flattens the day groups in map order into one list, so no per-day header is drawn
            // here. An empty map, or one whose groups are all empty, shows the no-transaction
            // item.
            val transactions = state.mapOfStripeTransaction.values.flatten()
            if (transactions.isEmpty()) {
                item { NoTransactionFoundItem(Modifier) }
            } else {
                // The same list is used for both the emptiness check and the rows, so they always
                // agree.
                items(transactions) { transaction ->
                    RowViewSalesItem(
                        model = transaction,
                        onClick = TransactionClickAction(transaction, sharedViewModel, stripeTransaction, showDetailDialog)
                    )
                }
            }
        }
    }
}

/** The four summary cards in two rows: sales, transactions, refunds and average sale. */
@Composable
private fun SalesSummaryCards(state: SalesScreenState, viewModel: SalesViewmodel) {
    // The summary is null until the first load succeeds. Until then each amount shows whatever
    // toFormat gives for null, and the transaction count shows 0.
    val summary = state.earningSummaryModel
    // One compare text, derived from the selected period, is shared by all four cards.
    val compareText = viewModel.getCompareText(state.selectedDate)
    Row(modifier = Modifier.padding(top = 20.dp)) {
        SalesItemRow(Modifier.weight(1f).padding(end = 12.dp), "Sales", "£" + toFormat(summary?.gross_sales),
            toFormat(summary?.difference_gross_sales) + "%", compareText)
        SalesItemRow(Modifier.weight(1f).padding(start = 12.dp), "Transactions", summary?.total_transactions?.toString() ?: "0",
            toFormat(summary?.difference_gross_sales) + "%", compareText)
    }
    Row(modifier = Modifier.padding(top = 20.dp)) {
        // A null refund amount skips toFormat and goes through toNonNullString instead. The refund
        // percentage gets a "+" unless it already starts with "-". For example, "12.5%" becomes
        // "+12.5%" and "-3%" stays as it is. The other cards add no sign.
        SalesItemRow(Modifier.weight(1f).padding(end = 12.dp), "Refunds",
            "£" + summary?.total_refund_amount?.let { toFormat(it) }.toNonNullString(),
            (toFormat(summary?.difference_total_refund_amount) + "%").let { if (it.startsWith("-")) it else "+$it" }, compareText)
        SalesItemRow(Modifier.weight(1f).padding(start = 12.dp), "Average Sale", "£" + toFormat(summary?.net_sales),
            toFormat(summary?.difference_net_sales) + "%", compareText)
    }
}

/** One summary card: its title, the figure, and the change against the comparison period. */
@Composable
fun SalesItemRow(modifier: Modifier, title: String, value: String, percent: String, compareText: String) {
    // The border is drawn before the padding, so the 12dp padding sits inside the rounded outline.
    Column(
        modifier = modifier
            .border(1.dp, grey_F5F5F5, RoundedCornerShape(10.dp))
            .padding(12.dp)
    ) {
        TextComponent(
            text = title,
            color = MaterialTheme.colorScheme.inverseOnSurface,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 12.sp
        )
        TextComponent(
            modifier = Modifier.padding(vertical = 6.dp),
            text = value,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 18.sp
        )
        // The percent is drawn in blue and followed by the compare text with one leading space.
        // For example, "4%" and compare text X render as "4% X".
        MultiText(
            text1 = percent,
            text2 = " $compareText",
            style1 = SpanStyle(fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)), fontSize = 11.sp, color = Blue316AFF),
            style2 = SpanStyle(
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)), fontSize = 11.sp,
                color = MaterialTheme.colorScheme.inverseOnSurface
            )
        )
    }
}

/** Card with the "Sales Insight" header (a click opens the insights) above a one-value bar chart. */
@Composable
fun SellChartItem(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The first padding comes before the border, so the 20dp top gap falls outside the card, while
    // the second padding insets the content inside it.
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .border(1.dp, grey_F5F5F5, RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 15.dp)
    ) {
        // Only this header row takes clicks; the chart below does not.
        Row(modifier = Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(R.drawable.ic_line_chart_upward), null, Modifier.size(24.dp), tint = Blue316AFF)
            TextComponent(
                modifier = Modifier.padding(start = 10.dp),
                text = "Sales Insight",
                color = MaterialTheme.colorScheme.inversePrimary,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                fontSize = 14.sp
            )
            // Takes the remaining width, pushing the arrow icon to the row's end.
            Spacer(Modifier.weight(1f))
            // A down-pointing arrow rotated 270 degrees clockwise ends up pointing right.
            Icon(painterResource(R.drawable.ic_down_arrow), null, Modifier.size(18.dp).padding(4.dp).rotate(270f), tint = Blue316AFF)
        }
        // The chart gets a fixed single value of 10f, not figures from the summary.
        BarChart(values = listOf(10f))
    }
}

/**
 * The search row under "Sales Activity": the field (search icon, the clear icon while a query is
 * typed) and the filter button, which shows 1 while a status or device filter is set.
 */
@Composable
fun SearchFilterHeader(
    value: String,
    onQueryChange: (String) -> Unit,
    onFocusChange: (FocusState) -> Unit,
    isFilterActive: Boolean,
    onFilterClick: () -> Unit,
    focusRequester: FocusRequester,
    suffixSearchIcon: @Composable () -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The weight lets the field take the width the filter box leaves.
        Box(modifier = Modifier.weight(1f)) {
            TextFieldComponent(
                modifier = Modifier.onFocusChanged(onFocusChange),
                value = value,
                placeholder = "Enter amount or last 4 card digits",
                suffix = if (value.isEmpty()) null else suffixSearchIcon,
                focusRequester = focusRequester,
                prefix = {
                    Icon(painterResource(R.drawable.ic_search), null, Modifier.size(20.dp), tint = MaterialTheme.colorScheme.secondary)
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                onValueChange = onQueryChange
            )
        }
        Spacer(Modifier.width(8.dp))
        FilterBox(count = if (isFilterActive) 1 else 0, onClick = onFilterClick)
    }
    // Emitted after the Row into the caller's layout, so it adds space below the header when the
    // caller stacks vertically.
    Spacer(Modifier.height(8.dp))
}
