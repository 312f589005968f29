/*
 * Draws the business dropdown's label text in the theme's Black color. It matches SpinnerBoxHint
 * apart from its name.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.rensalia.ui.theme.Black

@Composable
fun SpinnerBusinessBoxHint(
    hintTitle: String
) {
    Text(
        text = hintTitle,
        style = TextStyle(
            color = Black
        )
    )
}
