/*
 * Builds a sales insights screen from the state in SalesViewmodel.uiEvent: a top bar with back,
 * print and download icons, a date chip and a store chip that open dialogs, and a lazy list of
 * revenue donut content. SalesInsightsScreen keeps the chosen date option and any custom from/to
 * strings, and turns them into a day type and dates through getDateParams. It asks the view model
 * for the earning summary whenever the selected business or the date option changes.
 * RevenueDonutChartScreen reads the same view model state and hands item building to
 * buildRevenueDonutLazyContent, which adds header, detail, optional legend and chart items.
 * prepareDonutChartData turns graph_report rows into slices, either summed by weekday or one slice
 * per row.
 */
package com.rensalia.ui.sales_insights

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.TextComponent
import com.rensalia.model.GraphDataModel
import com.rensalia.model.RadioButtonModel
import com.rensalia.model.state.SalesScreenState
import com.rensalia.model.state.SalesScreenUiState
import com.rensalia.ui.sales.MultipleBusinessSelectionDialog
import com.rensalia.ui.sales.SalesViewmodel
import com.rensalia.ui.sales.SelectDatesDialog
import com.rensalia.ui.theme.Black1E1E1E
import com.rensalia.ui.theme.Transparent
import com.rensalia.utils.dayColors
import com.rensalia.utils.getDateParams
import com.rensalia.utils.isResume
import com.rensalia.utils.monthColors
import com.rensalia.utils.toNonNullString

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun RevenueDonutChartScreen(
    modifier: Modifier = Modifier,
    viewModel: SalesViewmodel,
    selectedDate: RadioButtonModel
) {
    val state = viewModel.uiEvent.value

    // Holds the text for the tapped slice; rememberSaveable keeps it across configuration changes,
    // and the detail item gets it as a MutableState so it can write to it.
    val selectedSliceInfo = rememberSaveable { mutableStateOf("") }

    // The date option is stored as its string form because rememberSaveable can save a String; on
    // first composition both sides match, so restored slice text survives recreation.
    val lastSelectedDate = rememberSaveable { mutableStateOf(selectedDate.toString()) }
    LaunchedEffect(selectedDate) {
        // Any change in the option's string form counts as a new date, including only a new custom
        // title, and clears the slice text so it never refers to a slice from the previous range.
        if (lastSelectedDate.value != selectedDate.toString()) {
            lastSelectedDate.value = selectedDate.toString()
            selectedSliceInfo.value = ""
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The LazyColumn passes its own LazyListScope as `this`, so a plain non-composable helper
        // can add the items.
        buildRevenueDonutLazyContent(
            state = state,
            radioSingleSelection = selectedDate,
            modifier = modifier,
            selectedSliceInfo = selectedSliceInfo,
            viewmodel = viewModel,
            lazyListScope = this
        )
    }
}

/**
 * The dialog flags and custom from/to strings use rememberSaveable, but the option list and the
 * selected option use plain remember, so after recreation the selection goes back to the first
 * option from getDateRange.
 */
@Composable
fun SalesInsightsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: SalesViewmodel = hiltViewModel()
) {
    val state = viewmodel.uiEvent.value
    var showFilterDialog by rememberSaveable { mutableStateOf(false) }
    var showBusinessDialog by rememberSaveable { mutableStateOf(false) }

    val context = LocalContext.current

    val radioSingleSelection =
        remember { mutableStateOf(viewmodel.getDateRange().toList()) }
    // first() throws on an empty list, so getDateRange must return at least one option.
    val selectedRadioSingleSelection =
        remember { mutableStateOf(radioSingleSelection.value.first()) }
    val selectedFromDate = rememberSaveable { mutableStateOf("") }
    val selectedToDate = rememberSaveable { mutableStateOf("") }

    // This runs on every composition, so dayType, fromDate and toDate always follow the current
    // option and the saved custom strings.
    val (dayType, fromDate, toDate) = getDateParams(
        selectedRadioSingleSelection.value.value,
        selectedFromDate.value,
        selectedToDate.value
    )

    val selectedBusiness = state.selectedBusiness

    // The effect restarts only when the business or the option object changes; confirming the same
    // non-custom option again yields an equal copy, so no new request is sent, while option 7 gets
    // a new title and therefore does refetch.
    LaunchedEffect(selectedBusiness, selectedRadioSingleSelection.value) {
        viewmodel.callMerchantEarningSummary(
            dayType,
            fromDate,
            toDate,
            state.selectedBusiness?.id?.toString().toNonNullString()
        )
    }

    if (showFilterDialog) {
        // On confirm, the saved dates are stored first, then exactly one entry whose id matches is
        // marked selected and every other entry is cleared.
        SelectDatesDialog(
            listOfDates = radioSingleSelection.value,
            onDismissRequest = {
                showFilterDialog = false
            },
            onConfirmation = { selectedRadio, from, to ->
                selectedFromDate.value = from.toNonNullString()
                selectedToDate.value = to.toNonNullString()
                radioSingleSelection.value = radioSingleSelection.value.map {
                    if (it.id == selectedRadio.id) {
                        // Option 7 shows the picked dates as its title
                        if (it.id == 7) {
                            it.copy(title = "$from - $to", isSelected = true)
                        } else {
                            it.copy(isSelected = true)
                        }
                    } else {
                        it.copy(isSelected = false)
                    }
                }
                selectedRadioSingleSelection.value =
                    radioSingleSelection.value.firstOrNull { it.id == selectedRadio.id } ?: selectedRadio
                showFilterDialog = false
            }
        )
    }

    if (showBusinessDialog) {
        // This callback sends the new business set to the view model but leaves showBusinessDialog
        // unchanged; only onDismissRequest closes the dialog.
        MultipleBusinessSelectionDialog(
            modifier = modifier,
            listOfBusiness = state.listOfBusiness,
            onDismissRequest = {
                showBusinessDialog = false
            },
            onConfirmation = { business ->
                viewmodel.onEvent(SalesScreenUiState.OnMultipleBusinessChange(business))
                val names = business.map { it.name }
                val selectedCount = state.listOfBusiness.count { it.isSelected }
                println("Selected stores: $names, count $selectedCount")
            },
        )
    }

    Column(
        modifier = modifier
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Back pops the stack only when navController.isResume() returns true; otherwise the
            // tap does nothing.
            ActionBarWithBackButton(
                modifier = modifier.weight(1f),
                title = "Sales Insights",
                showBack = true,
                onBack = {
                    if (navController.isResume()) {
                        navController.popBackStack()
                    }
                },
                alignment = Alignment.CenterStart
            )
            // Print button
            Icon(
                painter = painterResource(id = R.drawable.ic_printer),
                contentDescription = null,
                modifier = modifier
                    .padding(start = 10.dp, top = 2.dp)
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // Printing is labelled with the current option title, which for option 7
                        // is the custom range text built in the dialog.
                        viewmodel.printSalesReport(selectedRadioSingleSelection.value.title)
                    },
                tint = MaterialTheme.colorScheme.secondary
            )

            // Download button
            Icon(
                painter = painterResource(id = R.drawable.ic_download),
                contentDescription = null,
                modifier = modifier
                    .padding(start = 16.dp, top = 2.dp)
                    .size(20.dp)
                    .align(Alignment.CenterVertically)
                    .clickable { },
                tint = MaterialTheme.colorScheme.secondary
            )
        }
        Spacer(modifier = modifier.height(20.dp))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // background comes before clip and clickable after it, so the ripple is clipped to the
            // rounded shape; padding after clickable makes the padded area part of the tap target.
            Row(
                modifier = modifier
                    .background(
                        MaterialTheme.colorScheme.surfaceContainerLowest,
                        RoundedCornerShape(20.dp)
                    )
                    .clip(RoundedCornerShape(20.dp))
                    .clickable { showFilterDialog = true }
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                TextComponent(
                    text = selectedRadioSingleSelection.value.title,
                    color = MaterialTheme.colorScheme.inversePrimary,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                    fontSize = 14.sp
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_down_arrow),
                    contentDescription = null,
                    modifier = modifier
                        .padding(start = 6.dp)
                        .size(16.dp)
                        .padding(3.dp)
                        .align(Alignment.CenterVertically),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }

            // The store chip appears only when there is more than one business to choose from.
            if (state.listOfBusiness.size > 1) {
                Row(
                    modifier = modifier
                        .padding(start = 13.dp)
                        .background(
                            MaterialTheme.colorScheme.tertiaryContainer,
                            RoundedCornerShape(20.dp)
                        )
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { showBusinessDialog = true }
                        .padding(10.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With a multi-selection of three stores this reads "Stores(3)"; with none it
                    // falls back to the single selected business name, which may be null.
                    TextComponent(
                        text = if (state.multiSelectedBusiness.isNotEmpty()) {
                            "Stores(${state.multiSelectedBusiness.size})"
                        } else {
                            state.selectedBusiness?.name
                        },
                        color = MaterialTheme.colorScheme.inversePrimary,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                        fontSize = 14.sp,
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_down_arrow),
                        contentDescription = null,
                        modifier = modifier
                            .padding(start = 10.dp)
                            .size(16.dp)
                            .padding(2.dp)
                            .align(Alignment.CenterVertically),
                        tint = MaterialTheme.colorScheme.inversePrimary
                    )
                }
            }
        }

        Spacer(modifier = modifier.height(20.dp))

        // The selected option is passed so the chart can clear its slice text when the date
        // changes.
        RevenueDonutChartScreen(
            viewModel = viewmodel,
            selectedDate = selectedRadioSingleSelection.value
        )
    }
}

@Composable
fun EmptyDonutState() {
    // A fixed 300dp box holds a faded chart icon above a gray message, centred both ways.
    Box(
        modifier = Modifier.size(300.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_chart),
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = Color.Gray.copy(alpha = 0.5f)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "No data available",
                color = Color.Gray,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * The badge always shows text: a null value draws "0" in Transparent, which keeps the badge its
 * normal size but hides the number, while a value such as 5 shows "5" in Black1E1E1E.
 */
@Composable
fun LegendItem(color: Color, label: String, value: Int? = null, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = color, shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            TextComponent(
                modifier = modifier.padding(horizontal = 10.dp, vertical = 3.dp),
                text = value?.toString() ?: "0",
                color = value?.let { Black1E1E1E } ?: Transparent,
                fontFamily = FontFamily(Font(R.font.inter_medium)),
                fontSize = 12.sp
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = label,
            color = MaterialTheme.colorScheme.inversePrimary,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.inter_medium)),
        )
    }
}

/**
 * Adds items in a fixed order: header, detail, legend when shown, then chart. The header, detail
 * and legend helpers return a lambda that is called with the item's LazyItemScope, while the chart
 * item is called directly.
 */
private fun buildRevenueDonutLazyContent(
    state: SalesScreenState,
    radioSingleSelection: RadioButtonModel,
    modifier: Modifier,
    selectedSliceInfo: MutableState<String>,
    viewmodel: SalesViewmodel,
    lazyListScope: LazyListScope
) {

    lazyListScope.item { RevenueDonutChartHeaderItem(radioSingleSelection, modifier, state)(this) }

    // Uses the multi-selection when it is non-empty; otherwise it uses the single selected
    // business as a one-item list, or an empty list when none is selected.
    val storesForDonut =
        state.multiSelectedBusiness.takeIf { it.isNotEmpty() } ?: listOfNotNull(
            state.selectedBusiness
        )

    lazyListScope.item { RevenueDonutChartDetailItem(
            state = state,
            selectedDate = radioSingleSelection,
            businessesToShow = storesForDonut,
            modifier = modifier,
            selectedSliceInfo = selectedSliceInfo,
            viewModel = viewmodel
        )(this) }

    val graphRevenue = state.earningSummaryModel?.graph_report

    // The legend is shown only for exactly one store with graph rows; the option's value string is
    // the filter key passed to prepareDonutChartData.
    if (!graphRevenue.isNullOrEmpty() && storesForDonut.size == 1) {
        val chartData = prepareDonutChartData(
            state.earningSummaryModel?.graph_report, radioSingleSelection.value
        )
        lazyListScope.item { LegendItemsSection(chartData)(this) }
    }

    lazyListScope.item {
        RevenueDonutChartItem(state, viewmodel, radioSingleSelection, modifier)
    }

}

/**
 * Returns an empty list for a null or empty report. Otherwise the weekday branch keeps weekdays
 * whose total is zero, while the per-row branch drops slices with no positive revenue.
 */
fun prepareDonutChartData(
    graph_report: List<GraphDataModel>?, selectedFilter: String?
): List<DonutChartData> {
    if (graph_report.isNullOrEmpty()) return emptyList()

    // For these two filters each row's schedule_string is read as "start to end" in yyyy-MM-dd
    // form, and every day in that inclusive range gets the row's full revenue. For example, a row
    // covering Monday to Wednesday with revenue 50 adds 50 to each of the three days and 1 to each
    // of their counts.
    return if (selectedFilter == "last_14_days" || selectedFilter == "last_month") {
        val weekdayCounts = mutableMapOf<DayOfWeek, Int>()
        val weekdayRevenue = mutableMapOf<DayOfWeek, Float>()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        graph_report.forEach { model ->
            try {
                // A row without schedule_string is skipped. A bad date, or a string with no " to "
                // so that parts[1] fails, throws before any totals change, so the catch below
                // skips only that row.
                val scheduleStr = model.schedule_string ?: return@forEach
                val revenue = model.revenue
                val parts = scheduleStr.split(" to ")
                val startDate = LocalDate.parse(parts[0], formatter)
                val endDate = LocalDate.parse(parts[1], formatter)

                var currentDate = startDate
                while (!currentDate.isAfter(endDate)) {
                    val weekday = currentDate.dayOfWeek
                    weekdayCounts[weekday] = (weekdayCounts[weekday] ?: 0) + 1
                    weekdayRevenue[weekday] = (weekdayRevenue[weekday] ?: 0f) + revenue
                    currentDate = currentDate.plusDays(1)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val result = mutableListOf<DonutChartData>()
        // mutableMapOf keeps insertion order, so the slices appear in the order their weekdays
        // were first seen, not Monday to Sunday.
        weekdayCounts.forEach { (weekday, count) ->
            val shortName = weekday.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            // Labels use short names in the default locale; when that name is not a key in
            // dayColors, the slice is gray.
            val gradientColors = dayColors[shortName] ?: Color.Gray
            result.add(
                DonutChartData(
                    shortName,
                    weekdayRevenue[weekday] ?: 0f,
                    gradientColors,
                    count
                )
            )
        }
        result
    } else {
        // Makes one slice per row. For "today" the label is schedule_string or the schedule number
        // followed by "h"; for other filters it is the first three characters of schedule_string,
        // or schedule when that is null.
        graph_report.mapIndexed { index, model ->
            val label = when (selectedFilter) {
                "today" -> model.schedule_string ?: "${model.schedule}h"
                "last_14_days", "last_month" -> model.schedule.filterNot { it.isWhitespace() }
                else -> model.schedule_string?.take(3) ?: model.schedule
            }
            val value = model.revenue
            // The colour index is taken before zero rows are filtered out, so dropping a row does
            // not shift the colours of later rows; with n colours, row n uses colour 0 again.
            val color = monthColors[index % monthColors.size]

            DonutChartData(
                label,
                value,
                color,
                null,
            )
        }.filter { it.value > 0 }
    }
}
