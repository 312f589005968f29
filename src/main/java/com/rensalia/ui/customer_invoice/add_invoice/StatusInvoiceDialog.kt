/*
 * Shows a dialog of four colored invoice status buttons and, once one is tapped, opens
 * StatusChangeDialog on top with the chosen status plus the invoice's amount, id and currency. Two
 * remembered states link the parts: each button handler writes a status string and sets a flag,
 * and the block above the Dialog reads both on the next recomposition. Closing StatusChangeDialog
 * clears the flag and then forwards the caller's dismissal. RowButtonStatus draws each full-width,
 * rounded, clickable colored row.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.ui.theme.Green_56B784
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.ui.theme.Orange_F9A000
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.ui.theme.White
import com.rensalia.ui.theme.Yellow_F3DC3D

/**
 * Stays on screen until the caller stops composing it, since every close path only calls
 * onDismissRequest.
 */
@Composable
fun StatusInvoiceDialog(
    activity: FragmentActivity,
    modifier: Modifier = Modifier,
    totalAmount: String,
    invoiceId: String,
    currency: String,
    onDismissRequest: () -> Unit,
) {
    // Kept across recompositions by remember, and false until a status button is tapped.
    val openChangeStatusInvoiceDialogDelegate = remember {
        mutableStateOf(false)
    }
    // Stays empty until a handler stores "paid", "Partial", "Dispute" or "Cancel", with the exact
    // casing each handler uses.
    val statusDelegate = remember {
        mutableStateOf("")
    }

    // StatusChangeDialog is composed next to the picker Dialog rather than in place of it, so both
    // stay shown while the flag is true.
    if (openChangeStatusInvoiceDialogDelegate.value){
        val status = statusDelegate.value
        StatusChangeDialog(
            activity = activity,
            status = status,
            totalAmount = totalAmount,
            invoiceId = invoiceId,
            currency = currency,
            onDismissRequest = remember(onDismissRequest) {
                {
                    // The lambda is remembered with onDismissRequest as its key, so a new callback
                    // from the caller rebuilds it. Clearing the flag first keeps
                    // StatusChangeDialog from reopening if this dialog stays composed, and then
                    // the outer dismissal runs.
                    openChangeStatusInvoiceDialogDelegate.value = false
                    onDismissRequest()
                }
            }
        )
    }
    // With usePlatformDefaultWidth off, the card fills the window width minus its own 20dp padding
    // on each side.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            decorFitsSystemWindows = true,
            usePlatformDefaultWidth = false,
        )
    ) {
        Card (
            shape = RoundedCornerShape(12.dp),
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = Grey_F9F9F9
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 8.dp
            )
        ) {
            Column(
                modifier = Modifier
                    .padding(20.dp, 12.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // weight(1f) gives the title the width left after the icon button, so the text
                    // is centered in that space and not across the whole row.
                    Text(
                        text = "Change Status",
                        modifier = Modifier
                            .weight(1f),
                        style = MaterialTheme.typography.titleMedium.copy(
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                        )
                    )
                    // Uses the same callback as a tap outside, so it closes without choosing a
                    // status and never touches the flag.
                    IconButton(
                        onClick = onDismissRequest,
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.baseline_cancel_24),
                            contentDescription = "Close Button"
                        )
                    }
                }
                // Only the top padding is set, which leaves a 12dp gap above the first button.
                Spacer(modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 0.dp))
                // The remember keys are the two state holders, which remember returns unchanged on
                // each pass, so each handler is built once. For example, tapping this row stores
                // "paid" and sets the flag, and the next recomposition shows StatusChangeDialog
                // with status "paid".
                RowButtonStatus(
                    color = Green_56B784,
                    text = "Paid Invoice",
                    onClick = remember(statusDelegate, openChangeStatusInvoiceDialogDelegate) {
                        {
                            statusDelegate.value = "paid"
                            openChangeStatusInvoiceDialogDelegate.value = true
                        }
                    }
                )
                RowButtonStatus(
                    color = Orange_F9A000,
                    text = "Partial Paid Invoice",
                    onClick = remember(statusDelegate, openChangeStatusInvoiceDialogDelegate) {
                        {
                            statusDelegate.value = "Partial"
                            openChangeStatusInvoiceDialogDelegate.value = true
                        }
                    }
                )
                RowButtonStatus(
                    color = Yellow_F3DC3D,
                    text = "Dispute Invoice",
                    onClick = remember(statusDelegate, openChangeStatusInvoiceDialogDelegate) {
                        {
                            statusDelegate.value = "Dispute"
                            openChangeStatusInvoiceDialogDelegate.value = true
                        }
                    }
                )
                RowButtonStatus(
                    color = Red_900B09,
                    text = "Cancel Invoice",
                    onClick = remember(statusDelegate, openChangeStatusInvoiceDialogDelegate) {
                        {
                            statusDelegate.value = "Cancel"
                            openChangeStatusInvoiceDialogDelegate.value = true
                        }
                    }
                )
            }
        }
    }
}

/**
 * The caller's modifier is applied to both the outer Box and the inner text.
 */
@Composable
fun RowButtonStatus(
    modifier: Modifier = Modifier,
    color: Color,
    text: String,
    onClick: () -> Unit,
) {
    // The 7dp vertical padding sits outside the background, so two rows in a row are 14dp apart.
    // The background and clip share the same 8dp shape, and clickable comes after clip, so the
    // touch ripple stays inside the rounded corners.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 7.dp)
            .fillMaxWidth(1F)
            .background(color = color, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                // The whole padded box is the touch target, not just the text.
                onClick()
            }
    ){
        // The text is padded on top of the caller's modifier as well
        TextComponent(
            modifier
                .padding(0.dp, 10.dp),
            text,
            White,
            FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            18.sp
        )
    }
}
