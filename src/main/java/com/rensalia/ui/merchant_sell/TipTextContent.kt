/*
 * Shows the tip line of the payment summary with the same styling as the service charge line:
 * secondary theme color, semi-bold 16 sp and 2 dp of vertical padding.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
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
import com.rensalia.model.state.MerchantTakePaymentState

internal class TipTextContent(
    private val state: MerchantTakePaymentState) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        TextComponent(
            modifier = Modifier.padding(vertical = 2.dp),
            text = state.finalTipAmount,
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Normal))
        )
    }
}
