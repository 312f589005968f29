/*
 * Renders one business row in black, showing the item's name after toNonNullString converts it
 * into the row's display text.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.rensalia.model.SelectedBusiness
import com.rensalia.utils.toNonNullString

@Composable
fun SpinnerBusinessBoxMenuItemText(
    item: SelectedBusiness
) {
    Text(
        text = item.name.toNonNullString(),
        color = Color.Black
    )
}
