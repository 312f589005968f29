/*
 * Shows a bottom sheet for exporting transactions over a date range, either a preset period or a
 * custom from/to pair, as PDF or Excel. The two dates are kept as display strings. Preset taps
 * rewrite them through getSelectedDateRange, and custom dates come from CustomDatePicker. Either
 * export button sends those strings with the card id to the view model. The view model's uiEvent
 * state drives the loading overlay and the error snackbar, and its eventFlow reports the finished
 * export back through the two callbacks.
 */
package com.rensalia.dailog.export_transaction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.RequiredTextLabelComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.dailog.CustomDatePicker
import com.rensalia.dailog.LoadingDialog
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.model.CardListModel
import com.rensalia.model.state.ExportFormat
import com.rensalia.model.state.ExportTransactionUiState
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.utils.toFormat
import com.rensalia.utils.toLocalDateThreeTen
import com.rensalia.utils.toNonNullString
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

@Composable
fun ExportTransactionDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: (String) -> Unit,
    selectFromDate: LocalDate? = null,
    selectToDate: LocalDate? = null,
    selectedCard: CardListModel? = null,
    viewmodel: ExportTransactionViewmodel = hiltViewModel<ExportTransactionViewmodel>(),
) {
    // Tells the shared date picker which field it is editing; the picker's onChange reads it to
    // decide whether to write dateFrom or dateTo.
    var isFromDate by remember { mutableStateOf(false) }
    var fromDateError by remember { mutableStateOf(false) }
    var toDateError by remember { mutableStateOf(false) }
    var isShowDatePicker by remember { mutableStateOf(false) }
    // Starts from the dates passed in, formatted for display; every later change replaces the
    // whole string, and the export sends these strings as they are.
    var dateFrom by remember { mutableStateOf("${selectFromDate?.toFormat().toNonNullString()}") }
    var dateTo by remember { mutableStateOf("${selectToDate?.toFormat().toNonNullString()}") }
    val context = LocalContext.current
    val uiState = viewmodel.uiEvent.value
    var showSnackbar by remember { mutableStateOf(false) }
    val interaction = remember { MutableInteractionSource() }
    val suffixDate: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = "Date Suffix",
            modifier = modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.secondary,
        )
    }
    // True when the passed dates match none of the five presets, so the custom fields show at
    // once. Null dates also give index 5, because no preset pair contains null. Unlike the other
    // flags, this one is rememberSaveable.
    var isDateRange by rememberSaveable { mutableStateOf(getDateRangeSelectedIndex(selectFromDate, selectToDate) == 5) }
    val error = uiState.error
    // Keyed on the error value. Clearing it in the view model resets the key to null, so a later
    // error, even an equal one, runs this effect again and shows the snackbar.
    LaunchedEffect(error) {
        if (uiState.error != null) {
            showSnackbar = true
            viewmodel.clearError()
        }
    }
    if (showSnackbar) {
        // The message is fixed, whatever error the view model reported.
        SnackBarPopup(
            message = "No Data Found",
            dismiss = { showSnackbar = false },
        )
    }

    if (isShowDatePicker) {
        // The picker gets both current strings, so it can show the range; isToDate marks which end
        // is being picked.
        CustomDatePicker(
            title = if (isFromDate) "Date From" else "Date To",
            dateFrom = dateFrom,
            dateTo = dateTo,
            isToDate = !isFromDate,
            dismissReq = { isShowDatePicker = false },
            onChange = { date ->
                if (isFromDate) {
                    // The picker hands back a pair; the From field keeps only its first date and
                    // the To field only its second.
                    dateFrom = date.first.toFormat()
                } else {
                    dateTo = date.second.toFormat()
                }
            },
        )
    }
    // Reacts to one-off export events from the view model: the export URL opens in the browser
    // and the dialog closes.
    LaunchedEffect(Unit) {
        viewmodel.eventFlow.collect(UiEventCollector(context, onDismissRequest, onConfirmRequest))
    }
    // The Box lets the loading overlay at the end draw over the form.
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        Box(
            modifier = Modifier
                .Companion
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart, // Aligns content inside Box
        ) {
            Column(modifier = modifier.padding(32.dp)) {
                Row(
                    modifier.fillMaxWidth().padding(bottom = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextComponent(
                        text = "Time Period",
                        color = MaterialTheme.colorScheme.surface,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        fontSize = 22.sp,
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "Close Button",
                        modifier = modifier
                            .clip(CircleShape)
                            .clickable(interaction, null, onClick = onDismissRequest)
                            .size(20.dp)
                            .padding(4.dp),
                        tint = MaterialTheme.colorScheme.inversePrimary,
                    )
                }
                // The starting option comes from the dates passed in, not from the current
                // strings. On each tap, the current strings are parsed back with the pattern "d
                // MMM yyyy" and passed to getSelectedDateRange. Only option 5 uses them, returning
                // them unchanged, so choosing Custom keeps the dates on screen for editing.
                TimePeriodComponent(getDateRangeSelectedIndex(selectFromDate, selectToDate)) { option ->
                    isDateRange = option == 5
                    val (fromDate, toDate) = getSelectedDateRange(
                        option,
                        dateFrom.toLocalDateThreeTen("d MMM yyyy"),
                        dateTo.toLocalDateThreeTen("d MMM yyyy"),
                    )
                    dateFrom = fromDate.toFormat()
                    dateTo = toDate.toFormat()
                    println("Period is from $dateFrom to $dateTo")
                }
                // Show date fields if custom option is selected
                if (isDateRange) {
                    Row(
                        modifier.padding(bottom = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Column(modifier.weight(1f).padding(end = 12.dp)) {
                            RequiredTextLabelComponent(
                                text = "From",
                                color = MaterialTheme.colorScheme.scrim,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                                fontSize = 12.sp,
                            )
                            TextFieldComponent(
                                modifier = modifier.pointerInput(dateFrom) {
                                    detectTapGestures {
                                        isFromDate = true
                                        isShowDatePicker = true
                                    }
                                },
                                value = dateFrom,
                                readOnly = true,
                                suffix = suffixDate,
                                onValueChange = {},
                            )
                            if (fromDateError) {
                                TextComponent(
                                    modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                                    text = "Date required",
                                    color = Red_900B09,
                                    fontSize = 14.sp,
                                    type = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }

                        Column(modifier.weight(1f)) {
                            RequiredTextLabelComponent(
                                text = "To",
                                color = MaterialTheme.colorScheme.scrim,
                                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                                fontSize = 12.sp,
                            )
                            TextFieldComponent(
                                modifier = modifier.pointerInput(dateTo) {
                                    detectTapGestures {
                                        isFromDate = false
                                        isShowDatePicker = true
                                    }
                                },
                                value = dateTo,
                                readOnly = true,
                                suffix = suffixDate,
                                onValueChange = {},
                            )
                            if (toDateError) {
                                TextComponent(
                                    modifier = Modifier.padding(start = 4.dp, top = 8.dp),
                                    text = "Date required",
                                    color = Red_900B09,
                                    fontSize = 14.sp,
                                    type = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
                Row() {
                    // Both buttons send the same dates and card id and differ only in
                    // ExportFormat. No check is made here that the dates are filled in.
                    ButtonComponent(
                        buttonText = "Export Pdf",
                        clickEvent = { viewmodel.onEvent(ExportTransactionUiState.OnExportClick(dateFrom, dateTo, "${selectedCard?.cardId}", ExportFormat.PDF)) },
                        modifier = modifier.weight(1f).padding(end = 13.dp),
                    )
                    ButtonComponent(
                        buttonText = "Export Excel",
                        clickEvent = { viewmodel.onEvent(ExportTransactionUiState.OnExportClick(dateFrom, dateTo, "${selectedCard?.cardId}", ExportFormat.EXCEL)) },
                        modifier = modifier.weight(1f).padding(start = 13.dp),
                    )
                }
            }
            // Read straight from the view model state, so the overlay shows for as long as the
            // export request is in flight.
            if (viewmodel.uiEvent.value.isLoading) {
                LoadingDialog()
            }
        }
    }
}

@Composable
fun TimePeriodComponent(selectedIndex: Int, onPeriodSelection: (Int) -> Unit) {
    // The order here is the index contract with the two range functions; reordering or adding
    // labels shifts every preset.
    val radioOptions = listOf("This week", "Current month", "Last month", "Last 3 months", "Last 6 months", "Custom")
    // Plain remember, so this starts on every new composition on the option of the dates passed in
    // (selectedIndex). onPeriodSelection is not called for that starting choice, so the dates stay
    // as given until a tap.
    var selectedOption by remember { mutableStateOf(radioOptions[selectedIndex]) } // Track the selected radio button

    Column(
        modifier = Modifier.padding(bottom = 20.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The whole row and the radio button both select the option, so a tap on the label works
        // too. indexOf is reliable because every label is unique.
        radioOptions.forEach { text ->
            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .selectable(
                        selected = (text == selectedOption),
                        onClick = {
                            selectedOption = text
                            onPeriodSelection(radioOptions.indexOf(text))
                        },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = (text == selectedOption),
                    onClick = {
                        selectedOption = text
                        onPeriodSelection(radioOptions.indexOf(text))
                    },
                    colors = RadioButtonDefaults.colors(selectedColor = Blue316AFF),
                )
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.surface,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Works out which preset, if any, a given from/to pair matches, by rebuilding every preset range
 * for today and comparing. Both dates must match exactly. For example, a range that starts on the
 * first of the month but ends yesterday matches no preset and gives Custom. The presets are
 * computed at call time, so dates built on an earlier day may no longer match.
 */
fun getDateRangeSelectedIndex(fromDate: LocalDate?, toDate: LocalDate?): Int {
    val today = LocalDate.now()
// These should give realistic "from" and "to" for presets
    val expectedRanges = listOf(
        (today.with(DayOfWeek.MONDAY) to today.with(DayOfWeek.SUNDAY)),
        (today.withDayOfMonth(1) to today.withDayOfMonth(today.lengthOfMonth())),
        (
            today
                .minusMonths(1)
                .withDayOfMonth(1) to today.minusMonths(1).withDayOfMonth(today.minusMonths(1).lengthOfMonth())
            ),
        (today.minusMonths(3).withDayOfMonth(1) to today),
        (today.minusMonths(6).withDayOfMonth(1) to today),
    )

    // Pair equality compares both LocalDates by value; indexOf gives the first match, or -1, which
    // becomes 5 for Custom.
    return expectedRanges.indexOf(fromDate to toDate).takeIf { it != -1 } ?: 5 // Default to "Custom"
}

/**
 * Turns an option index into a from/to pair of dates. The five presets are recomputed from today
 * and must stay identical to the list in getDateRangeSelectedIndex. Otherwise a range produced
 * here would reopen as Custom.
 */
fun getSelectedDateRange(selectedIndex: Int, fromDate: LocalDate?, toDate: LocalDate?): Pair<LocalDate?, LocalDate?> {
    val today = LocalDate.now()
    return when (selectedIndex) {
        // Example: if today is a Wednesday the 10th, this gives Monday the 8th to Sunday the 14th,
        // so the range can end in the future.
        0 -> today.with(DayOfWeek.MONDAY) to today.with(DayOfWeek.SUNDAY) // This week
        1 -> today.withDayOfMonth(1) to today.withDayOfMonth(today.lengthOfMonth()) // Current month
        2 -> {
            val lastMonth = today.minusMonths(1)
            // minusMonths clamps a day that does not exist, such as the 31st, to the last valid
            // day. Resetting to day 1 and then to lengthOfMonth makes that clamping irrelevant.
            lastMonth.withDayOfMonth(1) to lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())
        } // Last month
        // Starts on the first of the month three months back and ends today. From the 20th, for
        // example, it covers three full months plus twenty days.
        3 -> today.minusMonths(3).withDayOfMonth(1) to today // Last 3 months
        4 -> today.minusMonths(6).withDayOfMonth(1) to today // Last 6 months
        // Custom passes the caller's dates through untouched, which may be null if the strings
        // failed to parse.
        5 -> fromDate to toDate // Custom
        else -> null to null
    }
}
