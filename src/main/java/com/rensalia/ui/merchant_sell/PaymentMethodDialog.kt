/*
 * Shows a bottom sheet with the charge amount for a merchant sale and a list of payment options.
 * Each option reports a fixed code to onConfirmation: 0 for link or QR, 1 for split, 2 for card
 * reader and 3 for manual card entry. The amount comes from calculatedCharge, read as minor units,
 * or else from the entered amount. Which option rows appear depends on Preferences flags and the
 * showSplitBill argument. The close icon and the sheet's own dismissal both go through
 * onDismissRequest.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.transaction_detail.RowMoreOptions
import com.rensalia.utils.Preferences
import java.text.DecimalFormat

@Composable
fun PaymentMethodDialog(
    paymentState: MerchantTakePaymentState,
    modifier: Modifier = Modifier,
    showSplitBill: Boolean = true,
    onDismissRequest: () -> Unit,
    onConfirmation: (Int) -> Unit
) {
    val context = LocalContext.current

    // Not remembered, so a new Preferences is built on every recomposition and its flags are read
    // again each time the sheet redraws.
    val preferences = Preferences(context)
    val charge = paymentState.calculatedCharge

    // Keyed on charge, so the format is redone only when the calculatedCharge string changes. For
    // example, "1250" becomes 12.5 and shows as "12.50", and "123456" shows as "1,234.56". An
    // empty or non-numeric string becomes 0 and formats to "0.00", which sends the display to the
    // fallback below.
    val finalFormattedAmount = remember(charge) {
        val amountMinorUnits = paymentState.calculatedCharge.toFloatOrNull() ?: 0.0f
        val amountInMajorUnits = amountMinorUnits / 100.00
        DecimalFormat("###,###,##0.00").format(amountInMajorUnits)
    }

    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .padding(24.dp)
        ) {
            // A centred 50dp bar with round ends, drawn above the title as the sheet's handle.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(shape = CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    modifier = modifier.weight(1f),
                    text = "Payment method",
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        textAlign = TextAlign.Start
                    )
                )
                // Uses the same onDismissRequest as dismissing the sheet, so callers handle both
                // ways of closing in one place.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )

            }
            TextComponent(
                modifier = modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                text = "Charge amount",
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    textAlign = TextAlign.Center
                )
            )

            // Falls back to the entered amount when no charge has been calculated (the cart and the
            // split pass their amount in pounds as amount)
            AmountTextComponent(
                modifier = modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                text = "£" + if (finalFormattedAmount.isNullOrEmpty() || finalFormattedAmount == "0.00") {
                    // amountDecimal wins when it is not empty, otherwise the raw amount is shown.
                    // For example, a calculatedCharge of "0" formats to "0.00", so the text
                    // becomes "£" followed by amountDecimal.
                    paymentState.amountDecimal.ifEmpty { paymentState.amount }
                } else {
                    finalFormattedAmount
                }
            )

            // && binds tighter than ||, so this reads as (showSplitBill && isPayByLinkEnable) ||
            // isQrCodeEnable. A QR setting shows the row even when showSplitBill is false. When
            // both flags are on, the label and icon below still pick "Payment link", because they
            // check isPayByLinkEnable alone.
            if (showSplitBill && preferences.isPayByLinkEnable || preferences.isQrCodeEnable) {
                val paymentMethodName = if (preferences.isPayByLinkEnable) {
                    "Payment link"
                } else {
                    "QR Code"
                }

                val drawerRes = if (preferences.isPayByLinkEnable) {
                    R.drawable.ic_link
                } else {
                    R.drawable.ic_qr_scan
                }

                RowMoreOptions(
                    text = paymentMethodName,
                    icon = drawerRes) {
                    // Link and QR share code 0, so the caller has to check the preference flags
                    // itself to tell which one was tapped.
                    onConfirmation(0)
                }
            }

            // The split row needs both the caller's showSplitBill and the isSplitEnabled
            // preference.
            if (showSplitBill) {
                // Split bill
                if (preferences.isSplitEnabled) {
                    RowMoreOptions(
                        text = "Split bill",
                        icon = R.drawable.ic_split) {
                        onConfirmation(1)
                    }
                }
            }

            // Card reader has no flag, so this row shows in every case and reports code 2.
            RowMoreOptions(
                text = "Card reader",
                icon = R.drawable.img_card_reader) {
                onConfirmation(2)
            }

            // Manual card entry shows only when isMotoEnabled is set, and reports code 3.
            if (preferences.isMotoEnabled) {
                // Enter card manually
                RowMoreOptions(
                    text = "Enter card manually",
                    icon = R.drawable.ic_card) {
                    onConfirmation(3)
                }
            }
        }
    }
}
