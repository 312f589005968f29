/*
 * Renders one date string as a full-width lazy list row. The text is regular 14sp in the theme's
 * surface color, drawn over the theme's background color.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent

// Header row showing the date above a group of transactions
internal class TransactionDateHeaderItem(
    private val modifier: Modifier,
    private val date: String
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        // The background comes before the padding in the modifier chain. That makes it fill the
        // 16dp top and 8dp bottom padding as well. The label therefore sits closer to the rows
        // below it than to the rows above.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = RectangleShape
                )
                .padding(
                    top = 16.dp,
                    bottom = 8.dp
                )
        ) {
            TextComponent(
                text = date,
                color = MaterialTheme.colorScheme.surface,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                fontSize = 14.sp
            )
        }

    }

}
