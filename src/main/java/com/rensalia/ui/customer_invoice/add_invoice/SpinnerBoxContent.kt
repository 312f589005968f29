/*
 * Shows the current selection of a string dropdown in a read-only field that anchors the menu. One
 * expanded flag drives both the arrow icon and the menu's visibility, and choosing an item writes
 * both states back.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

@ExperimentalMaterial3Api
@Composable
fun ExposedDropdownMenuBoxScope.SpinnerBoxContent(
    selectedItemState: MutableState<String>,
    hintTitle: String,
    expandedState: MutableState<Boolean>,
    items: List<String>,
    onItemSelected: (String) -> Unit
) {
    // Read here so that a new selection recomposes the field.
    val selectedItemStateValue = selectedItemState.value

    // Typed input is ignored, so the shown text changes only when the menu writes
    // selectedItemState.
    TextField(
        value = selectedItemStateValue,
        onValueChange = { },
        label = { SpinnerBoxHint(hintTitle) },
        readOnly = true,
        trailingIcon = { SpinnerBoxTrailingIcon(expandedState) },
        textStyle = TextStyle(color = Color.Black),
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth()
    )
    // Dismissing only clears the flag, so the earlier selection stays.
    ExposedDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = { expandedState.value = false }
    ) {
        SpinnerBoxMenu(items, onItemSelected, selectedItemState, expandedState)
    }
}
