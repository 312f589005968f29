/*
 * Renders one dropdown row's string in black, exactly as it appears in the list.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun SpinnerBoxMenuItemText(
    item: String
) {
    Text(
        text = item,
        color = Color.Black
    )
}
