/*
 * Draws the empty-state row of a lazy list in two forms, both showing the same semibold 16sp
 * message in the theme's inversePrimary color. The class form wraps the text in a full-width
 * column padded 32dp above and below, so its height follows the text's own height. The extension
 * form centers the text in a full-width box of fixed height instead.
 */
package com.rensalia.ui.sales

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

// List item shown when there are no transactions to display
internal class NoTransactionFoundItem(
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {

        Column(
            modifier = modifier.fillMaxWidth().padding(vertical = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The class form passes the color through the color parameter of TextComponent.
            TextComponent(
                text = "No Transaction Found!",
                color = MaterialTheme.colorScheme.inversePrimary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 16.sp
            )
        }

    }

}

@Composable
internal fun LazyItemScope.NoTransactionFoundItem(
    modifier: Modifier
) {
    // The fixed 100dp height and center alignment keep the message in the middle of a
    // constant-size row, whatever the text's own height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier is applied to both the box and the text, and the color goes
        // through textColor.
        TextComponent(
            modifier = modifier,
            text = "No Transaction Found!",
            textColor = MaterialTheme.colorScheme.inversePrimary,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 16.sp
        )
    }
}
