package com.rensalia.ui.direct_debit.subscription

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Which date field of the subscription form the shared picker fills. */
enum class SelectField { None, FromDate, ToDate, CollectionDate, NextBillingDate }

/**
 * The subscription form's calendar: OK reports the picked day as dd-MM-yyyy and closes, Cancel or a
 * tap outside only closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDatePickerDialog(
    onDateSelected: (String) -> Unit,
    onDismiss: () -> Unit,
    datePickerTitle: String
) {
    val state = rememberDatePickerState()
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                state.selectedDateMillis?.let {
                    // The picker's day starts at UTC midnight.
                    val format = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    onDateSelected(format.format(Date(it)))
                }
                onDismiss()
            }) { Text("OK") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } }
    ) {
        DatePicker(state = state, title = { Text(datePickerTitle) })
    }
}
