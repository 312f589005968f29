package com.rensalia.ui.sales

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

import com.rensalia.AppResources
import com.rensalia.component.TextComponent

@Composable
internal fun LazyItemScope.NoTransactionFoundItem(
    modifier: Modifier
) {
    // Full width and a fixed 100dp height keep the message centred in a band instead of shrinking
    // to the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center
    ) {
        // The same modifier goes to the box and the text, so the caller's settings apply twice.
        TextComponent(
            modifier = modifier,
            text = "No Transaction Found!",
            textColor = MaterialTheme.colorScheme.e,
            fontFamily = FontFamily(Font(AppResources.font.inter_semi_bold, FontWeight.g)),
            fontSize = 16.sp
        )
    }
}
