/*
 * Builds the receipt section of a successful sale inside a lazy list item from one nullable
 * MerchantTakePaymentState. It shows a row with the amount, an optional card label, and a grey
 * multi-line block with transaction ID, date, time and status, followed by a closing "Thank You".
 * Each optional part drops out when its data is missing. A null state still renders the amount row
 * with no value, the status line "Declined" and the footer.
 */
package com.rensalia.ui.sell_success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.TextComponent
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.ui.theme.grey_757575
import com.rensalia.utils.capitalizeFirst
import com.rensalia.utils.toNonNullString

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
internal fun LazyItemScope.PaymentSummaryItem(
    modifier: Modifier,
    paymentState: MerchantTakePaymentState?,
) {
    // The label takes weight 1 with fill, so it claims the leftover width and pushes the amount to
    // the end of the row.
    Row(
        modifier = modifier.padding(top = 8.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextComponent(
            modifier = modifier.weight(weight = 1f, fill = true),
            text = "Amount:",
            color = MaterialTheme.colorScheme.e,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 18.sp,
        )

        // The amount is printed after a pound sign with no formatting here; a null state or amount
        // gives an empty string.
        val amountText = paymentState?.amountDecimal?.let { "£$it" } ?: ""

        TextComponent(
            modifier = modifier,
            text = amountText,
            color = MaterialTheme.colorScheme.e,
            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
            fontSize = 18.sp,
        )
    }

    // Card label: "Name •••• 1234", or whichever part is present
    val cardNumber = paymentState?.cardNumber
    // A null state or card number gives null, and an empty card number gives "". With cardName
    // "visa" and cardNumber "4242", the label is capitalizeFirst("visa") followed by " •••• 4242".
    // With a blank name, it is "•••• 4242".
    val cardIdentifier: String? = if (paymentState != null && cardNumber != null) {
        var text = ""
        if (cardNumber.isNotEmpty()) {
            val cardName = paymentState.cardName ?: ""
            val cardNumberText = paymentState.cardNumber ?: ""
            if (cardName.isNotBlank() && cardNumberText.isNotBlank()) {
                text = "${cardName.capitalizeFirst()} \u2022\u2022\u2022\u2022 $cardNumberText"
            } else if (cardName.isNotBlank()) {
                // Reached only when the card number is non-empty but blank, for example spaces
                // only.
                text = cardName.capitalizeFirst()
            } else if (cardNumberText.isNotBlank()) {
                text = "\u2022\u2022\u2022\u2022 $cardNumberText"
            }
        }
        text
    } else {
        null
    }
    // A null or empty label skips the whole text, so no top padding is left behind.
    if (cardIdentifier != null && cardIdentifier.isNotEmpty()) {
        TextComponent(
            modifier = modifier.fillMaxWidth().padding(top = 16.dp),
            text = cardIdentifier,
            style = TextStyle(
                color = MaterialTheme.colorScheme.p,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                textAlign = TextAlign.Start,
            ),
        )
    }
    // Each optional line ends with a newline, and the status line comes last without one, so the
    // block never ends in a blank line.
    val builder = StringBuilder()
    if (paymentState != null) {
        // An ID that converts to an empty string is treated as absent and its line is omitted.
        val transactionId = paymentState.transactionId?.toNonNullString()?.takeIf { it.isNotEmpty() }
        if (transactionId != null) {
            builder.append("Transaction ID: $transactionId")
            builder.append('\n')
        }
    }
    if (paymentState != null) {
        val createdAt = paymentState.createdAt
        // A createdAt of zero or below counts as unset, and both the Date and Time lines are
        // skipped.
        if (createdAt > 0) {
            // Both formats follow the device locale for month names and the AM/PM marker. "hh"
            // gives a two-digit 12-hour clock, for example "09:05 PM".
            val simpleDateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())

            val simpleDateFormat1 = SimpleDateFormat("hh:mm a", Locale.getDefault())

            // createdAt is in seconds
            val date = Date(createdAt * 1000)

            builder.append("Date: ${simpleDateFormat.format(date)}")
            builder.append('\n')

            builder.append("Time: ${simpleDateFormat1.format(date)}")
            builder.append('\n')
        }
    }

    // Anything other than a present state with isPaymentSuccess true, including a null state, is
    // reported as "Declined".
    builder.append(
        "Status: ${if (paymentState != null && paymentState.isPaymentSuccess) {
            "Approved"
        } else {
            "Declined"
        }}",
    )

    // The 1.4em line height spaces out the lines of the block built above.
    TextComponent(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        text = builder.toString(),
        style = TextStyle(
            color = grey_757575,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
            textAlign = TextAlign.Start,
            lineHeight = 1.4.em,
        ),
    )

    TextComponent(
        modifier = modifier.padding(top = 16.dp, bottom = 16.dp),
        text = "Thank You",
        color = MaterialTheme.colorScheme.e,
        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
        fontSize = 15.sp,
    )
}
