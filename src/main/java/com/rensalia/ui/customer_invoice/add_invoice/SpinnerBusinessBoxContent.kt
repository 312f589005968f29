/*
 * Draws the anchor field and the menu inside an exposed dropdown box used to pick a business. The
 * selection and the open or closed flag live in two MutableStates owned by the caller. The field
 * shows the selected name and its arrow follows expandedState. Picking an entry stores the
 * selection, closes the menu and then calls onItemSelected, while opening the menu is left to the
 * enclosing box because nothing here sets expandedState to true.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.rensalia.model.SelectedBusiness
import com.rensalia.utils.toNonNullString

/**
 * Declared on ExposedDropdownMenuBoxScope so that menuAnchor and ExposedDropdownMenu can be used,
 * which means it must be called inside the box's content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.SpinnerBusinessBoxContent(
    selectedItemState: MutableState<SelectedBusiness?>,
    hintTitle: String,
    expandedState: MutableState<Boolean>,
    items: List<SelectedBusiness>,
    onItemSelected: (SelectedBusiness) -> Unit,
) {
    val selected = selectedItemState.value
    // The PrimaryNotEditable anchor makes the whole read-only field a tap target for the enclosing
    // box instead of a text input.
    TextField(
        value = selected?.name.toNonNullString(),
        onValueChange = ::ignoreValueChange,
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth(1f),
        readOnly = true,
        textStyle = TextStyle(color = Color.Black),
        label = {
            Text(
                text = hintTitle,
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = expandedState.value,
            )
        },
    )

    // Dismissing by tapping outside or pressing back only closes the menu and leaves the current
    // selection unchanged.
    ExposedDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = { collapseDropdown(expandedState) },
    ) {
        // Entries appear in list order, duplicates each get their own row, and an empty list opens
        // an empty menu. The selection is stored before onItemSelected runs, so the callback
        // already sees the new value in selectedItemState.
        items.forEach { category: SelectedBusiness ->
            DropdownMenuItem(
                text = {
                    Text(text = category.name.toNonNullString())
                },
                onClick = {
                    selectedItemState.value = category
                    expandedState.value = false
                    onItemSelected(category)
                },
            )
        }
    }
}

// The field is read-only, so typed text is ignored.
private fun ignoreValueChange(it: String) {}

/**
 * Shared by dismissal; selecting an item closes the menu inline instead.
 */
private fun collapseDropdown(expandedState: MutableState<Boolean>) {
    expandedState.value = false
}
