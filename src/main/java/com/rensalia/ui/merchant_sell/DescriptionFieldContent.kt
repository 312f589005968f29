/*
 * Decorates a text field on the merchant payment screen. It wraps the supplied inner field in a
 * full-width box capped at 200 dp tall. While the state's reference is empty, it also draws a
 * centered lavender placeholder at the top.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.ui.theme.lavenderColor

internal class DescriptionFieldContent(
    private val state: MerchantTakePaymentState
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 200.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // Placeholder shown only while no description has been entered
            if (state.reference.isEmpty()) {
                Text(
                    text = "Description (Optional)",
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    color = lavenderColor,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal))
                )
            }
            // This is emitted after the placeholder, so the Box draws the inner field on top of
            // the placeholder text.
            innerTextField()
        }
    }
}
