/*
 * Shows a bottom sheet with the merchant's copy of one sale, paid by card or in cash, and offers
 * to print it or download it as a PDF. Two public overloads read the sale state, the Preferences
 * and a print callback from one of two view models and pass them to one private composable that
 * draws everything. When the state holds a card model, the fields come from that model; otherwise
 * they come from the cash model. While the state reports loading, a loading dialog is drawn over
 * the sheet's content.
 */
package com.rensalia.ui.merchant_copy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.IncomingPaymentState
import com.rensalia.network.RetrofitInstance
import com.rensalia.ui.debit.DirectDebitViewmodel
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.transaction_detail.RowMoreOptions
import com.rensalia.utils.capitalizeFirst
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.Preferences
import com.rensalia.utils.openUrlInBrowser
import com.rensalia.utils.toNonNullString

/**
 * Entry point for the direct-debit flow; it passes the view model's saleState as read at this
 * composition, its preferences and a bound reference to its printCopy.
 */
@Composable
fun MerchantCopyDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    viewmodel: DirectDebitViewmodel
) {
    MerchantCopyDialog(modifier, onDismissRequest,
        viewmodel.saleState,
        viewmodel.preferences, viewmodel::printCopy)
}

/** The merchant screens' sale: their shared transaction view model holds it and prints the copy. */
@Composable
fun MerchantCopyDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    model: SharedTransactionViewModel
) {
    // collectAsState subscribes to uiState, so each new emission recomposes the dialog with the
    // latest sale; the preferences and a reference to printCopy are passed along unchanged.
    MerchantCopyDialog(modifier, onDismissRequest, model.uiState.collectAsState().value, model.preferences, model::printCopy)
}

/**
 * Draws the whole sheet from plain values, so it holds no reference to either view model;
 * printCopy takes an Int, and this composable only ever passes 0.
 */
@Composable
private fun MerchantCopyDialog(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    directDebitState: IncomingPaymentState,
    preferences: Preferences,
    printCopy: (Int) -> Unit
) {
    // Read here because the download lambda below runs outside composition and needs a Context to
    // open the browser.
    val context = LocalContext.current

    // Keyed on the card model, so the card-or-cash choice is made again if a card transaction
    // arrives later while the dialog is open.
    val isStripeTransaction = remember(directDebitState.stripeTransactionModel) {
        // For example, a state with a non-null card model and a cash model gives true, so the
        // amount, brand, card line and details all come from the card model.
        mutableStateOf(directDebitState.stripeTransactionModel != null)
    }
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth()
        ) {
            // A short 6dp-thick bar, 50dp wide with round ends, centred at the top of the sheet.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                thickness = 6.dp
            )
            // Header row; the title's weight(1f) fills the space between the two 24dp icons, so
            // the centred text stays in the middle.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back Icon (Left)
                Icon(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            // The back arrow and the close icon both only dismiss; neither changes
                            // the sale state.
                            onDismissRequest.invoke()
                        }
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )

                // Title Text (Center)
                TextComponent(
                    modifier = modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    text = "Merchant Copy",
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        textAlign = TextAlign.Center,
                    )
                )

                // Close Icon (Right)
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable {
                            onDismissRequest.invoke()
                        }
                        .size(24.dp)
                        .padding(7.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
            }
            // weight(1f, false) lets this column be as short as its content but no taller than the
            // space left, so long details scroll instead of pushing the sheet past the screen.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f, false)
                    .verticalScroll(rememberScrollState())
            ) {
                // The amount comes from the chosen model's grandTotal; toNonNullString is applied
                // so a missing model or total still yields a String for the text.
                AmountTextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if (isStripeTransaction.value) {
                        directDebitState.stripeTransactionModel?.grandTotal.toNonNullString()
                    } else {
                        directDebitState.cashTransactionModel?.grandTotal.toNonNullString()
                    }
                )
                // This check does not use isStripeTransaction: the image falls back to img_cash
                // whenever the card model or its cardImage is null.
                Image(
                    painter = painterResource(
                        directDebitState.stripeTransactionModel?.cardImage ?: R.drawable.img_cash
                    ),
                    contentDescription = "",
                    modifier = modifier
                        .padding(top = 16.dp)
                        .clip(CircleShape)
                        .size(80.dp)
                        .align(Alignment.CenterHorizontally)
                )
                // For a card sale the brand comes from the card model's calculated fees, passed
                // through capitalizeFirst; a cash sale shows the fixed label "Cash".
                TextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .background(Black2C2C2C, RoundedCornerShape(8.dp))
                        .padding(8.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if (isStripeTransaction.value) capitalizeFirst(directDebitState.stripeTransactionModel?.calculatedFees?.cardBrand) else "Cash",
                    font = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.surfaceBright
                )
                // A cash sale gets an empty string, so the text is still laid out but shows
                // nothing; a card sale shows "Card Ending" followed by the card number.
                TextComponent(
                    modifier = modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if (isStripeTransaction.value) "Card Ending ${directDebitState.stripeTransactionModel?.cardNumber.toNonNullString()}" else "",
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.surface,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.Bold)),
                        textAlign = TextAlign.Center
                    )
                )
                // The details may be null here when the chosen model is missing; the text is
                // passed to TextComponent as is.
                TextComponent(
                    modifier = modifier
                        .padding(top = 2.dp)
                        .align(Alignment.CenterHorizontally),
                    text = if (isStripeTransaction.value) directDebitState.stripeTransactionModel?.transactionsDetail
                    else directDebitState.cashTransactionModel?.transactionsDetail,
                    textStyle = TextStyle(
                        color = Grey_757575,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                        textAlign = TextAlign.Center,
                        lineHeight = 1.4.em
                    )
                )
                // Gap between the sale details and the action rows.
                Spacer(modifier = modifier.height(15.dp))
                // Printing is offered only when a printer address is configured
                if (!preferences.ipAddress.toNonNullString().isValidateEmpty()) {
                    // Keyed on printCopy only, so recompositions reuse the same callback and the
                    // row is not given a new lambda each time.
                    val printCallback = remember(printCopy) {
                        {
                            printCopy(0)
                        }
                    }

                    // The print row reuses the remembered callback, so clicks call printCopy(0) on
                    // the view model that supplied it.
                    RowMoreOptions(
                        text = "Print",
                        icon = R.drawable.ic_receipt,
                        onClick = printCallback
                    )
                }
                // Keyed on context, preferences and state, so the lambda is rebuilt when any of them
                // changes and the URL always reflects the current transaction.
                val downloadCallback = remember(context, preferences, directDebitState) {
                    {
                        // The URL is the Retrofit base URL, then merchant/businesses/{business
                        // id}/statements/{transaction id}/download, where the transaction id is
                        // the card model's id, or the cash model's id if there is no card model.
                        // For example, business 12 and card id 345 give
                        // "merchant/businesses/12/statements/345/download" after the base URL. The
                        // !! is evaluated only on click and throws a NullPointerException there if
                        // the logged-in user has no selected business.
                        openUrlInBrowser(
                            context,
                            RetrofitInstance.INSTANCE.baseUrl() +
                                    "merchant/businesses/${preferences.loginUserModel?.selectedBusiness!!.id}/statements/" +
                                    "${directDebitState.stripeTransactionModel?.id ?: directDebitState.cashTransactionModel?.id}/download"
                        )
                    }
                }

                // Unlike Print, the download row is always shown, whatever printer address is
                // configured.
                RowMoreOptions(
                    text = "Download PDF",
                    icon = R.drawable.ic_recur_payment,
                    onClick = downloadCallback
                )
            }
        }
        // Drawn after the column and inside the sheet, so the loading indicator is placed over the
        // content for as long as isLoading is true.
        if (directDebitState.isLoading) {
            LoadingDialog()
        }
    }
}
