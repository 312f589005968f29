/*
 * Draws the standard dropdown arrow for the business menu from the shared expanded flag, in the
 * same way as SpinnerBoxTrailingIcon.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun SpinnerBusinessBoxTrailingIcon(
    expandedState: MutableState<Boolean>
) {
    ExposedDropdownMenuDefaults.TrailingIcon(
        expanded = expandedState.value
    )
}
