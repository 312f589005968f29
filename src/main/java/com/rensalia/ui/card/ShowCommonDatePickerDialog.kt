/*
 * Shows a Material 3 date picker inside a dialog and passes the result to whichever pair of
 * callbacks the caller supplied. The confirm button reads the picker state when it is tapped and
 * turns its epoch milliseconds into a Date.
 */
package com.rensalia.ui.card

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import java.util.Date

/**
 * The app's calendar dialog: OK reports the picked day (null when none is picked), Cancel or a tap
 * outside dismisses.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowCommonDatePickerDialog(
    onDateChoosen: ((Date?) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dateChoosen: ((Date?) -> Unit)? = null,
    hideDialog: (() -> Unit)? = null
) {
    // Each action accepts two alternative callback parameters. The first non-null one is used, and
    // if both are null the button does nothing.
    val chosen = onDateChoosen ?: dateChoosen ?: {}
    val dismiss = onDismiss ?: hideDialog ?: {}
    // Remembered across recompositions and starts with no day selected, so OK gives null until the
    // user picks one.
    val state = rememberDatePickerState()
    DatePickerDialog(
        onDismissRequest = dismiss,
        confirmButton = {
            TextButton(onClick = { chosen(state.selectedDateMillis?.let { Date(it) }) }) { Text("OK") }
        },
        dismissButton = { TextButton(onClick = dismiss) { Text("Cancel") } }
    ) {
        DatePicker(state = state)
    }
}
