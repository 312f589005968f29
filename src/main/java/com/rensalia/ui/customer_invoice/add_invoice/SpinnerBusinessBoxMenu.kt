/*
 * Emits one menu row per SelectedBusiness, in list order. The selection state is nullable, but
 * this code only ever writes a clicked, non-null business into it. A click stores the row, closes
 * the menu, then calls the caller's callback.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.rensalia.model.SelectedBusiness

@Composable
fun SpinnerBusinessBoxMenu(
    items: List<SelectedBusiness>,
    onItemSelected: (SelectedBusiness) -> Unit,
    selectedItemState: MutableState<SelectedBusiness?>,
    expandedState: MutableState<Boolean>
) {
    items.forEach { item ->
        DropdownMenuItem(
            text = { SpinnerBusinessBoxMenuItemText(item) },
            onClick = {
                onItemClick(
                    item,
                    onItemSelected,
                    selectedItemState,
                    expandedState
                )
            },
        )
    }
}

/**
 * Has the same name as the helper in SpinnerBoxMenu.kt. Private top-level functions are scoped to
 * their file, so the two do not clash.
 */
private fun onItemClick(
    item: SelectedBusiness,
    onItemSelected: (SelectedBusiness) -> Unit,
    selectedItemState: MutableState<SelectedBusiness?>,
    expandedState: MutableState<Boolean>
) {
    selectedItemState.value = item
    expandedState.value = false
    onItemSelected(item)
}
