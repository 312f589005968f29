/*
 * Click callback that records "fromDate" as the field awaiting a date, then sets the flag that
 * shows the date picker dialog.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class FromDateClick(
    private val selectFieldValue: MutableState<String>,
    private val showDatePickerDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectFieldValue.value = "fromDate"
        showDatePickerDialog.value = true
    }
}
