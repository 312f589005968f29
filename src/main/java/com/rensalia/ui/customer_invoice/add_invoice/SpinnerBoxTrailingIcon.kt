/*
 * Draws the standard dropdown arrow, reading the shared expanded flag so that its direction
 * follows whether the menu is open.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun SpinnerBoxTrailingIcon(
    expandedState: MutableState<Boolean>
) {
    ExposedDropdownMenuDefaults.TrailingIcon(
        expanded = expandedState.value
    )
}
