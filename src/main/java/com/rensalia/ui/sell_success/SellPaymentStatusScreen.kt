/*
 * Shows the outcome of a card payment decoded from the navigation argument, with a receipt card
 * and buttons to print, email or text a receipt. The decoded state is handed to the view model
 * once; its uiEvent then supplies the order, the loading flag and the transaction model used by
 * the receipt dialogs. The order's total minus totalPaid decides whether the bottom button
 * continues to another payment or closes the flow. Printing is a two-step dialog chain, merchant
 * copy (type 0) then customer copy (type 1), driven by the dialog callbacks and by PrintCompleted
 * events from the view model's eventFlow. Leaving writes a result into the previous back stack
 * entry's saved state: the order JSON when more is owed, or a payment_success flag when going
 * home.
 */
package com.rensalia.ui.sell_success

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.model.state.SellPaymentEvent
import com.rensalia.component.ButtonComponent
import com.rensalia.component.OutlineButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.model.Order
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.navigation.SellPaymentStatus
import com.rensalia.ui.confirmation_bottomsheet.ConfirmationBottomSheet
import com.rensalia.ui.merchant_home.ImageWithVerticalTextButton
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.ui.print_dialog.PrintDialog
import com.rensalia.ui.receipt.EmailReceiptDialog
import com.rensalia.ui.receipt.TextReceiptDialog
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Red_C00F0C26
import com.rensalia.utils.Preferences
import com.rensalia.utils.isResume
import com.rensalia.utils.roundTo2Decimals
import com.rensalia.utils.toNonNullString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Each boolean flag below shows one overlay while true. The overlays are composed ahead of the
 * main column, and each is cleared by its own dismiss or confirm callback.
 */
@Composable
fun SellPaymentStatusScreen(
    modifier: Modifier = Modifier, navController: NavHostController, data: SellPaymentStatus,
    viewmodel: SellPaymentStatusViewmodel = hiltViewModel()
) {

    // A null paymentStateJson gives a null state, which the checks below treat as not successful.
    // Malformed JSON makes decodeFromString throw during composition.
    val state = data.paymentStateJson?.let {
        Json.decodeFromString(
            MerchantTakePaymentState.serializer(), it
        )
    }

    val scrollState = rememberScrollState()

    var showEmailDialogFlag by remember { mutableStateOf(false) }
    var showTextDialogFlag by remember { mutableStateOf(false) }
    var snackBarFlag by remember { mutableStateOf(false) }
    var showPrintDialog by remember { mutableStateOf(false) }
    // Set only on the Close path's print flow. Once true, printing or skipping the customer copy
    // leaves the screen.
    var goBackToHome by remember { mutableStateOf(false) }
    // The title also records the print step. Callbacks compare it to the exact customer-copy
    // string, so every literal that writes or tests it must match character for character.
    var printDialogTitle by remember { mutableStateOf("") }
    var snackBarMessage by remember { mutableStateOf("") }
    val interactionSource = remember { MutableInteractionSource() }

    val context = LocalContext.current
    val preferences = Preferences(context)
    var showSplitDialogFlag by remember { mutableStateOf(false) }
    val loginUserModel = remember { preferences.getLoginUserModel() }
    val selectedBusiness = preferences.getSelectedBusiness()
    // Blank or null parts are dropped before joining. For example, address "A", blank city and
    // postcode "B" give "A, B"; no selected business gives "".
    val addressText = selectedBusiness?.let {
        listOf(it.address, it.city, it.postcode)
            .filter { it2 -> !it2.isNullOrBlank() }
            .joinToString(", ")
    } ?: ""

    var showSplitBillSummary by remember { mutableStateOf(false) }
    var showBillSummaryFlag by remember { mutableStateOf(false) }
    var expandedIndex by remember { mutableStateOf<Int?>(null) }
    // Read once and kept for this composition, so the summary list won't show states saved later.
    // The exit-split sheet re-reads preferences instead.
    val splitPaymentStates = remember { preferences.getSplitPaymentStates() }

    val uiState = viewmodel.uiEvent.value

    val order = uiState.order

    // Recomputed only when order changes. For example, total 50 and totalPaid 20 give 30.0, while
    // a null order gives 0 - 0 = 0.0, which selects the Close button below.
    val remainingAmount by remember(order) {
        val total = order?.total ?: 0f
        val totalPaid = order?.totalPaid ?: 0f
        mutableStateOf((total - totalPaid).toDouble().roundTo2Decimals())
    }

    val sharedModel: SharedTransactionViewModel = hiltViewModel()

    if (showSplitDialogFlag) {
        // Confirming hides the sheet and calls navigateToHome. The body text only differs by
        // whether any split payment states are stored.
        ConfirmationBottomSheet(modifier = modifier,
            title = "Are you sure you want to exit split bill?",
            text = if (preferences.getSplitPaymentStates().isNotEmpty()) {
                "The remainder of the bill will be voided."
            } else {
                "The payment will revert to the original amount."
            },
            confirmText = "Exit",
            cancelText = "Don't exit",
            onDismissRequest = { showSplitDialogFlag = false }) {
            showSplitDialogFlag = false
            navigateToHome(navController)
        }
    }

    if (showEmailDialogFlag) {

        // The Email button hands the transaction model to sharedModel just before raising this
        // flag. That same sharedModel is passed in here as model. A missing transactionId is
        // converted by toNonNullString.
        EmailReceiptDialog(
            onDismissRequest = { showEmailDialogFlag = false },
            onConfirmRequest = {
                showEmailDialogFlag = false
                snackBarFlag = true
                snackBarMessage = "Email Receipt Sent"
            },
            model = sharedModel,
            transactionId = state?.transactionId.toNonNullString()
        )
    }
    // Mirrors the email dialog and differs only in its success message.
    if (showTextDialogFlag) {
        TextReceiptDialog(
            onDismissRequest = { showTextDialogFlag = false },
            onConfirmRequest = {
                showTextDialogFlag = false
                snackBarFlag = true
                snackBarMessage = "Text Receipt Sent"
            },
            model = sharedModel,
            transactionId = state?.transactionId.toNonNullString()
        )
    }

    // Confirming either receipt dialog sets the message and this flag together. Dismissing clears
    // both, so a stale message is never shown.
    if (snackBarFlag) {
        SnackBarPopup(message = snackBarMessage, onDismiss = {
            snackBarFlag = false
            snackBarMessage = ""
        })
    }

    // Keyed on Unit, so the decoded state reaches the view model once when the screen enters
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewmodel.setUiState(state)
    }

    // A printed merchant copy (type 0) offers the customer copy; a printed customer copy ends the
    // flow, and on the Close path goes home. false values are ignored.
    LaunchedEffect(true) {
        // Events other than PrintCompleted cast to null and are skipped. goBackToHome is read when
        // an event arrives, so it reflects a Close tap made after collection began.
        viewmodel.eventFlow.collectLatest {
            val event = it as? SellPaymentEvent.PrintCompleted
            if (event?.isPrinted == true) {
                // Example: Close with nothing left sets goBackToHome and opens the merchant
                // prompt. The merchant copy prints (type 0), and this opens the customer prompt.
                // The customer copy then prints with another type, and the screen goes home.
                if (event.type == 0) {
                    printDialogTitle = "Do you want to print customer copy?"
                    showPrintDialog = true
                } else if (goBackToHome) {
                    navigateToHome(navController)
                }
            }
        }
    }

    if (showPrintDialog) {
        // The dialog's title selects the step. Skip and confirm both move from the merchant
        // question to the customer question, and then close.
        PrintDialog(title = printDialogTitle,
            onDismissRequest = { showPrintDialog = false },
            onSkip = {
                if (printDialogTitle == "Do you want to print customer copy?") {
                    showPrintDialog = false
                    if (goBackToHome) {
                        navigateToHome(navController)
                    }
                } else {
                    // Skipping the merchant copy goes straight to the customer question, without
                    // waiting for any print event.
                    printDialogTitle = "Do you want to print customer copy?"
                    showPrintDialog = true
                }
            },
            onConfirmation = {
                // 1 prints the customer copy, 0 the merchant copy
                if (printDialogTitle == "Do you want to print customer copy?") {
                    // The dialog closes right after the request. The next prompt or the return
                    // home comes from the eventFlow collector once the print reports completion.
                    viewmodel.printCopy(1)
                } else {
                    viewmodel.printCopy(0)
                }
                showPrintDialog = false
            })
    }

    if (uiState.isLoading) {
        LoadingDialog()
    }

    // Confirming switches the screen into summary mode. Cancelling only hides the sheet, so
    // another Close tap on a split payment asks again.
    if (showBillSummaryFlag) {

        ConfirmationBottomSheet(
            modifier = modifier,
            title = "Do you want to view bill summary?",
            text = "Bill summary shows all the split bill payments for this charge.",
            confirmText = "View bill summary",
            cancelText = "Don\u2019t print",
            onDismissRequest = {
                showBillSummaryFlag = false
            },
            onConfirmation = {
                showBillSummaryFlag = false
                showSplitBillSummary = true
            }
        )

    }
    // Only a state whose isPaymentSuccess is true gets the primary colour. A failed payment or a
    // null state uses the red background.
    val backgroundColor = if (state?.isPaymentSuccess == true) {
        MaterialTheme.colorScheme.primary
    } else {
        Red_C00F0C26
    }
    Column(
        modifier = modifier.background(backgroundColor).fillMaxSize().verticalScroll(scrollState)
            .padding(top = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The remaining-amount header appears only for a successful split payment. Any other case
        // gets a plain spacer so the top gap stays the same.
        if (state?.isPaymentSuccess == true && state.fromSplit == true) {
            AnimatedVisibility(
                visible = true,
                modifier = Modifier.padding(horizontal = 20.dp),
                enter = fadeIn() + slideInVertically()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextComponent(
                        text = "Remaining: \u00A3$remainingAmount"
                    )
                    // Hidden in summary mode, so exiting the split is only offered before the
                    // summary is viewed.
                    if (!showSplitBillSummary) {
                        OutlineButtonComponent(
                            text = "Exit split bill",
                            modifier = Modifier,
                            onClick = { showSplitDialogFlag = true }
                        )
                    }
                }
            }
        } else {
            Spacer(Modifier.height(20.dp))
        }

        // Summary mode drops the result icon, and the heading below replaces the state's message.
        if (!showSplitBillSummary) {
            Image(
                painter = painterResource(
                    if (state?.isPaymentSuccess == true)
                        R.drawable.img_success
                    else
                        R.drawable.img_decline
                ),
                contentDescription = "Success Image",
                modifier = modifier.size(68.dp)
            )
        }

        TextComponent(
            text = if (showSplitBillSummary) {
                "Split bill summary"
            } else {
                "${state?.message}"
            },
            modifier = modifier.padding(
                top = 16.dp, bottom = 10.dp
            ),
            textStyle = TextStyle(
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 28.sp,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                textAlign = TextAlign.Center
            )
        )

        Column(modifier = Modifier.weight(1f)) {
            // The zigzag image is stretched with FillBounds over the whole box and tinted to the
            // background colour. The list is drawn on top of it.
            Box(modifier = Modifier.weight(1f)) { // MAIN CARD
                val bottomCorner = painterResource(R.drawable.bg_zigzag)
                Image(
                    painter = bottomCorner,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.background)
                )
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        TextComponent(
                            text = preferences.getSelectedBusiness()?.name.toNonNullString(),
                            modifier = modifier
                        )
                    }
                    item {
                        TextComponent(
                            text = addressText,
                            modifier = modifier
                        )
                    }
                    // Summary mode lists the split payments stored in preferences. Otherwise the
                    // card shows only this payment's amount.
                    if (showSplitBillSummary) {
                        item {
                            Spacer(modifier = Modifier.height(12.dp))
                        }
                        // Only one card can be open. With expandedIndex 1, tapping card 1 sets
                        // null, and tapping card 2 sets 2.
                        itemsIndexed(splitPaymentStates) { index, paymentState ->
                            SplitPaymentCard(
                                item = paymentState,
                                isExpanded = expandedIndex == index,
                                index = index,
                                onToggle = {
                                    expandedIndex = if (expandedIndex == index) null else index
                                }
                            )
                        }
                    } else {
                        item {
                            // Shows nothing when amountDecimal is null, instead of a bare currency
                            // sign.
                            TextComponent(
                                text = state?.amountDecimal?.let { "\u00A3$it" } ?: "",
                                modifier = modifier
                            )
                        }
                    }
                }
            }

            Column(
                modifier = Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.background)
                    .padding(horizontal = 20.dp, vertical = 16.dp)
            ) {
                Row(
                    modifier = modifier.fillMaxWidth().padding(bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This starts the chain at the merchant question and leaves goBackToHome as it
                    // is. The chain ends at home only if an earlier Close set that flag.
                    ImageWithVerticalTextButton(
                        modifier = modifier.weight(1f).padding(end = 6.dp),
                        text = "Print",
                        iconRes = R.drawable.ic_printer,
                        iconTint = MaterialTheme.colorScheme.onBackground,
                        onClick = {
                            printDialogTitle = "Do you want to print merchant copy?"
                            showPrintDialog = true
                        }
                    )
                    // The transaction model and title go to sharedModel before the dialog opens,
                    // so the dialog finds them when it is composed.
                    ImageWithVerticalTextButton(
                        modifier = modifier.weight(1f).padding(horizontal = 6.dp),
                        text = "Email",
                        iconRes = R.drawable.ic_email,
                        iconTint = MaterialTheme.colorScheme.onBackground,
                        onClick = {
                            sharedModel.showTransactionDetails(
                                uiState.stripeTransactionModel,
                                screenTitle = "Transaction Details"
                            )
                            showEmailDialogFlag = true
                        })
                    ImageWithVerticalTextButton(
                        modifier = modifier.weight(1f).padding(start = 6.dp),
                        text = "Text",
                        iconRes = R.drawable.ic_chat,
                        iconTint = MaterialTheme.colorScheme.onBackground,
                        onClick = {
                            sharedModel.showTransactionDetails(
                                uiState.stripeTransactionModel,
                                screenTitle = "Transaction Details"
                            )
                            showTextDialogFlag = true
                        }
                    )
                }

                state?.remainingAmount
                // With total 50 and totalPaid 20, the continue button shows. After a success it
                // offers the next payment; after a failure it retries this state's amount. With
                // nothing left to pay, Close shows instead.
                if (remainingAmount > 0.0) {
                    ButtonComponent(
                        text = if (state?.isPaymentSuccess == true) {
                            "Next Payment"
                        } else {
                            "Try Again (\u00A3${state?.amountDecimal})"
                        },
                        modifier = modifier.fillMaxWidth(),
                        onClick = {
                            if (navController.isResume()) {
                                // The order is written under "order_json" on the screen below
                                // (the split) before navigating up. Encoding it as nullable writes a
                                // missing order as JSON null instead of failing.
                                navController.previousBackStackEntry?.savedStateHandle?.set(
                                    "order_json",
                                    Json.encodeToString(Order.serializer().nullable, uiState.order)
                                )
                                navController.navigateUp()
                            }
                        }
                    )
                } else {
                    OutlineButtonComponent(
                        text = "Close",
                        modifier = modifier.padding(top = 15.dp),
                        onClick = {
                            if (!showSplitBillSummary && state?.fromSplit != false) {
                                showBillSummaryFlag = true
                            } else {
                                printDialogTitle = "Do you want to print merchant copy?"
                                showPrintDialog = true
                                goBackToHome = true
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Holds no state of its own: the caller owns expansion through isExpanded and onToggle. Only the
 * header row is clickable, and animateContentSize animates the height when the details appear.
 */
@Composable
fun SplitPaymentCard(
    item: MerchantTakePaymentState,
    isExpanded: Boolean,
    index: Int,
    onToggle: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().animateContentSize().padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onToggle() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Numbering starts at 1, so index 0 is labelled "Split payment 1:".
                TextComponent(
                    text = "Split payment ${index + 1}:",
                    textColor = if (isExpanded) Blue316AFF else Grey_757575,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    fontSize = 18.sp
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Printed through toString as it is, without the currency sign used on the
                    // main card.
                    TextComponent(
                        text = item.amountDecimal.toString(),
                        textColor = if (isExpanded) Blue316AFF else Grey_757575,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        fontSize = 18.sp
                    )

                    // Turned 180 degrees while expanded, so the arrow points up on an open card.
                    Icon(
                        painter = painterResource(R.drawable.ic_down_arrow),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 4.dp).rotate(if (isExpanded) 180f else 0f),
                        tint = if (isExpanded) Blue316AFF else MaterialTheme.colorScheme.onSurface
                    )
                }
            }

            if (isExpanded) {
                Spacer(modifier = Modifier.height(12.dp))
                // Shown only when cardName is non-null. Its first character is upper-cased, for
                // example "abc" with card number "1234" gives "Abc •••• 1234". A null cardNumber
                // leaves the dots with nothing after them.
                item.cardName?.let { cardName ->
                    TextComponent(
                        text = "${cardName.replaceFirstChar { it.uppercase() }} \u2022\u2022\u2022\u2022 ${item.cardNumber ?: ""}",
                        textColor = Blue316AFF,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // Collects the detail lines, each ending with a newline. Lines with no data are
                // left out, and the status line comes last.
                val builder = StringBuilder()
                if (item.transactionId != null) {
                    // An empty id string also skips the line, not just a null one.
                    val txnId = item.transactionId.toNonNullString()
                    if (txnId.isNotEmpty()) {
                        builder.append("Transaction ID: $txnId\n")
                    }
                }

                // A createdAt of zero or less leaves out the date line entirely.
                if (item.createdAt > 0) {
                    // Both formatters use the device's default locale and time zone, so the same
                    // timestamp can read differently on other devices.
                    val dateFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                    val timeFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())
                    // Seconds are multiplied by 1000 to get the milliseconds Date expects. For
                    // example, 90 becomes 90000.
                    val date = Date(item.createdAt * 1000L) // createdAt is in seconds
                    val dateStr = dateFormatter.format(date)
                    val timeStr = timeFormatter.format(date)

                    builder.append("Date: $dateStr Time: $timeStr\n")
                }

                // Always added, with no trailing newline. A card with no id and no time shows only
                // "Status: Approved" or "Status: Declined".
                builder.append("Status: " + if (item.isPaymentSuccess) "Approved" else "Declined")

                TextComponent(
                    text = builder.toString(),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    textStyle = TextStyle(
                        color = Grey_757575,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        textAlign = TextAlign.Start,
                        lineHeight = 1.4.em
                    )
                )

            }
        }
    }
}

/**
 * This writes "payment_success" = true into the previous entry's saved state and then pops this
 * destination. When isResume() is false, both steps are skipped.
 */
private fun navigateToHome(navController: NavHostController) {
    if (navController.isResume()) {
        // The flag is written before the pop because previousBackStackEntry refers to the entry
        // below the current one. After popping, that call would point at a different entry.
        navController.previousBackStackEntry?.savedStateHandle?.set("payment_success", true)
        navController.popBackStack()
    }
}
