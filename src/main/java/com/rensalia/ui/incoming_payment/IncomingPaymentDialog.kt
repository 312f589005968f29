/*
 * Shows the details of one card or cash sale in a bottom sheet and turns taps on its action rows
 * into IncomingPaymentEvent values. The view-model overload reads the direct debit view model's
 * current state, builds an IncomingPaymentState from its two transaction models, and maps the
 * events that come back to dialog-opening calls on that view model. The state overload wraps the
 * private sheet and rewrites Refund before passing events on. The sheet picks its card or cash
 * branch by whether a Stripe model is present, and AmountTextComponent draws the total with a
 * smaller decimal part.
 */
package com.rensalia.ui.incoming_payment

import androidx.compose.foundation.Image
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import androidx.navigation.NavController
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.state.DirectDebitUiState
import com.rensalia.ui.debit.DirectDebitViewmodel
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.transaction_detail.RowMoreOptions
import com.rensalia.utils.capitalizeFirst
import com.rensalia.utils.toNonNullString

/**
 * Variant for callers that hold a DirectDebitViewmodel. Kotlin tells it apart from the state
 * overload by its viewmodel parameter, since that one needs state and onEvent instead.
 */
@Composable
fun IncomingPaymentDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    viewmodel: DirectDebitViewmodel,
) {
    // It is re-read on each recomposition.
    val state = viewmodel.uiEvent.value
    // Only the Stripe and cash models are passed by name, so every other IncomingPaymentState
    // field keeps its constructor default.
    IncomingPaymentDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        state = IncomingPaymentState(stripeTransactionModel = state.stripeTransactionModel, cashTransactionModel = state.cashTransactionModel),
        onEvent = { event ->
            when (event) {
                // Each handled event only sets a dialog flag to true on the view model. Closing
                // those dialogs is left to whatever observes the flags.
                IncomingPaymentEvent.CustomerReceipt -> viewmodel.event(DirectDebitUiState.OnCustomerReceiptDialogChange(true))
                IncomingPaymentEvent.MerchantCopy -> viewmodel.event(DirectDebitUiState.OnMerchantCopyDialogChange(true))
                // The inner overload has already replaced Refund with Authentication, so a tap on
                // the Refund row arrives here as Authentication. Both branches open the same
                // refund dialog, and any other event is dropped.
                IncomingPaymentEvent.Refund, IncomingPaymentEvent.Authentication -> viewmodel.event(DirectDebitUiState.OnRefundDialogChange(true))
                else -> Unit
            }
        },
    )
}

/**
 * The sale's details for the merchant screens (refund list, sales, take payment): each row's event
 * goes to their shared transaction view model. There a refund asks for the PIN first, so the Refund
 * row sends Authentication.
 */
@Composable
fun IncomingPaymentDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    navController: NavController? = null,
    state: IncomingPaymentState,
    onEvent: (IncomingPaymentEvent) -> Unit,
) {
    // Wraps the caller's onEvent so the swap happens before the event leaves this composable.
    // Customer Receipt and Merchant Copy pass through unchanged.
    IncomingPaymentSheet(modifier, onDismissRequest, state) { event ->
        onEvent(if (event == IncomingPaymentEvent.Refund) IncomingPaymentEvent.Authentication else event)
    }
}

/**
 * Lays out one column: handle bar, title row with close icon, amount, payment image, brand badge,
 * card line, detail text, action rows and a help row. Every value shown comes from uiState.
 */
@Composable
private fun IncomingPaymentSheet(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    uiState: IncomingPaymentState,
    onEvent: (IncomingPaymentEvent) -> Unit,
) {
    // Shared by the close icon's clickable, which passes indication = null, so tapping it shows no
    // ripple.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    // True when a Stripe model exists; otherwise the cash model supplies the amount and detail
    // text. Being wrapped in remember, it is set on first composition and kept across
    // recompositions.
    val isStripe = remember { mutableStateOf(uiState.stripeTransactionModel != null) }

    // Tapping the close icon and dismissing the sheet both call the same onDismissRequest.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
    ) {
        Column(modifier = modifier.padding(24.dp)) {
            // A 50dp-wide, 6dp-thick divider clipped to a circle and centered above the title.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thinkness = 6.dp
            )

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp, bottom = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // weight(1f) lets the title take all width the close icon leaves, and it is
                // centered inside that space.
                TextComponent(
                    modifier = modifier
                        .weight(1f),
                    text = uiState.screenTitle ?: "Incoming Payment",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.inter_semi_bold,
                                weight = FontWeight.W600
                            )
                        ),
                        textAlign = TextAlign.Center
                    )
                )

                // Applying clip before clickable limits the touch area to the circle, and size
                // before padding leaves the icon drawn at 12dp inside a 20dp target.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Button",
                    modifier = modifier
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onDismissRequest
                        )
                        .size(20.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }


            // The grand total is passed positionally as text, with currency left empty. A null
            // total is first converted through toNonNullString.
            AmountTextComponent(
                modifier = modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                if(isStripe.value) toNonNullString(uiState.stripeTransactionModel?.grandTotal) else toNonNullString(
                    uiState.cashTransactionModel?.grandTotal
                )
            )

            // Uses the Stripe model's cardImage when there is one. If the model or the image is
            // null, the cash picture is shown.
            Image(
                painter = painterResource(
                    uiState.stripeTransactionModel?.cardImage ?: R.drawable.img_cash
                ),
                contentDescription = "",
                modifier = modifier
                    .padding(top = 16.dp)
                    .clip(CircleShape)
                    .size(80.dp)
                    .align(Alignment.CenterHorizontally)
            )

            // Card sales show the brand from calculatedFees with its first letter capitalized, on
            // a dark rounded badge; cash sales always show "Cash".
            TextComponent(
                modifier = modifier
                    .padding(top = 16.dp)
                    .background(Black2C2C2C, RoundedCornerShape(8.dp))
                    .padding(8.dp)
                    .align(Alignment.CenterHorizontally),
                text = if(isStripe.value) capitalizeFirst(uiState.stripeTransactionModel?.calculatedFees?.cardBrand) else
                    "Cash",
                color = MaterialTheme.colorScheme.surfaceBright,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                fontSize = 14.sp
            )

            // Cash sales get an empty string here, but the text's 16dp top padding still adds to
            // the layout.
            TextComponent(
                modifier = modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = if(isStripe.value)"Card Ending ${
                    (toNonNullString(uiState.stripeTransactionModel?.cardNumber))
                }" else "",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_semi_bold,
                            weight = FontWeight.Bold
                        )
                    ),
                    textAlign = TextAlign.Center
                )
            )

            // The detail comes from whichever model the isStripe branch selects and may be null.
            // Its 1.4em line height spaces out text that wraps.
            TextComponent(
                modifier = modifier
                    .padding(top = 2.dp)
                    .align(Alignment.CenterHorizontally),
                text = if(isStripe.value) uiState.stripeTransactionModel?.transactionsDetail else
                    uiState.cashTransactionModel?.transactionsDetail,
                style = TextStyle(
                    color = Grey_757575,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_regular,
                            weight = FontWeight.W400
                        )
                    ),
                    textAlign = TextAlign.Center,
                    lineHeight = 1.4.em
                )
            )

            Spacer(modifier = modifier.height(15.dp))

            // The receipt and copy rows appear for both card and cash sales.
            RowMoreOptions(
                text = "Customer Receipt",
                icon = R.drawable.ic_receipt,
            ) {
                onEvent(IncomingPaymentEvent.CustomerReceipt)
            }
            RowMoreOptions(
                text = "Merchant Copy",
                icon = R.drawable.ic_merchant_copy,
            ) {
                onEvent(IncomingPaymentEvent.MerchantCopy)
            }
            // Refunds are only offered for card charges
            if (uiState.stripeTransactionModel?.reportingCategory
                    .equals("charge", ignoreCase = true)
            ) {
                RowMoreOptions(
                    text = "Refund",
                    icon = R.drawable.ic_refund,
                ) {
                    onEvent(IncomingPaymentEvent.Refund)
                }
            }
            // A help row made of a warning icon, a weighted label and a trailing arrow. The
            // label's weight pushes the arrow to the row's end.
            Row(
                modifier = modifier
                    .clickable { }
                    .padding(vertical = 7.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_warning),
                    contentDescription = "",
                    modifier = modifier
                        .size(40.dp)
                        .padding(5.dp),
                    tint = MaterialTheme.colorScheme.onSecondary
                )
                TextComponent(
                    modifier = Modifier
                        .padding(start = 7.dp)
                        .weight(1f),
                    text = "Need help with this transaction?",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.inter_regular,
                                weight = FontWeight.W400
                            )
                        ),
                        textAlign = TextAlign.Start
                    )
                )
                // Turning the down arrow by 270 degrees makes it point right, like a forward
                // chevron.
                Icon(
                    painter = painterResource(R.drawable.ic_down_arrow),
                    contentDescription = "",
                    modifier = Modifier.rotate(270f),
                    tint = MaterialTheme.colorScheme.onSecondary
                )
            }

        }

    }

}


/**
 * Splits the amount text on dots and styles the two halves separately. For example, "12.50"
 * becomes "12" at 42sp followed by ".50" at 21sp.
 */
@Composable
fun AmountTextComponent(modifier: Modifier = Modifier, text: String, currency: String = "") {
    // Integer part is drawn large, decimal part smaller
    val parts = text.split(".")
    // If there is no dot, the second part is absent and "00" is used, so "12" is shown as "12.00".
    // Any pieces after a second dot are ignored.
    val integerPart = parts.getOrNull(0) ?: "0"
    val decimalPart = parts.getOrNull(1) ?: "00"

    val annotatedString = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 42.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Bold))
            )
        ) {
            // The currency is joined to the integer with no space, so "£" and "12" render as
            // "£12".
            append("$currency$integerPart")
        }

        withStyle(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 21.sp,
                fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.W600))
            )
        ) {
            // The dot is added back here because split removed it.
            append(".$decimalPart")
        }
    }

    // All characters sit inside the two styled spans, whose own font sizes override the 18sp given
    // here.
    Text(
        text = annotatedString,
        modifier = modifier,
        fontSize = 18.sp
    )
}
