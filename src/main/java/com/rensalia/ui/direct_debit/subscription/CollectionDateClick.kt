/*
 * Click callback that records "collectionDate" as the field awaiting a date, then sets the flag
 * that shows the date picker dialog.
 */
package com.rensalia.ui.direct_debit.subscription

import androidx.compose.runtime.MutableState

internal class CollectionDateClick(
    private val selectFieldValue: MutableState<String>,
    private val showDatePickerDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectFieldValue.value = "collectionDate"
        showDatePickerDialog.value = true
    }
}
