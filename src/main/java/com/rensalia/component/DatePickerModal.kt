/*
 * Wraps the Material 3 date picker dialog so that a screen only passes two callbacks. The picker's
 * state is remembered inside. One colour set, built from the theme with white for the selected
 * year and day, is shared by the dialog and the picker so both parts match.
 */
package com.rensalia.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.rensalia.ui.theme.white

/**
 * A date-of-birth picker (years 1990 to 2015). "OK" gives the picked day (epoch millis, null when
 * none) to onDateSelected and then closes; "Cancel" only closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit) {
    // Remembered across recompositions, so the picked day survives while the dialog stays shown;
    // the range limits the years the picker offers.
    val datePickerState = rememberDatePickerState(yearRange = 1990..2015)
    val colors = DatePickerDefaults.colors(
        containerColor = MaterialTheme.colorScheme.background,
        titleContentColor = MaterialTheme.colorScheme.secondary,
        headlineContentColor = MaterialTheme.colorScheme.secondary,
        weekdayContentColor = MaterialTheme.colorScheme.secondary,
        subheadContentColor = MaterialTheme.colorScheme.secondary,
        navigationContentColor = MaterialTheme.colorScheme.secondary,
        selectedYearContentColor = white,
        selectedDayContentColor = white
    )
    // Tapping outside or pressing back only calls onDismiss, as Cancel does, so onDateSelected
    // runs only from OK. It always runs before onDismiss, so a caller that hides the dialog in
    // onDismiss still gets the date first.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onDateSelected(datePickerState.selectedDateMillis)
                onDismiss()
            }) { Text("OK") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        colors = colors
    ) {
        DatePicker(state = datePickerState, modifier = Modifier.padding(horizontal = 20.dp), colors = colors)
    }
}
