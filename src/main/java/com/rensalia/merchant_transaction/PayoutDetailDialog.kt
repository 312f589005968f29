/*
 * Shows a bottom sheet with the details of one payout: a drag handle, a title row with a close
 * icon, the grand total, a bank-transfer badge, the category chip, and a scrolling list with the
 * detail text, a PDF download row and a help row. Display values come from transactionModel. The
 * receipt link also needs the selected business in preferences. User actions leave the dialog in
 * two ways: closing goes to onDismissRequest, and the help row sends
 * IncomingPaymentEvent.TransactionHelp through onEvent. The caller's modifier is applied to the
 * column and to most children, so anything placed in it repeats on each of them.
 */
package com.rensalia.merchant_transaction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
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
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.PayoutRequest
import com.rensalia.model.Transaction
import com.rensalia.network.RetrofitInstance
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.White
import com.rensalia.ui.transaction_detail.RowMoreOptions
import com.rensalia.utils.Preferences
import com.rensalia.utils.openUrlInBrowser
import com.rensalia.utils.toNonNullString

/**
 * When transactionModel is null, the amount, category and detail text all receive null or whatever
 * toNonNullString gives for null. preferences.selectedBusiness must be non-null by the time
 * Download PDF is tapped, or the !! throws a NullPointerException inside the click handler.
 */
@Composable
fun PayoutDetailDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    transactionModel: Transaction? = null,
    item: PayoutRequest? = null,
    preferences: Preferences,
    onEvent: (IncomingPaymentEvent) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition. The close icon uses it
    // with indication = null, so tapping it shows no ripple.
    val interaction = remember { MutableInteractionSource() }
    // Read here in composable scope because composition locals cannot be read inside the plain
    // onClick lambda that builds the receipt URL.
    val context = LocalContext.current

    // The dismiss callback is passed both to the sheet and to the close icon, so either path runs
    // the same caller logic.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        content = {
            Column(
                modifier = modifier.padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Drag handle: a divider 50dp wide, given 6.dp as its second argument, clipped
                // round and centred in an otherwise start-aligned column.
                HorizontalDividerComponent(
                    modifier = modifier
                        .width(50.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally),
                    6.dp
                )

                // SpaceBetween together with the title's weight(1f) makes the title take all width
                // left over by the icon. Its centred text is therefore centred in that space, not
                // across the whole sheet.
                Row(
                    modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextComponent(
                        text = "Payout",
                        modifier = modifier.weight(1f),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 22.sp,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                            textAlign = TextAlign.Center
                        )
                    )

                    // Padding is applied after size, so the 20dp box keeps 4dp on each side and
                    // the glyph draws in 12dp. The clip comes before clickable, so the touch
                    // target is circular.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "Close Button",
                        tint = MaterialTheme.colorScheme.onPrimary,
                        modifier = modifier
                            .clip(CircleShape)
                            .clickable(
                                interactionSource = interaction,
                                indication = null,
                                onClick = onDismissRequest
                            )
                            .size(20.dp)
                            .padding(4.dp)
                    )

                }

                // Uses the safe call, so with no transaction the converter receives null instead
                // of a total.
                AmountTextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    transactionModel?.getGrandTotal().toNonNullString(),
                )

                // Modifier order gives an 80dp grey circle with 20dp of inner padding, leaving 80
                // − 2×20 = 40dp for the bank-transfer icon. The empty content description leaves
                // the image unlabelled for accessibility services.
                Image(painter = painterResource(id = R.drawable.ic_bank_transfer),
                    "",
                    modifier = modifier
                        .padding(top = 16.dp)
                        .clip(CircleShape)
                        .size(80.dp)
                        .background(Grey_F5F5F5, CircleShape)
                        .padding(20.dp)
                        .align(Alignment.CenterHorizontally))

                // The top padding comes before the background, so it acts as an outer margin. The
                // 8dp padding after the rounded dark background is the space inside the chip.
                TextComponent(
                    text = transactionModel?.category,
                    color = White,
                    fontSize = 14.sp,
                    modifier = modifier
                        .padding(top = 16.dp)
                        .background(Black2C2C2C, RoundedCornerShape(8.dp))
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally),
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                )

                // A LazyColumn inside a Column with only three fixed items. Only the list area
                // scrolls, while the header above it stays in place.
                LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
                    item {
                        // With 1.4em at 14sp, each line is about 19.6sp tall, which spaces out
                        // multi-line detail text.
                        TextComponent(
                            text = transactionModel?.getTransactionsDetail(),
                            modifier = modifier
                                .padding(top = 2.dp)
                                .align(Alignment.CenterHorizontally),
                            style = TextStyle(
                                color = Grey_757575,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                textAlign = TextAlign.Center,
                                lineHeight = 1.4.em
                            )
                        )
                    }

                    item {
                        // The URL is built only when the row is tapped, as baseUrl +
                        // "api/baas-bank-transactions/" + baasId + "/receipt/" + transaction id.
                        // With a null transactionModel, the id segment becomes the literal text
                        // "null", because toString on a null receiver returns it.
                        RowMoreOptions(
                            text = "Download PDF",
                            icon = R.drawable.ic_recur_payment,
                            onClick = {
                                openUrlInBrowser(
                                    context,
                                    RetrofitInstance.INSTANCE.baseUrl() + "api/baas-bank-transactions/" + preferences.selectedBusiness!!.baasId.toString() + "/receipt/" + transactionModel?.id.toString()
                                )
                            }
                        )
                    }


                    // need help section
                    item {
                        // clickable is placed before the vertical padding, so the 7dp above and
                        // below is also part of the tappable area. The whole row sends a single
                        // TransactionHelp event and does nothing else locally.
                        Row(
                            modifier = modifier
                                .clickable(onClick = {
                                    onEvent.invoke(IncomingPaymentEvent.TransactionHelp)
                                })
                                .padding(vertical = 7.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 40dp box with 5dp padding leaves a 30dp warning glyph, tinted to
                            // match the help text.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_warning),
                                contentDescription = "",
                                tint = MaterialTheme.colorScheme.onSecondary,
                                modifier = modifier
                                    .size(40.dp)
                                    .padding(5.dp)
                            )
                            // Uses a fresh Modifier instead of the shared modifier parameter, so
                            // caller styling does not reach this label. weight(1f) pushes the
                            // arrow to the row's end.
                            TextComponent(
                                text = "Need help with this transaction?",
                                modifier = Modifier
                                    .padding(start = 7.dp)
                                    .weight(1f),
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.onSecondary,
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                    textAlign = TextAlign.Start
                                )
                            )
                            // Compose rotates clockwise, so turning the down arrow 270 degrees
                            // makes it point right, which reads as a navigation chevron.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_down_arrow),
                                contentDescription = "",
                                tint = MaterialTheme.colorScheme.onSecondary,
                                modifier = Modifier
                                    .rotate(270f),
                            )
                        }
                    }
                }


            }
        },
    )

}
