package com.rensalia.ui.direct_debit.subscription

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.rensalia.ui.theme.black

// Label of a single option inside the dropdown menu.
internal class DropdownOptionText(val option: String) {
    /**
     * Style fixes the colour to black, so the label ignores the surrounding content colour.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = option,
            style = TextStyle(color = black)
        )
    }
}
