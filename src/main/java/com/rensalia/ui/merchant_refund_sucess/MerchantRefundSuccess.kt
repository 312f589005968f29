/*
 * Shows the confirmation screen after a refund. It displays the refunded amount, the selected
 * business's logo, name and address, card details when there are any, and an instruction that
 * differs between card and cash refunds. Transaction figures come from the shared view model's
 * uiState, and business data is read from Preferences on each recomposition. The Email and Text
 * buttons only raise flags; the matching receipt dialog is then drawn at the top of the function,
 * and confirming it shows a SnackBarPopup. Dismissing that popup, the system back button and the
 * Close button all pop the back stack behind the same isResume() check.
 */
package com.rensalia.ui.merchant_refund_sucess

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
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
import androidx.navigation.NavController
import coil3.compose.rememberAsyncImagePainter

import com.rensalia.R
import com.rensalia.component.OutlineButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.model.IncomingPaymentEvent
import com.rensalia.ui.merchant_home.ImageWithVerticalTextButton
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.receipt.EmailReceiptDialog
import com.rensalia.ui.receipt.TextReceiptDialog
import com.rensalia.ui.theme.getBlue316AFF
import com.rensalia.ui.theme.getLight959FB8
import com.rensalia.ui.theme.getWhite
import com.rensalia.utils.Preferences
import com.rensalia.utils.capitalizeFirst
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

@Composable
fun MerchantRefundSuccess(
    modifier: Modifier = Modifier,
    navController: NavController, viewmodel: SharedTransactionViewModel,
) {
    // Drives the verticalScroll on the outer Column; the inner LazyColumn keeps its own scroll
    // position.
    val scrollState = rememberScrollState()
    // Collected as Compose state, so every new uiState emission recomposes the screen with fresh
    // amounts and card details.
    val uiState by viewmodel.uiState.collectAsState()
    var showEmailReceipt by remember { mutableStateOf(false) }
    // Destructuring a MutableState yields its current value and a setter, so showTextReceipt is
    // read during composition and setShowTextReceipt is called from the button and dialog lambdas.
    val (showTextReceipt, setShowTextReceipt) = remember { mutableStateOf(false) }
    val (showSnackbar, setShowSnackbar) = remember { mutableStateOf(false) }
    // Kept as a MutableState rather than destructured, so onDismiss reads whatever text is current
    // when it runs. That text is compared against the literal "Email Receipt Sent" there, so the
    // message set on email confirm and that comparison must stay identical.
    val snackbarMessage = remember { mutableStateOf("") }
    val interactionSource = remember { MutableInteractionSource() }

    val context = LocalContext.current
    // Not wrapped in remember, so a new Preferences is built on every recomposition, and values
    // such as selectedBusiness are re-read each time.
    val preferences = Preferences(context)
    // remember runs its initializer only once, so the card-versus-cash decision is fixed from the
    // first uiState seen. A stripeTransactionModel that arrives later does not switch an already
    // composed screen to the card layout.
    val isStripeTransaction by remember { mutableStateOf(uiState.stripeTransactionModel != null) }
    // Read once from preferences at first composition and kept for the screen's lifetime.
    val userModel = remember { preferences.loginUserModel }
    // Joins the non-blank address parts with ", ". For example, address "1 High St", a null city
    // and postcode "AB1 2CD" give "1 High St, AB1 2CD". With no selected business, or with every
    // part blank, the result is "" and the address line is not drawn.
    val businessAddress = preferences.selectedBusiness?.let { business ->
        listOf(
            business.address,
            business.city,
            business.postcode
        ).filter { !it.isNullOrBlank() }.joinToString(", ")
    } ?: ""

    // Takes over the system back press. It pops only when navController.isResume() allows it, so a
    // blocked back press does nothing instead of falling through to the default behaviour.
    BackHandler {
        // Handle system back button
        if (navController.isResume()) {
            navController.popBackStack()
        }
    }

    // Only the email path sends IncomingPaymentEvent.Dismiss to the view model, when its snackbar
    // is dismissed, so the receipt keeps its figures while the message shows. The text path
    // closes its dialog and shows the snackbar without it.
    if (showEmailReceipt) {
        // The dialog receives the shared view model as its model. Dismissing it without confirming
        // only clears the flag, so no message is set and no snackbar appears.
        EmailReceiptDialog(
            onDismissRequest = { showEmailReceipt = false },
            onConfirmRequest = {
                showEmailReceipt = false
                snackbarMessage.value = "Email Receipt Sent"
                setShowSnackbar(true)
            },
            model = viewmodel
        )
    }
    // Same flow as the email dialog: close the dialog and queue a snackbar message; the popup's
    // dismissal pops the back stack.
    if (showTextReceipt) {
        TextReceiptDialog(
            onDismissRequest = { setShowTextReceipt(false) },
            onConfirmRequest = {
                setShowTextReceipt(false)
                snackbarMessage.value = "Text Receipt Sent"
                setShowSnackbar(true)
            },
            model = viewmodel
        )
    }
    // Dismissing this popup pops the back stack when the isResume() check allows it. The popup needs
    // both the flag and a message that isValidateEmpty() does not treat as empty.
    if (showSnackbar && !snackbarMessage.value.isValidateEmpty()) {
        // onDismiss clears the flag first, so the popup leaves the composition on the next
        // recomposition even when the back stack is not popped. The message text itself is never
        // reset to "".
        SnackBarPopup(
            description = snackbarMessage.value,
            containerColor = getLight959FB8(),
            onDismiss = {
                setShowSnackbar(false)
                if (snackbarMessage.value == "Email Receipt Sent") viewmodel.onEvent(IncomingPaymentEvent.Dismiss)
                if (navController.isResume()) {
                    navController.popBackStack()
                }
            }
        )
    }
    // Lays out the success header at the top and then a Box weighted to fill the remaining height,
    // which holds the receipt body and the action buttons.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier is chained onto this and most later children, so anything the
        // caller sets on it is applied to each of them as well as to the outer Column.
        Image(
            painter = painterResource(R.drawable.img_success),
            contentDescription = "Success Image",
            modifier = modifier
                .padding(top = 30.dp)
                .size(68.dp)
        )
        TextComponent(
            text = "Refund Initiated",
            modifier = modifier.padding(top = 16.dp, bottom = 10.dp),
            textStyle = TextStyle(
                fontSize = 28.sp,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center
            )
        )
        // The zigzag image fills the Box and is tinted to the theme background, and it is drawn
        // first so the receipt column sits on top of it.
        Box(modifier = Modifier.weight(1f)) {
            Image(
                painter = painterResource(id = R.drawable.bg_zigzag),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.background)
            )
            Column {
                // weight(1f) lets the list take all height left over after the button column,
                // which keeps Print, Email, Text and Close at the bottom. The list has a single
                // item holding every receipt row.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxSize()
                        .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        item {
                            Row(
                                modifier = modifier.padding(top = 30.dp, bottom = 12.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The remote business logo is used only when imageUrl is non-null
                                // and non-empty; otherwise the bundled app logo is used. The white
                                // tint applies only to the bundled logo on the blue tile.
                                Image(
                                    painter = if (!(preferences.selectedBusiness?.imageUrl.isNullOrEmpty()))
                                        rememberAsyncImagePainter(preferences.selectedBusiness?.imageUrl)
                                    else painterResource(id = R.drawable.img_app_logo),
                                    contentDescription = "",
                                    modifier = modifier
                                        .size(32.dp)
                                        .background(
                                            color = getBlue316AFF(),
                                            shape = RoundedCornerShape(6)
                                        )
                                        .padding(2.dp),
                                    colorFilter = if (preferences.selectedBusiness?.imageUrl.isNullOrEmpty())
                                        ColorFilter.tint(getWhite())
                                    else null
                                )
                                // The business name comes straight from preferences and may be
                                // null when no business is selected.
                                TextComponent(
                                    text = preferences.selectedBusiness?.name,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                                    fontSize = 20.sp,
                                    modifier = modifier.padding(start = 12.dp)
                                )
                            }
                            if (businessAddress.isNotEmpty()) {
                                TextComponent(
                                    text = businessAddress,
                                    color = MaterialTheme.colorScheme.onSecondary,
                                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                    fontSize = 15.sp,
                                    modifier = modifier
                                )
                            }
                            Row(
                                modifier = modifier.padding(top = 12.dp, bottom = 12.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                TextComponent(
                                    text = "Amount:",
                                    modifier = modifier.weight(1f),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                                    fontSize = 18.sp
                                )
                                // The card path formats uiState.refundAmount as it stands, while
                                // the cash path divides the cash transaction amount by 100 before
                                // formatting. "%.2f" then rounds to two decimals using the default
                                // locale, so the decimal separator follows the device locale. If
                                // the chosen value is null, the formatter prints the text "null"
                                // after the pound sign.
                                TextComponent(
                                    text = "£${
                                        String.format(
                                            "%.2f",
                                            if (isStripeTransaction) {
                                                uiState.refundAmount?.toFloat()
                                            } else {
                                                uiState.cashTransactionModel?.amount?.div(
                                                    100
                                                )
                                            }
                                        )
                                    }",
                                    modifier = modifier,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                                    fontSize = 18.sp
                                )
                            }
                            // Each val is assigned exactly once in one of the two branches below.
                            // The cash path sets both to "", which later suppresses the
                            // payment-method line.
                            val brand: String
                            val lastFourDigit: String
                            if (isStripeTransaction) {
                                val transactionStripTransactionModel =
                                    uiState.stripeTransactionModel
                                // A missing Stripe model, fee data or card brand all collapse to
                                // "", just as a missing card number does below.
                                val cardBrand =
                                    transactionStripTransactionModel?.calculatedFees?.cardBrand
                                        ?: ""
                                val cardNumber =
                                    transactionStripTransactionModel?.cardNumber ?: ""

                                brand = cardBrand
                                // The card number is shown exactly as stored; nothing here trims
                                // it to its last four characters.
                                lastFourDigit = cardNumber
                            } else {
                                brand = ""
                                lastFourDigit = ""
                            }
                            // For brand "visa" and number "4242", the result is
                            // capitalizeFirst("visa") followed by " •••• 4242". A brand alone
                            // shows just the capitalized brand, a number alone gives "•••• 4242",
                            // and with both blank the result is "", so the check below skips the
                            // line.
                            val paymentMethodDisplay = when {
                                brand.isNotBlank() && lastFourDigit.isNotBlank() -> "${capitalizeFirst(brand)} •••• $lastFourDigit"
                                brand.isNotBlank() -> "${capitalizeFirst(brand)}"
                                lastFourDigit.isNotBlank() -> "•••• $lastFourDigit"
                                else -> "" // Handle the case where both are blank
                            }
                            if (paymentMethodDisplay.isNotEmpty()) {
                                TextComponent(
                                    text = paymentMethodDisplay,
                                    modifier = modifier
                                        .fillMaxWidth(1f)
                                        .padding(top = 16.dp),
                                    textStyle = TextStyle(
                                        fontSize = 16.sp,
                                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                                        color = MaterialTheme.colorScheme.primary,
                                        textAlign = TextAlign.Start
                                    )
                                )
                            }
                            // For a card refund this can be null if the Stripe model is missing.
                            // For cash it is "", and the text component is still placed, so its
                            // vertical padding remains either way.
                            val transactionDetails =
                                if (isStripeTransaction) {
                                    uiState.stripeTransactionModel?.transactionsDetail
                                } else {
                                    ""
                                }
                            TextComponent(
                                text = transactionDetails,
                                modifier = modifier
                                    .fillMaxWidth(1f)
                                    .padding(vertical = 8.dp),
                                textStyle = TextStyle(
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                                    color = MaterialTheme.colorScheme.onSecondary,
                                    textAlign = TextAlign.Start,
                                    lineHeight = 1.4.em,
                                ),
                            )
                            TextComponent(
                                text = "Thank You",
                                modifier = modifier.padding(top = 10.dp),
                                color = MaterialTheme.colorScheme.primary,
                                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                                fontSize = 15.sp
                            )
                            // Follows the same isStripeTransaction flag fixed at first
                            // composition, so this instruction always matches the amount source
                            // used above.
                            TextComponent(
                                text = if (isStripeTransaction) "Funds will automatically be returned to\n your customer’s card."
                                else "Please return the refund amount\n to your customer in cash.",
                                modifier = modifier.padding(top = 24.dp),
                                color = MaterialTheme.colorScheme.onSecondary,
                                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                                fontSize = 15.sp,
                                textStyle = TextStyle(
                                    textAlign = TextAlign.Center
                                ),
                            )
                        }
                    }
                )
                // The background fill hides the zigzag image behind the buttons, and the 20dp
                // bottom padding keeps Close clear of the screen edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = modifier.padding(top = 20.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Print appears only when the stored ipAddress, after toNonNullString(),
                        // is not treated as empty by isValidateEmpty(). Without it, the row holds
                        // just the Email and Text buttons, each weighted to half the width.
                        if (!viewmodel.preferences.ipAddress.toNonNullString()
                                .isValidateEmpty() == true
                        ) {
                            // printCopy is called directly on the view model with argument 0. No
                            // dialog or snackbar follows, and the screen stays open.
                            ImageWithVerticalTextButton(
                                text = "Print",
                                iconRes = R.drawable.ic_printer,
                                modifier = modifier.weight(1f),
                                textColor = MaterialTheme.colorScheme.primary,
                                onClick = {
                                    viewmodel.printCopy(0)
                                }
                            )
                        }
                        // This only raises the flag; EmailReceiptDialog is drawn at the top of the
                        // function on the next recomposition.
                        ImageWithVerticalTextButton(
                            text = "Email",
                            iconRes = R.drawable.ic_email,
                            modifier = modifier.weight(1f),
                            textColor = MaterialTheme.colorScheme.primary,
                            onClick = { showEmailReceipt = true }
                        )
                        // Like Email, this only flips state; TextReceiptDialog is drawn by the
                        // showTextReceipt check above.
                        ImageWithVerticalTextButton(
                            text = "Text",
                            iconRes = R.drawable.ic_chat,
                            modifier = modifier.weight(1f),
                            textColor = MaterialTheme.colorScheme.primary,
                            onClick = { setShowTextReceipt(true) }
                        )
                    }

                    // Uses the same isResume() guard as the back handler and the snackbar
                    // dismissal, so all three exits leave this screen in the same way.
                    OutlineButtonComponent(
                        onClick = {
                            if (navController.isResume()) {
                                navController.popBackStack()
                            }
                        },
                        modifier = modifier.padding(top = 15.dp, bottom = 20.dp),
                        text = "Close",
                    )
                }
            }
        }
    }
}
