/*
 * Shows a Material 3 date-range dialog preselected from two date strings and reports the confirmed
 * range as a pair of LocalDate values. Each string is turned into UTC-midnight epoch millis for
 * the picker state, and on OK the state's millis are turned back into dates in the same zone.
 */
package com.rensalia.dailog

import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import com.rensalia.component.TextComponent
import com.rensalia.utils.toLocalDate
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * A date-range picker seeded with dateFrom/dateTo ("d MMM yyyy"). "OK" hands the chosen range to
 * onDateRangeSelected and closes; "Cancel" only closes. startDate, endDate, onDismissRequest and
 * onDateChanged are the other spellings the screens use.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MerchantCustomDatePicker(
    title: String,
    dateFrom: String? = null,
    dateTo: String? = null,
    onDismiss: () -> Unit = {},
    onDateRangeSelected: (Pair<LocalDate?, LocalDate?>) -> Unit = {},
    startDate: String? = null,
    endDate: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    onDateChanged: ((Pair<LocalDate?, LocalDate?>) -> Unit)? = null
) {
    // When both spellings are passed, onDismissRequest wins over onDismiss.
    val close = onDismissRequest ?: onDismiss
    val picked = onDateChanged ?: onDateRangeSelected
    // A null or blank string gives null, so that end starts unselected.
    fun millis(date: String?) = date?.takeIf { it.isNotBlank() }?.toLocalDate()
        ?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
    // Reading the millis back in UTC, the zone millis used, keeps the round trip on the same
    // calendar day.
    fun day(millis: Long?) = millis?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
    // dateFrom is used over startDate, and dateTo over endDate.
    val state = rememberDateRangePickerState(
        initialSelectedStartDateMillis = millis(dateFrom ?: startDate),
        initialSelectedEndDateMillis = millis(dateTo ?: endDate)
    )
    DatePickerDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(onClick = {
                picked(day(state.selectedStartDateMillis) to day(state.selectedEndDateMillis))
                close()
            }) { Text("OK") }
        },
        dismissButton = { TextButton(onClick = close) { Text("Cancel") } }
    ) {
        DateRangePicker(state = state, title = { TextComponent(text = title) })
    }
}
