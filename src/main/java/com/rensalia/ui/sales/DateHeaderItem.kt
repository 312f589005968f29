/*
 * Renders one date label as a full-width list header, set in the inter_regular font at 14 sp on
 * the theme background colour.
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent

/**
 * Declared as an extension on LazyItemScope, so it can only be called inside a lazy list item
 * block.
 */
@Composable
internal fun LazyItemScope.DateHeaderItem(
    modifier: Modifier,
    date: String
) {
    // Background comes before padding, so the 16 dp above and 8 dp below the text are also filled
    // with the background colour.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(top = 16.dp, bottom = 8.dp)
    ) {
        TextComponent(
            text = date,
            textColor = MaterialTheme.colorScheme.surface,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            fontSize = 14.sp
        )
    }
}
