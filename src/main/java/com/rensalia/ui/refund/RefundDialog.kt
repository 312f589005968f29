package com.rensalia.ui.refund

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.black2C2C2C

/**
 * Shows the pound sign (U+00A3) at 14sp; despite the local name, the font loaded is inter_medium.
 */
internal val `lambda-1497817146`: @Composable (() -> Unit) = {
    val poppinsFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500))
    TextComponent(
        text = "\u00a3",
        fontFamily = poppinsFamily,
        fontSize = 14.sp,
        textColor = black2C2C2C
    )
}
