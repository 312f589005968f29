/*
 * Draws the empty-state message for a list: a single 16 sp semibold text line centered in a
 * column. The column fills the available size, with 32 dp of padding above and below. The caller's
 * modifier starts the chain, so its settings apply before the fill and padding added here. The
 * invoke operator takes the lazy item scope, so it is called the same way as the other row
 * renderers.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent

class NoTransactionsRenderer(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(vertical = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextComponent(
                text = "No Transaction Found!",
                textColor = MaterialTheme.colorScheme.e,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                textSize = 16.sp
            )
        }
    }
}
