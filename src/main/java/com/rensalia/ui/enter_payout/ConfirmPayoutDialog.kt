/*
 * Shows a bottom-sheet dialog that asks the user to confirm a payout or, when fromRefund is true,
 * a refund. The amount comes from the digits held in the pin view model's state. Those digits are
 * read as pennies, formatted with two decimals and checked against the order's grand total through
 * exceedsGrandTotal. fromRefund picks the title, the card-or-cash and reason block or the
 * destination block, the note text and the button label. It also decides whether confirming calls
 * sharedViewModel.refundTransactions or hands control back through onConfirmRequest.
 */
package com.rensalia.ui.enter_payout

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.OutlineButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.IncomingPaymentState
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.pin.PinViewmodel
import com.rensalia.utils.capitalizeFirst
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString
import java.text.DecimalFormat
import java.text.ParsePosition

// True when the entered amount is larger than the order's grand total
private fun exceedsGrandTotal(text: String, transactionState: IncomingPaymentState): Boolean {
    // Parsed with the default locale's separators, so grouped text such as "1,234.00" is compared.
    val amount = text.takeIf { it.isNotEmpty() }?.let { DecimalFormat().parse(it, ParsePosition(0)) }?.toFloat()
    // A missing stripeTransactionModel, calculatedFees or orderGrandTotal counts as not exceeding.
    // Empty or unparsable text returns false.
    val grandTotal = transactionState.stripeTransactionModel?.calculatedFees?.orderGrandTotal
    // Worked case: "12,500.00" parses to 12500.0, so with a grand total of 100 this returns true
    // and the confirm button is disabled.
    return amount != null && grandTotal != null && amount > grandTotal
}

/**
 * Suppresses the lint warning about formatting with the default locale, which both DecimalFormat
 * uses in this file rely on.
 */
@SuppressLint("DefaultLocale")
@Composable
fun ConfirmPayoutDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    transactionState: IncomingPaymentState,
    fromRefund: Boolean = false,
    pinViewModel: PinViewmodel = hiltViewModel(),
    sharedViewModel: SharedTransactionViewModel = hiltViewModel()
) {
    // remember has no key, so this keeps the first composition's answer even if a later
    // transactionState gains or loses its stripeTransactionModel.
    val isStripeTransactionState = remember { mutableStateOf(transactionState.stripeTransactionModel != null) }

    // Also fixed at first composition and used only for enabling the button. The reason shown in
    // the refund block is read fresh from transactionState instead.
    val reason = remember { mutableStateOf(transactionState.reason) }
    // Collected so the button's loading spinner follows the shared view model's isLoading.
    val incoming = sharedViewModel.uiState.collectAsState()
    val interactionSource = remember { MutableInteractionSource() }
    // Its pin field holds the typed amount as a string of digits.
    val uiState = pinViewModel.uiEvent.value

    // The entered digits are read as minor units and shown with two decimals
    val formattedAmount = remember(uiState.pin) {
        // The grouping pattern gives results such as pin "123456789" → 1234567.89 →
        // "1,234,567.89".
        val decimalFormat = DecimalFormat("###,###,##0.00")
        decimalFormat.minimumFractionDigits = 2
        uiState.pin.replace("\\D".toRegex(), "").toDoubleOrNull()?.let {
            // Dividing by 100 treats the last two digits as pennies: pin "5" becomes 0.05 and
            // shows as "0.05".
            decimalFormat.format(it / 100)
        } ?: "0.00"
    }

    // Re-created whenever formattedAmount changes. The grouped text is parsed back inside
    // exceedsGrandTotal, so the check sees the same value the user sees.
    val isError = remember(formattedAmount) {
        derivedStateOf { exceedsGrandTotal(formattedAmount, transactionState) }
    }
    // onDismissRequest is passed to the sheet, so swiping it away closes it the same way as the
    // back arrow and Cancel.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest) {
        Column(
            modifier = modifier.padding(24.dp)
        ) {
            // A short, thick, rounded divider centred at the top of the sheet.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp,
            )

            // Header row: back arrow on the left, title filling the rest.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically

            ) {
                // indication = null removes the ripple on tap. Clipping to a circle comes before
                // clickable, so the touch area is the clipped shape.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = "Close Button",
                    modifier = modifier
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) { onDismissRequest() }
                        .size(20.dp),
                    tint = MaterialTheme.colorScheme.onBackground
                )

                // weight(1f) gives the title all space after the icon, so it is centred in that
                // space rather than across the full width.
                TextComponent(
                    modifier = modifier.weight(1f),
                    text = if (fromRefund) "Confirm Refund" else "Confirm Payout",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W700)),
                        textAlign = TextAlign.Center
                    )
                )
            }

            TextComponent(
                modifier = modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = if (fromRefund) "Refund amount" else "Payout amount",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular)),
                    textAlign = TextAlign.Center
                )
            )
            // The pound sign is prepended here, so formattedAmount itself stays plain and is
            // passed unchanged to the refund call.
            AmountTextComponent(
                modifier = modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally),
                text = "£" + formattedAmount
            )


            // In the refund branch, the payment method and reason replace the destination lines.
            if (fromRefund) {
                val reasonState = transactionState.reason

                // For card payments this shows the capitalised brand, four bullets and the stored
                // card number. Without a stripeTransactionModel at first composition it shows
                // "Cash".
                val cardNumberString = if (isStripeTransactionState.value) {
                    "${capitalizeFirst(transactionState.stripeTransactionModel?.calculatedFees?.cardBrand)}  \u2022\u2022\u2022\u2022 ${transactionState.stripeTransactionModel?.cardNumber.toNonNullString()}"
                } else {
                    "Cash"
                }

                TextComponent(
                    modifier = modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    text = cardNumberString,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W500)),
                    textColor = MaterialTheme.colorScheme.onBackground,
                )
                // The reason is shown only when it is non-null, non-empty and not the placeholder
                // "Select Reason(Optional)". The button check at isEnable only requires non-empty,
                // so the placeholder still enables it.
                reasonState?.let {
                    if (it.isNotEmpty() && it != "Select Reason(Optional)") {
                        val partialReason = "Reason: ${it}"
                        TextComponent(
                            modifier = modifier
                                .align(Alignment.CenterHorizontally),
                            text = partialReason,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.secondary,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W500)),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            } else {
                // The payout branch shows a fixed label and a fixed destination line. Neither
                // reads transactionState.
                TextComponent(
                    modifier = modifier
                        .padding(top = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    text = "Destination",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W500)),
                        textAlign = TextAlign.Center
                    )
                )
                TextComponent(
                    modifier = modifier
                        .align(Alignment.CenterHorizontally),
                    text = "Lloyds Bank 1893",
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Bold)),
                    textColor = MaterialTheme.colorScheme.onBackground,
                )
            }

            Spacer(modifier = modifier.height(15.dp))
            // The note text depends only on fromRefund.
            val text = if (fromRefund) {
                "Refunds may take 5\u201310 working days\nto reach a customer\u2019s bank."
            } else {
                "Payouts may take 1-2 working\ndays to reach your account."
            }
            // Two spans: a bold "Note: " prefix followed by the message in normal weight.
            val annotatedText = buildAnnotatedString {

                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append("Note: ")
                }

                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append(text)
                }
            }
            // The padding before background leaves an outer margin around the box. The padding
            // after it sets the space between the box edge and the text.
            Text(
                text = annotatedText,
                modifier = modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = MaterialTheme.colorScheme.secondaryContainer,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 16.dp)
                    .align(Alignment.CenterHorizontally),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular)),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = modifier.height(15.dp))

            // A partial refund gets its own label. Payouts never read isPartialRefund.
            val btnText = if (fromRefund) {
                if (transactionState.isPartialRefund) {
                    "Confirm Partial Refund"
                } else "Confirm Refund"
            } else "Confirm Payout"

            // All three must hold. For example, reason "Damaged", pin "2500" → "25.00" and grand
            // total 20 → isError true → button disabled. formattedAmount is never an empty string,
            // because it falls back to "0.00".
            val isEnable = reason.value?.isNotEmpty() == true && !isError.value &&
                    !formattedAmount.isValidateEmpty()

            ButtonComponent(
                loading = incoming.value.isLoading,
                text = btnText,
                enable = isEnable,
                onClick = {
                    if (fromRefund) {
                        // The id is turned into text with toString, so a null id is sent as
                        // "null". The amount is sent as the formatted string, grouping separators
                        // included. The dialog is not dismissed here.
                        sharedViewModel.refundTransactions(
                            transactionState.stripeTransactionModel?.id.toString(),
                            formattedAmount
                        )
                    } else {
                        // The payout path passes no amount through this callback. The dialog stays
                        // open unless the caller closes it.
                        onConfirmRequest()
                    }
                }
            )
            // Cancel only dismisses. No state is reset.
            OutlineButtonComponent(
                modifier = modifier
                    .padding(top = 15.dp),
                text = "Cancel",
                onClick = { onDismissRequest() }
            )
        }
        // Driven by transactionState.isLoading, which is separate from the shared view model's
        // isLoading that drives the button spinner.
        if (transactionState.isLoading) LoadingDialog()
    }

}
