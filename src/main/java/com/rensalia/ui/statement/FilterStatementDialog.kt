/*
 * Shows a bottom-sheet filter for statements where the user picks one of four date-range rows or
 * enters a custom From/To pair, then reports the chosen dates through onConfirmRequest. The
 * incoming dates are mapped to a row position by getDateRangeSelectedIndex to preselect a row.
 * getDateRangeList supplies the rows in a fixed order whose positions and ids must stay aligned,
 * because the composable branches on position 3 while getSelectedDateRange branches on id 4. On
 * Apply, a custom range is validated, the text fields are parsed back to LocalDate, and
 * getSelectedDateRange turns the selected row into the pair passed to the caller.
 */
package com.rensalia.ui.statement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.RequiredTextLabelComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.dailog.CustomDatePicker
import com.rensalia.model.RadioButtonModel
import com.rensalia.ui.theme.Grey_9499A5
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.ui.transaction.filter_transaction.DateRangeItemRow
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toFormat
import com.rensalia.utils.toLocalDateThreeTen
import com.rensalia.utils.toNonNullString

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Callers receive null for both dates when Entire History is chosen or Reset is tapped, while the
 * two preset ranges always end on today's date.
 */
@Composable
fun FilterStatementDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    selectFromDate: LocalDate? = null,
    selectToDate: LocalDate? = null,
    onConfirmRequest: (fromDate: LocalDate?, toDate: LocalDate?) -> Unit
) {
    // Rows start from getDateRangeList with the first row selected; because this is a snapshot
    // state list, replacing an element with a copy recomposes the rows.
    val listOfDateRange = remember { mutableStateListOf<RadioButtonModel>().apply { addAll(getDateRangeList()) } }
    // Runs once on first composition and moves the selection to the row matching the incoming
    // dates, e.g. both null keeps row 0 and a 30-day span ending today selects row 1.
    LaunchedEffect(Unit) {
        listOfDateRange.forEachIndexed { index, it ->
            listOfDateRange[index] =
                listOfDateRange[index].copy(isSelected = index == getDateRangeSelectedIndex(selectFromDate, selectToDate))
        }
    }
    // True when the custom Date Range row (position 3) is active; it decides whether the From/To
    // fields are shown and whether Apply validates them. Being saveable, it is restored from saved
    // instance state, unlike the remembered states below.
    val isSelectDateRange = rememberSaveable { mutableStateOf(getDateRangeSelectedIndex(selectFromDate, selectToDate) == 3) }
    val openDatePicker = remember { mutableStateOf(false) }
    // Records which field opened the picker; it decides the picker title, its single-date mode and
    // which of the two strings the confirmed range is written to.
    val isFromDatePicker = remember { mutableStateOf(false) }
    // Error flags are set and cleared only inside Apply, so a message stays visible until the next
    // press.
    val isFromDateError = remember { mutableStateOf(false) }
    val isToDateError = remember { mutableStateOf(false) }
    // Dates are held as display strings, empty when no date was passed in; Apply parses them back
    // with the pattern d MMM yyyy.
    val dateFrom = remember { mutableStateOf(selectFromDate?.toFormat().toNonNullString()) }
    val dateTo = remember { mutableStateOf(selectToDate?.toFormat().toNonNullString()) }

    val suffixIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_calendar),
            contentDescription = "Date Suffix",
            modifier = modifier.size(14.dp),
            tint = MaterialTheme.colorScheme.secondary,
        )
    }
    // The picker is composed only while openDatePicker is true and closes through its dismiss
    // callback.
    if (openDatePicker.value) {
        CustomDatePicker(
            title = if (isFromDatePicker.value) "Date From" else "Date To",
            selectDateInputFrom = dateFrom.value,
            selectDateInputTo = dateTo.value,
            setToSingleDate = !isFromDatePicker.value,
            onDismissRequest = { openDatePicker.value = false },
            onConfirmRequest = { dateRange ->
                if (isFromDatePicker.value) {
                    // Only the half of the returned pair that matches the tapped field is kept, so
                    // picking From never overwrites To and the reverse.
                    dateFrom.value = dateRange.first.toFormat()
                } else {
                    dateTo.value = dateRange.second.toFormat()
                }
            },
        )
    }
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
    ) {
        Column(modifier = modifier
            .padding(24.dp)
            .fillMaxWidth()) {
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the back arrow and the close icon only dismiss the sheet; nothing is
                // reported to onConfirmRequest.
                Icon(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { onDismissRequest() }
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
                TextComponent(
                    modifier = modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    text = "Statements",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        textAlign = TextAlign.Center
                    )
                )
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { onDismissRequest() }
                        .size(24.dp)
                        .padding(7.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                TextComponent(
                    modifier = modifier.padding(top = 15.dp),
                    text = "Filter",
                    fontColor = MaterialTheme.colorScheme.surfaceDim,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                    fontSize = 18.sp
                )
                // Reset dismisses and then reports two nulls, which getDateRangeSelectedIndex maps
                // to row 0 if they are passed back in on the next opening.
                TextComponent(
                    modifier = modifier
                        .padding(top = 15.dp)
                        .clickable {
                            onDismissRequest()
                            onConfirmRequest(null, null)
                        },
                    text = "Reset",
                    fontColor = MaterialTheme.colorScheme.primary,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                    fontSize = 14.sp
                )
            }
            TextComponent(
                modifier = modifier.padding(top = 15.dp),
                text = "Date",
                fontColor = Grey_9499A5,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.W600)),
                fontSize = 16.sp
            )
            Spacer(modifier = modifier.height(8.dp))
            // Tapping a row replaces every element with a copy so that only the tapped one is
            // selected; choosing Date Range also empties both fields, so a custom range must be
            // entered again each time that row is tapped.
            listOfDateRange.forEachIndexed { index, it ->
                DateRangeItemRow(model = it, onClick = {
                    if (index == 3) {
                        dateFrom.value = ""
                        dateTo.value = ""
                    }
                    isSelectDateRange.value = index == 3
                    listOfDateRange.forEachIndexed { index2, it2 ->
                        listOfDateRange[index2] = it2.copy(isSelected = index2 == index)
                    }
                })
            }

            if (isSelectDateRange.value) {
                Row(
                    modifier = modifier
                        .padding(top = 3.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(modifier = modifier
                        .weight(1f)
                        .padding(end = 12.dp)) {
                        RequiredTextLabelComponent(
                            text = "From",
                            color = MaterialTheme.colorScheme.scrim,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                            fontSize = 12.sp
                        )
                        TextFieldComponent(
                            modifier = modifier.pointerInput(dateFrom.value) {
                                awaitFromDateTapGestures(isFromDate = isFromDatePicker, isShowDatePicker = openDatePicker)
                            },
                            value = dateFrom.value,
                            trailingIcon = suffixIcon,
                            readOnly = true,
                            onValueChange = {},
                        )
                        if (isFromDateError.value) TextComponent(
                            modifier = Modifier.padding(top = 8.dp, start = 4.dp),
                            text = "Date required",
                            fontColor = Red_900B09,
                            style = MaterialTheme.typography.bodyMedium,
                            fontSize = 14.sp
                        )
                    }
                    Column(modifier = modifier
                        .weight(1f)) {
                        RequiredTextLabelComponent(
                            text = "To",
                            color = MaterialTheme.colorScheme.scrim,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                            fontSize = 12.sp
                        )
                        TextFieldComponent(
                            modifier = modifier.pointerInput(dateTo.value) {
                                awaitToDateTapGestures(isFromDate = isFromDatePicker, isShowDatePicker = openDatePicker)
                            },
                            value = dateTo.value,
                            trailingIcon = suffixIcon,
                            readOnly = true,
                            onValueChange = {},
                        )
                        if (isToDateError.value) TextComponent(
                            modifier = Modifier.padding(top = 8.dp, start = 4.dp),
                            text = "Date required",
                            fontColor = Red_900B09,
                            style = MaterialTheme.typography.bodyMedium,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            // Apply checks From before To, so with both fields empty only the From error shows on
            // the first press; preset rows skip validation because isSelectDateRange is false for
            // them.
            ButtonComponent(
                modifier = modifier.padding(top = 15.dp),
                label = "Apply",
                onClick = {
                    when {
                        isSelectDateRange.value && dateFrom.value.isValidateEmpty() -> {
                            isFromDateError.value = true
                        }
                        // Reaching this branch means From is filled, so its earlier error is
                        // cleared before To is flagged.
                        isSelectDateRange.value && dateTo.value.isValidateEmpty() -> {
                            isFromDateError.value = false
                            isToDateError.value = true
                        }
                        else -> {
                            isFromDateError.value = false
                            isToDateError.value = false
                            // The parsed dates matter only when the Date Range row is selected;
                            // for the other rows getSelectedDateRange derives the range from
                            // today.
                            val selectDateRange =
                                getSelectedDateRange(
                                    list = listOfDateRange,
                                    fromDate = dateFrom.value.toLocalDateThreeTen("d MMM yyyy"),
                                    toDate = dateTo.value.toLocalDateThreeTen("d MMM yyyy")
                                )
                            // The caller receives the dates before the sheet is dismissed, the
                            // opposite order from Reset.
                            onConfirmRequest(
                                selectDateRange.first,
                                selectDateRange.second
                            )
                            onDismissRequest()
                        }
                    }
                }
            )
        }
    }
}

/**
 * Row order matters: a row's position is what getDateRangeSelectedIndex returns and what the
 * composable compares with 3, while ids run one higher and are what getSelectedDateRange switches
 * on. The first row starts selected.
 */
fun getDateRangeList() = mutableListOf<RadioButtonModel>().apply {
    add(RadioButtonModel(id = 1, title = "Entire History", isSelected = true))
    add(RadioButtonModel(id = 2, title = "Last 30 Days", isSelected = false))
    add(RadioButtonModel(id = 3, title = "Last 90 Days", isSelected = false))
    add(RadioButtonModel(id = 4, title = "Date Range", isSelected = false))
}

// Maps the given dates to the index of the matching option in getDateRangeList()
fun getDateRangeSelectedIndex(fromDate: LocalDate?, toDate: LocalDate?): Int {
    // Comparing toDate with today means a preset range maps back to its row only on the day it was
    // produced; a Last 30 Days range reopened the next day falls through to Date Range (3).
    val today = LocalDate.now()
    return when {
        // Both dates absent means no filter, which matches Entire History.
        fromDate == null && toDate == null -> 0
        // Example: from is today minus 30 days and to is today, so the day count is 30 and the
        // result is 1; a 29- or 31-day span ends in the else branch.
        ChronoUnit.DAYS.between(fromDate, toDate) == 30L && toDate == today -> 1
        ChronoUnit.DAYS.between(fromDate, toDate) == 90L && toDate == today -> 2
        else -> 3
    }
}

/**
 * Converts the selected row into the from/to pair reported by the dialog; the supplied dates are
 * returned only for the custom row.
 */
fun getSelectedDateRange(
    list: List<RadioButtonModel>,
    fromDate: LocalDate?, toDate: LocalDate?
): Pair<LocalDate?, LocalDate?> {
    val today = LocalDate.now()
    // The first selected row is used, and with no row selected the result is no filter.
    val index = list.find { it.isSelected }
        ?: return Pair(null, null)

    return when (index.id) {
        1 -> Pair(null, null)
        // today.minusDays(30) paired with today is exactly the span getDateRangeSelectedIndex
        // recognises as 1, and minusDays(90) as 2, so reopening on the same day restores the
        // preset.
        2 -> Pair(today.minusDays(30), today)
        3 -> Pair(today.minusDays(90), today)
        // The custom dates are returned as they were parsed from the text fields.
        4 -> Pair(fromDate, toDate)
        else -> Pair(null, null)
    }
}
