package com.rensalia.ui.receipt

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.grey_B3B3B3

/**
 * Shows the fixed "+44" text in the medium Inter weight at 14sp, coloured grey_B3B3B3.
 */
internal val `lambda-2088180228`: @Composable (() -> Unit) = {
    val interFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500))
    TextComponent(
        text = "+44",
        fontFamily = interFamily,
        fontSize = 14.sp,
        textColor = grey_B3B3B3
    )
}
