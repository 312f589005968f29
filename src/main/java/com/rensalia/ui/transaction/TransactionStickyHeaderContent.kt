/*
 * Builds a sticky-header lambda that shows one transaction's date in a full-width column, with the
 * same styling as the search header. The caller's modifier is extended, so its settings come
 * first. Background precedes padding, so the theme background color also fills the 8.dp vertical
 * padding.
 */
package com.rensalia.ui.transaction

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
import com.rensalia.model.TransactionModel

// Sticky header showing the date of a group of transactions
internal fun TransactionStickyHeaderContent(modifier: Modifier, transaction: TransactionModel): @Composable LazyItemScope.() -> Unit = {
    Column(modifier = modifier.fillMaxWidth()
        .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
        .padding(vertical = 8.dp)) {
        // Text uses the theme surface color at 14.sp, and the date string is shown unformatted.
        TextComponent(
            text = transaction.date,
            color = MaterialTheme.colorScheme.surface,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 14.sp
        )
    }
}
