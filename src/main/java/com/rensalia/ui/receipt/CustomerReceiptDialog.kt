/*
 * Shows a bottom-sheet receipt for a finished sale: the amount, a payment image, a brand label,
 * the card ending, the transaction details, and rows to print, email or text the receipt. Two
 * public entry points adapt different view models to one private composable. One reads
 * DirectDebitViewmodel's sale state and turns email and text taps into events on that view model.
 * The other collects a SharedTransactionViewModel state flow and forwards the caller's callbacks.
 * The private composable treats the sale as card or cash depending on whether a stripe transaction
 * model is present, and overlays a loading dialog while the state reports loading.
 */
package com.rensalia.ui.receipt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.state.DirectDebitUiState
import com.rensalia.ui.debit.DirectDebitViewmodel
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.theme.black2C2C2C
import com.rensalia.ui.theme.grey_757575
import com.rensalia.ui.transaction_detail.RowMoreOptions
import com.rensalia.utils.Preferences
import com.rensalia.utils.capitalizeFirst
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

/**
 * Customer receipt dialog.
 *
 * Displays the amount, card brand image, card ending, and optional
 * print / email / text options. Print is shown only when the
 * preferences IP address is set.
 * Email and text are shown only for Stripe transactions.
 *
 * @param modifier Optional modifier for the dialog.
 * @param onDismissRequest Called when the dialog is dismissed.
 * @param viewmodel [DirectDebitViewmodel] providing state and print/email/text actions.
 */
@Composable
fun CustomerReceiptDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    viewmodel: DirectDebitViewmodel
) {
    // The sale state is read straight from the view model property rather than collected here. The
    // email and text lambdas send nothing themselves; they only raise events that set the view
    // model's email or text receipt dialog flags to true. Arguments are positional in the private
    // order: print, email, text.
    CustomerReceiptDialog(modifier, onDismissRequest,
        viewmodel.saleState,
        viewmodel.preferences, viewmodel::printCopy,
        { viewmodel.event(DirectDebitUiState.OnEmailReceiptDialogChange(true)) },
        { viewmodel.event(DirectDebitUiState.OnTextReceiptDialogChange(true)) })
}

/** The merchant screens' sale: their shared transaction view model holds it; the screen opens the email and text dialogs. */
@Composable
fun CustomerReceiptDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onSendTextClick: () -> Unit,
    onSendEmailClick: () -> Unit,
    onPrintClicked: (Int) -> Unit,
    model: SharedTransactionViewModel
) {
    // collectAsState subscribes to the flow, so the sheet recomposes on each new state. The public
    // signature lists text before email, but the private one expects print, email, text by
    // position. Swapping these would wire the rows to the wrong actions.
    CustomerReceiptDialog(modifier, onDismissRequest, model.uiState.collectAsState().value, model.preferences,
        onPrintClicked, onSendEmailClick, onSendTextClick)
}

/**
 * The caller's single modifier is chained into the outer column and again into most children
 * below. A modifier passed in is therefore applied repeatedly, not only to the sheet's root.
 */
@Composable
private fun CustomerReceiptDialog(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    uiState: IncomingPaymentState,
    preferences: Preferences,
    printCopy: (Int) -> Unit,
    onSendEmailClick: () -> Unit,
    onSendTextClick: () -> Unit
) {
    // remember has no key, so this flag is fixed from the state at first composition and kept
    // across recompositions. The image at 185 and the detail fields still read the current uiState
    // on every pass.
    val isStripeTransaction = remember {
        mutableStateOf(uiState.stripeTransactionModel != null)
    }
    BaseBottomSheetDialog(onDismissRequest = onDismissRequest) {
        // Content is top-aligned and start-aligned; individual children centre themselves with
        // align(CenterHorizontally).
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 50dp-wide, 6dp-thick divider clipped to a circle, centred as the sheet's grab
            // handle.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            // Header row: back icon, a weighted title, then a close icon.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clip comes before clickable so the ripple is circular. Size then padding keeps a
                // 24dp target with a smaller drawn glyph.
                Icon(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // The back arrow dismisses the sheet exactly as the close icon does.
                            onDismissRequest()
                        }
                        .size(24.dp)
                        .padding(4.dp),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
                // weight(1f) lets the title take all the width left between the two 24dp icons, so
                // centred text stays centred between them.
                TextComponent(
                    modifier = modifier.weight(1f).padding(horizontal = 12.dp),
                    text = "Customer Receipt",
                    style = TextStyle(
                        textAlign = TextAlign.Center,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.inter_semi_bold,
                                FontWeight.W600
                            )
                        ),
                        color = MaterialTheme.colorScheme.surfaceDim
                    )
                )
                // Same 24dp target as the back icon, but with 7dp padding instead of 4dp, so the
                // close glyph draws smaller.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            onDismissRequest()
                        }
                        .size(24.dp)
                        .padding(7.dp),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            // weight(1f, false) caps this column at the space left under the header without
            // forcing it to fill that space. Short receipts stay compact, and long ones scroll
            // while the header stays put.
            Column(
                modifier = modifier.fillMaxWidth().weight(1f, false)
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // For a card sale the grand total comes from the stripe model, otherwise from the
                // cash model. A missing total is passed through toNonNullString before display.
                AmountTextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if(isStripeTransaction.value)toNonNullString(uiState.stripeTransactionModel?.grandTotal) else toNonNullString(uiState.cashTransactionModel?.grandTotal)
                )
                // The card image is chosen by stripe model presence, not by the remembered flag. A
                // missing model or a null cardImage both fall back to the cash drawable.
                Image(
                    painter = painterResource(uiState.stripeTransactionModel?.cardImage?:R.drawable.img_cash),
                    contentDescription = "",
                    modifier = modifier
                        .padding(top = 16.dp)
                        .clip(CircleShape)
                        .size(80.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // Card sales show the card brand from the fee calculation, passed through
                // capitalizeFirst; cash sales show the fixed label "Cash".
                TextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .background(black2C2C2C, RoundedCornerShape(8.dp))
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if(isStripeTransaction.value){capitalizeFirst(uiState.stripeTransactionModel?.calculatedFees?.cardBrand)}else{"Cash"},
                    color = MaterialTheme.colorScheme.surfaceBright,
                    fontFamily = FontFamily(
                        Font(
                            R.font.inter_regular,
                            FontWeight.W400
                        )
                    ),
                    fontSize = 14.sp
                )
                // Cash sales get an empty string, so the text slot keeps its 16dp top padding but
                // shows nothing.
                TextComponent(
                    modifier = modifier.padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if(isStripeTransaction.value)"Card Ending ${toNonNullString(uiState.stripeTransactionModel?.cardNumber)}"else"",
                    style = TextStyle(
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(
                            Font(
                                R.font.inter_semi_bold,
                                FontWeight.Bold
                            )
                        ),
                        color = MaterialTheme.colorScheme.surface
                    )
                )
                // The details text comes from whichever model the flag selects, and is passed
                // through even when that model or its field is null.
                TextComponent(
                    modifier = modifier.padding(top = 2.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if(isStripeTransaction.value)uiState.stripeTransactionModel?.transactionsDetail else uiState.cashTransactionModel?.transactionsDetail,
                    style = TextStyle(
                        textAlign = TextAlign.Center,
                        fontSize = 14.sp,
                        lineHeight = 1.4.em,
                        fontFamily = FontFamily(
                            Font(
                                R.font.inter_regular,
                                FontWeight.W400
                            )
                        ),
                        color = grey_757575
                    )
                )
                // Gap between the receipt summary and the action rows.
                Spacer(modifier = modifier.height(15.dp))
                // The Print row appears only when the stored printer IP address, normalised by
                // toNonNullString, is not judged empty by isValidateEmpty. Card and cash sales
                // alike can print.
                if (!isValidateEmpty(toNonNullString(preferences.ipAddress))) {
                    RowMoreOptions(
                        text = "Print",
                        icon = R.drawable.ic_receipt
                    ) {
                        // Every print tap passes the fixed argument 1 to the print callback.
                        printCopy(1)
                    }
                }
                // Email and Text rows appear only for stripe sales, following the remembered flag.
                // Cash receipts offer print at most.
                if (isStripeTransaction.value) {
                    RowMoreOptions(
                        text = "Email",
                        icon = R.drawable.ic_email
                    ) {
                        onSendEmailClick()
                    }
                    RowMoreOptions(
                        text = "Text",
                        icon = R.drawable.ic_chat
                    ) {
                        onSendTextClick()
                    }
                }
            }
        }
        // This sits inside the bottom-sheet content but after the column, so the loading dialog
        // shows over the receipt while uiState.isLoading is true. It disappears on the next state
        // where the flag is false.
        if (uiState.isLoading) {
            LoadingDialog()
        }
    }
}
