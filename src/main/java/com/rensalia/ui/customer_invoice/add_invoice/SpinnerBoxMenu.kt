/*
 * Emits one clickable menu row per string, in list order. A click stores the item as the
 * selection, closes the menu, then notifies the caller.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun SpinnerBoxMenu(
    items: List<String>,
    onItemSelected: (String) -> Unit,
    selectedItemState: MutableState<String>,
    expandedState: MutableState<Boolean>
) {
    items.forEach { item ->
        DropdownMenuItem(
            text = { SpinnerBoxMenuItemText(item) },
            onClick = { onItemClick(item, onItemSelected, selectedItemState, expandedState) }
        )
    }
}

private fun onItemClick(
    item: String,
    onItemSelected: (String) -> Unit,
    selectedItemState: MutableState<String>,
    expandedState: MutableState<Boolean>
) {
    selectedItemState.value = item
    expandedState.value = false
    // The callback runs last, so it sees the new selection already stored and the menu already
    // closed.
    onItemSelected(item)
}
