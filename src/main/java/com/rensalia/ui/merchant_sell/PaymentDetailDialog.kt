/*
 * Shows one payment link as a bottom sheet: its status, amount, recipient name and phone, and
 * transaction detail text, with a Cancel Link button only while the link counts as sent, plus a
 * Close button. The status string and cancel flag are reduced to one of four titles, and that
 * title drives both the colour of the status pill and whether the cancel button is shown. Cancel
 * Link calls onConfirmation, while Close and dismissing the sheet both call onDismissRequest.
 */
package com.rensalia.ui.merchant_sell

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.PaymentLinkModel
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Green_009951
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White

@Composable
fun PaymentDetailDialog(
    modifier: Modifier = Modifier,
    model: PaymentLinkModel.PaymentMessage,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
) {

    // Status is compared in lower case, so "SUCCESS" and "success" match alike. Example: status
    // "Pending" with cancel true gives "Cancelled"; "pending" with cancel false falls to else and
    // gives "Sent"; a null status makes every comparison false except the not-pending test, so it
    // also gives "Sent", as does any status other than success or expired.
    val title = when {
        model.status?.lowercase() == "pending" && model.cancel -> "Cancelled"
        model.status?.lowercase() != "pending" && model.status?.lowercase() == "success" -> "Paid"
        model.status?.lowercase() != "pending" && model.status?.lowercase() == "expired" -> "Expired"
        model.status?.lowercase() != "pending" -> "Sent"

        else -> "Sent"
    }
    // The colour is picked from the derived title rather than the raw status, so the pill colour
    // always agrees with the label shown inside it.
    val bgColor = when (title) {
        "Paid" -> Green_009951
        "Sent" -> Blue316AFF
        "Cancelled" -> Grey_757575
        "Expired" -> Red_C00F0C
        else -> Blue316AFF
    }

    // Dismissing the sheet and pressing Close both go to the same onDismissRequest, so the caller
    // handles both exits in one place.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
    ) {

        // Only the top corners are rounded, so the surface background reads as a sheet rising from
        // the bottom edge. The 24dp padding comes after the background, so it insets the content
        // without moving the surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RoundedCornerShape(
                        topStart = 24.dp, topEnd = 24.dp, bottomEnd = 0.dp, bottomStart = 0.dp
                    )
                )
                .padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // The caller's modifier is chained onto this child and the ones below, not onto the
            // Column. Whatever the caller passes is repeated on each child. Clipping to a circle
            // rounds the ends of this 50dp-wide, 6dp-thick bar.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) stretches the text across the row, so TextAlign.Center centres the
                // heading on the full width.
                TextComponent(
                    modifier = modifier.weight(1f), text = "Payment Link", textStyle = TextStyle(
                        fontSize = 22.sp,
                        color = MaterialTheme.colorScheme.primary,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The top padding comes before the background, so the 30dp gap stays uncoloured. The
            // padding after the background becomes the coloured margin around the title inside the
            // pill. The pill is at least 60dp wide, so short titles such as "Paid" keep a stable
            // width.
            Box(
                modifier
                    .padding(top = 30.dp)
                    .defaultMinSize(minWidth = 60.dp)
                    .background(bgColor, CircleShape)
                    .padding(horizontal = 10.dp, vertical = 5.dp), contentAlignment = Alignment.Center
            ) {
                TextComponent(
                    text = title,
                    color = White,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                    size = 14.sp
                )
            }

            // The pound sign is prefixed by string concatenation, so the amount is shown exactly
            // as the model holds it, with no formatting applied.
            AmountTextComponent(
                modifier = modifier
                    .padding(top = 19.dp)
                    .align(Alignment.CenterHorizontally),
                text = "£" + model.amount,
            )

            TextComponent(

                modifier = modifier.padding(bottom = 4.dp),
                text = model.name,
                color = MaterialTheme.colorScheme.primary,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                size = 16.sp
            )

            TextComponent(

                modifier = modifier.padding(bottom = 19.dp),
                text = model.phone,
                color = MaterialTheme.colorScheme.primary,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                size = 16.sp
            )

            // The detail text comes from the model's getTransactionsDetail. It spans the full
            // width, so the centre alignment holds for text that wraps over several lines.
            TextComponent(

                modifier = modifier.fillMaxWidth(),
                text = model.getTransactionsDetail(),
                textStyle = TextStyle(
                    color = Grey_757575,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    textAlign = TextAlign.Center, lineHeight = 1.4.em
                )
            )

            Spacer(modifier = modifier.height(30.dp))

            // Only a "Sent" title reaches this branch. That covers a pending link that is not
            // cancelled, a null status and any status other than success or expired. Paid, expired
            // and cancelled links therefore offer no cancel action.
            if (title.contains("sent", ignoreCase = true)) {
                ButtonComponent(
                    modifier
                        .padding(top = 20.dp),
                    label = "Cancel Link",
                    onClick = onConfirmation,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Red_C00F0C,
                        contentColor = Color.White,
                        disabledContainerColor = MaterialTheme.colorScheme.secondary,
                        disabledContentColor = Grey_B3B3B3,
                    )
                )
                // This spacer adds 15dp between Cancel Link and Close. It sits inside the branch,
                // so it disappears together with the button.
                Spacer(modifier = modifier.height(15.dp))
            }

            // This button takes a fresh Modifier instead of the caller's. The caller's modifier
            // therefore does not reach the Close button.
            ButtonComponent(
                Modifier,
                "Close",
                onClick = onDismissRequest,
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = MaterialTheme.colorScheme.primary,
                    disabledContainerColor = White,
                    disabledContentColor = Transparent,
                )
            )
        }
    }
}
