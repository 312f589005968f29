/*
 * Renders a Compose split-bill flow that pays one bill in parts: evenly across a chosen number of
 * payers, by a typed custom amount, or by assigning bill items to customers. SplitBillScreen
 * collects the split orders, persons and product lists from SplitBillViewModel and derives the
 * remaining balance and the amount for the selected payer. It then opens payment-method,
 * card-reader or NFC dialogs that lead to a payment link, card reader or MOTO payment route. Paid
 * amounts come back through the back stack entry's saved state and are added to a saveable running
 * total. Once that total is above zero, the tabs narrow to the split type that has payments and
 * the payer count is locked. The other composables draw item rows, selectable chips, payer
 * avatars, a progress bar and the stepper buttons.
 */
package com.rensalia.ui.split_bill

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil3.compose.AsyncImage
import coil3.gif.GifDecoder
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import com.rensalia.R
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.AmountDialPadMerchantOnly
import com.rensalia.component.ButtonComponent
import com.rensalia.component.CommonConfirmationDialog
import com.rensalia.component.TextComponent
import com.rensalia.local.entity.CartItemEntity
import com.rensalia.model.OrderItem
import com.rensalia.model.OrderSplit
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.model.state.MerchantTakePaymentUiState
import com.rensalia.navigation.MotoPayment
import com.rensalia.navigation.PaymentLinkScreen
import com.rensalia.ui.confirmation_bottomsheet.ConfirmationBottomSheet
import com.rensalia.ui.merchant_sell.PaymentMethodDialog
import com.rensalia.ui.merchant_sell.SelectCardReaderDialog
import com.rensalia.ui.merchant_sell.TabComponent
import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.Black232323
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.BlueAAC4FA
import com.rensalia.ui.theme.Green_009951
import com.rensalia.ui.theme.Grey_B3B3B3
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Grey_e3e3e3
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.ui.theme.Transparent
import com.rensalia.ui.theme.White
import com.rensalia.utils.Preferences
import com.rensalia.utils.formatToTwoDecimalPlaces
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.openNfcSettings
import com.rensalia.utils.roundTo2Decimals
import com.rensalia.utils.roundTo2StringWithCurrency
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// ============================ PRODUCT ITEM ROWS ============================

@Composable
fun ProductItemRow(
    modifier: Modifier = Modifier,
    item: CartItemEntity,
    onItemClick: () -> Unit
) {
    // Draws a cart item as a full-width tappable row, with the name on the left and the quantity
    // at the right end. Background comes before clickable, so the rounded fill is drawn under the
    // touch area. Padding comes after clickable, so the inner padding is part of the target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.onSurfaceVariant, RoundedCornerShape(5.dp))
            .clickable(onClick = onItemClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all leftover width, so a long name wraps instead of pushing
        // the quantity off the row.
        TextComponent(
            Modifier.weight(1f),
            item.name,
            MaterialTheme.colorScheme.inversePrimary,
            FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            12.sp
        )
        TextComponent(
            Modifier,
            item.quantity.toString(),
            MaterialTheme.colorScheme.inversePrimary,
            FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            12.sp
        )
    }
}

/**
 * Same layout as the cart-item overload, but it reads productName from an OrderItem; Kotlin picks
 * the overload from the static type of the item argument.
 */
@Composable
fun ProductItemRow(
    modifier: Modifier = Modifier,
    item: OrderItem,
    onItemClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.onSurfaceVariant, RoundedCornerShape(5.dp))
            .clickable(onClick = onItemClick)
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) keeps the quantity pinned to the right edge however long the product name is.
        TextComponent(
            Modifier.weight(1f),
            item.productName,
            MaterialTheme.colorScheme.inversePrimary,
            FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            12.sp
        )
        TextComponent(
            Modifier,
            item.quantity.toString(),
            MaterialTheme.colorScheme.inversePrimary,
            FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
            12.sp
        )
    }
}

// ============================ VALUE ROW ============================

@Composable
fun ValueRow(
    modifier: Modifier = Modifier,
    values: String,
    onClick: () -> Unit = {},
    selected: Boolean = false
) {
    // A selected chip gets the blue fill and white text; an unselected one uses the theme surface
    // and inverse colours. The end padding is applied before the background, so the gap between
    // chips lies outside both the coloured area and the click target.
    val backgroundColor = if (selected) Blue316AFF else MaterialTheme.colorScheme.onSurfaceVariant
    Box(
        modifier = modifier
            .padding(end = 15.dp)
            .background(backgroundColor, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 15.dp),
        contentAlignment = Alignment.Center
    ) {
        val textColor = if (selected) White else MaterialTheme.colorScheme.inverseOnSurface
        TextComponent(
            modifier = modifier,
            text = values,
            style = TextStyle(
                color = textColor,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                textAlign = TextAlign.Center
            )
        )
    }
}

// ============================ PAYMENT PROGRESS INDICATOR ============================

@Composable
fun PaymentProgressIndicator(
    isComplete: Boolean = false,
    remaining: Double,
    total: Double,
    paid: Double,
    modifier: Modifier = Modifier,
    onExit: () -> Unit = {}
) {
    // Any remaining amount at or below zero counts as fully paid, so an overpaid bill (negative
    // remaining) still shows the completed state.
    val isFullyPaid = remaining <= 0.0
    // targetProgress starts at 0 and only receives the real value after the effect's delay. On
    // first show the bar therefore animates up from empty instead of appearing already filled.
    var targetProgress by remember { mutableStateOf(0f) }
    // Calculate progress based on amount paid vs total
    val progress = if (total > 0.0) ((total - remaining) / total).coerceIn(0.0, 1.0) else 0.0
    // Keyed on progress, so each change cancels the pending delay and restarts it. For example,
    // total 80 and remaining 20 give (80 - 20) / 80 = 0.75. A total of 0 yields 0.0 instead of
    // dividing by zero, and coerceIn keeps a negative remaining from pushing the value past 1.0.
    LaunchedEffect(progress) {
        delay(100)
        targetProgress = progress.toFloat()
    }

    // Each new target is animated from the current animated value over 800 ms with ease-out. The
    // bar therefore glides from its old fraction rather than jumping back to zero.
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = tween(durationMillis = 800, easing = FastOutSlowInEasing),
        label = "progress"
    )

    // The outer box is clipped to the pill shape, so the fill box drawn inside it is cut to the
    // same rounded outline.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(24.dp))
            .border(1.5.dp, BlueAAC4FA, RoundedCornerShape(24.dp))
    ) {
        // The fill width is the animated fraction of the container; at 0.75 it covers three
        // quarters of the bar.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(animatedProgress)
                .background(BlueAAC4FA)
        )
        // This row is declared after the fill box, so it is drawn on top of it and the text stays
        // readable over the coloured part.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isFullyPaid) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isComplete) {
                        paid.roundTo2Decimals()
                        total.roundTo2Decimals()
                    }
                    TextComponent(
                        text = "Split bill completed",
                        color = Black232323,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Coil decodes the drawable with GifDecoder, so the celebration image plays as an
                // animation instead of showing a single frame.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.ic_celebration)
                        .decoderFactory(GifDecoder.Factory())
                        .build(),
                    contentDescription = "Celebration",
                    modifier = Modifier.size(24.dp)
                )
            } else {
                // remaining is formatted through roundTo2StringWithCurrency, so the label shows
                // the currency-formatted two-decimal value.
                TextComponent(
                    text = "Remaining: ${remaining.roundTo2StringWithCurrency()}",
                    color = Black232323,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                // clickable comes before padding, so the whole padded "Exit split" area, text and
                // icon together, triggers onExit.
                Row(
                    modifier = Modifier
                        .clickable(onClick = onExit)
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Exit split",
                        color = Black232323,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Exit",
                        modifier = Modifier.size(18.dp),
                        tint = Black232323
                    )
                }
            }
        }
    }
}

// ============================ PERSON AVATAR ============================

@Composable
fun PersonAvatar(
    person: OrderSplit,
    isSelected: Boolean,
    isPaid: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Clicks are disabled once the person has paid, so only unpaid payers can be selected.
    Column(
        modifier = modifier.clickable(enabled = !isPaid, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The border colour checks isPaid first, so a paid person shows green even when also
        // selected; unselected unpaid people get a transparent border.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(person.avatarColor ?: Color.LightGray)
                .border(
                    2.dp,
                    if (isPaid) Green_009951 else if (isSelected) Blue316AFF else Transparent,
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The avatar URL loads with a 200 ms crossfade. The default avatar drawable is shown
            // while loading and when the request fails.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(person.avatarUrl)
                    .crossfade(200)
                    .placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar)
                    .build(),
                contentDescription = person.groupName,
                modifier = Modifier
                    .size(39.dp)
                    .clip(CircleShape)
                    .background(Grey_F5F5F5),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = person.groupName.toNonNullString(),
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                lineHeight = 12.sp
            )
            // Show "Paid" label if person has paid
            if (isPaid) {
                // The extra "(Paid)" line appears under the name only for paid people, in the same
                // green as the paid border.
                Text(
                    text = "(Paid)",
                    color = Green_009951,
                    fontSize = 9.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                    lineHeight = 10.sp
                )
            }
        }
    }
}

// ============================ SPLIT BILL SCREEN ============================

@SuppressLint("DefaultLocale")
@Composable
fun SplitBillScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    onBack: () -> Unit = {},
    paymentState: MerchantTakePaymentState,
    viewmodel: SplitBillViewModel = hiltViewModel(),
    onSplitChanged: (Int, Double) -> Unit = { _, _ -> }
) {
    // Holds all screen-local state: the typed custom amount, the selected item-split customer
    // index, the selected tab and the flags for each dialog. Amounts for the even and item tabs
    // come from the view model's orders, while the custom tab uses the typed text.
    val context = LocalContext.current
    // uiState is read once from the view model. text and calculate are seeded from it only on
    // first composition, because their remember calls have no keys.
    val uiState = viewmodel.uiEvent.value

    // The state object is kept alongside the delegated var so it can be handed to the paid-amount
    // collector, which writes to it outside this composable's scope.
    val textState = remember { mutableStateOf(uiState.amount) }
    var text by textState
    var calculate by remember { mutableStateOf(uiState.calculateAmount) }
    // -1 routes dial-pad input into text; the keypad callbacks branch on this value to choose
    // between text and calculate.
    var selectedIndex by remember { mutableIntStateOf(-1) } // Initially none selected
    // Index into itemOrder.orderSplits for the item-split tab. Every read of
    // orderSplits[selectedCustomer] below relies on it being within that list.
    val selectedCustomerState = remember { mutableIntStateOf(0) }
    var selectedCustomer by selectedCustomerState
    var showExitActionSheet by remember { mutableStateOf(false) }
    var showPaymentMethodDialog by remember { mutableStateOf(false) }
    var showCardReaderDialog by remember { mutableStateOf(false) }
    var showNFCDialog by remember { mutableStateOf(false) }

    // The bill total comes from the incoming payment state's amountDecimal and falls back to 0.0
    // when that string does not parse.
    val finalAmount = paymentState.amountDecimal.toDoubleOrNull() ?: 0.0
    // Thousands separators are stripped before parsing, so "1,250.50" becomes 1250.5 and an empty
    // or non-numeric entry becomes 0.0.
    val enteredAmount = text.replace(",", "").toDoubleOrNull() ?: 0.0
    // rememberSaveable keeps the running paid total across configuration changes and while this
    // destination sits on the back stack during a payment.
    val totalPaidAmountState = rememberSaveable { mutableDoubleStateOf(0.0) }
    var totalPaidAmount by totalPaidAmountState

    // For example, a bill of 100.0 with 40.0 already paid leaves 60.0. coerceAtLeast stops an
    // overpayment from producing a negative balance.
    val remaining = (finalAmount - totalPaidAmount).coerceAtLeast(0.0)
    // What would be left after charging the typed amount. With remaining 60: typing "25" leaves
    // 35, typing "80" is capped to 60 and leaves 0, and unparseable text counts as 0 and leaves
    // 60.
    val customRemaining = (remaining - (text.toDoubleOrNull() ?: 0.0).coerceAtMost(remaining)).coerceAtLeast(0.0)

    val persons by viewmodel.personsList.collectAsStateWithLifecycle()
    val numberOfPayments by viewmodel.numberOfPayments.collectAsStateWithLifecycle()
    val listOfItemProduct by viewmodel.listOfItemProduct.collectAsStateWithLifecycle()
    viewmodel.productList.collectAsStateWithLifecycle()
    val itemOrderState = viewmodel.itemSplitOrder.collectAsStateWithLifecycle()
    val itemOrder by itemOrderState
    val evenSplitOrder by viewmodel.evenSplitOrder.collectAsStateWithLifecycle()
    val customOrder by viewmodel.customOrder.collectAsStateWithLifecycle()
    val productTotal by viewmodel.productTotal.collectAsStateWithLifecycle()
    val selectedPersonId by viewmodel.selectedPersonId.collectAsStateWithLifecycle()

    val scope = rememberCoroutineScope()
    // Recomputed only when remaining or the payer count changes; 90.0 over 3 payments gives 30.0.
    // The value is only passed to the payment-link route.
    val amountPerPerson = remember(remaining, numberOfPayments) { remaining / numberOfPayments }

    // Preferences is built from the context on each recomposition. It supplies the item-payment
    // flag, the stored split states and new unique ids.
    val sharedPreference = Preferences(LocalContext.current)
    var selectedPerson by remember { mutableStateOf<String?>(null) }

    // Once anything is paid, only the tab whose order already has payments is offered, checked in
    // the order even, custom, item. Before any payment, all three tabs are offered when
    // fromItemPayment is set, otherwise only even and custom. If money is paid but no order lists
    // payments, the list comes out empty.
    val splitTypeOptions = buildList {
        if (totalPaidAmount > 0.0) {
            if (evenSplitOrder.orderPayments.isNotEmpty()) {
                add("Even split")
            } else if (customOrder.orderPayments.isNotEmpty()) {
                add("Custom split")
            } else if (itemOrder.orderPayments.isNotEmpty()) {
                add("Item split")
            }
        } else if (sharedPreference.fromItemPayment) {
            addAll(listOf("Even split", "Custom split", "Item split"))
        } else {
            addAll(listOf("Even split", "Custom split"))
        }
    }

    // buildList returns a list compared by contents, so this state is recreated only when the
    // options actually change. For example, after the first payment the options shrink to one
    // entry and the tab resets to it. An empty list falls back to "Even split".
    val selectedTabState = remember(splitTypeOptions) {
        mutableStateOf(splitTypeOptions.firstOrNull() ?: "Even split")
    }
    var selectedTab by selectedTabState

    // Any tab name other than even or custom maps to the item-split order; this order is handed to
    // the payment dialogs.
    val selectedOrder = if (selectedTab.equals("Even split", ignoreCase = true)) {
        evenSplitOrder
    } else if (selectedTab.equals("Custom split", ignoreCase = true)) {
        customOrder
    } else {
        itemOrder
    }

    // On the even tab the balance is the even order's total minus what has been paid, e.g. 120 -
    // 40 = 80, or 0 when the total is null. Every other tab uses the custom remainder after the
    // typed amount.
    val remainingAmount = if (selectedTab.equals("Even split", ignoreCase = true) && persons.isNotEmpty()) {
        val total = evenSplitOrder.total
        (if (total != null) total - totalPaidAmount else 0.0).roundTo2Decimals()
    } else {
        customRemaining.roundTo2Decimals()
    }

    // The amount to charge now. On the even tab it is the selected person's split total (0 if none
    // is selected). On the item tab it is the selected customer's split total. On the custom tab
    // it is the typed amount.
    val amountText = if (selectedTab.equals("Even split", ignoreCase = true)) {
        (evenSplitOrder.orderSplits.firstOrNull { it.uniqueId == selectedPersonId }?.total ?: 0f)
            .formatToTwoDecimalPlaces()
    } else if (!selectedTab.equals("Custom split", ignoreCase = true)) {
        itemOrder.orderSplits.firstOrNull {
            // firstOrNull matches on the uniqueId of the element at selectedCustomer, so with
            // unique ids it returns that same split.
            it.uniqueId == itemOrder.orderSplits[selectedCustomer].uniqueId
        }?.total.toFormat()
    } else {
        enteredAmount.toFloat().formatToTwoDecimalPlaces()
    }

    // Rebuilt on every recomposition and passed to both the payment-method and card-reader
    // dialogs. It is marked fromSplit and carries the order for the current tab, with the same
    // text in amount and amountDecimal.
    val paymentMethodState = MerchantTakePaymentState(
        remainingAmount = remainingAmount,
        originalAmount = finalAmount.roundTo2Decimals(),
        totalPaidAmount = totalPaidAmount.roundTo2Decimals(),
        amount = amountText,
        amountDecimal = amountText,
        fromSplit = true,
        order = selectedOrder
    )

    // Runs once each time the screen enters composition: persons are initialised first, then the
    // incoming payment state is handed to the view model.
    LaunchedEffect(Unit) {
        viewmodel.initializePersons()
        viewmodel.initPaymentState(paymentState)
    }

    // Shared between the avatar LazyRow and the stepper buttons, so changing the payer count can
    // scroll the row to its last avatar.
    val listState = rememberLazyListState()

    if (showExitActionSheet) {
        // The warning depends on whether split payment states are stored. With stored states it
        // says the rest of the bill is voided; with none it says the payment reverts to the
        // original amount.
        ConfirmationBottomSheet(
            modifier,
            if (sharedPreference.getSplitPaymentStates().isNotEmpty()) {
                "The remainder of the bill will be voided."
            } else {
                "The payment will revert to the original amount."
            },
            "Are you sure you want to exit split bill?",
            "Exit",
            "Don't exit",
            { showExitActionSheet = false },
            {
                showExitActionSheet = false
                // Persons are reset and stored split states are cleared before leaving. The screen
                // pops only when navController.isResume() holds.
                viewmodel.resetAllPersons()
                // Reset progress indicator state
                sharedPreference.clearSplitPaymentStates()
                if (navController.isResume()) {
                    navController.popBackStack()
                }
            }
        )
    }

    if (showPaymentMethodDialog) {
        PaymentMethodDialog(
            paymentMethodState,
            modifier,
            false,
            { showPaymentMethodDialog = false },
            { index: Int ->
                showPaymentMethodDialog = false
                // Dialog index 0 opens a payment link for the per-person amount, 2 opens the
                // card-reader picker, and 3 starts a MOTO payment. Any other index only closes the
                // dialog. The navigations run only when isResume() holds for the controller.
                if (index == 0) {
                    if (navController.isResume()) {
                        navController.navigate(PaymentLinkScreen(amountPerPerson))
                    }
                } else if (index == 2) {
                    showCardReaderDialog = true
                } else if (index == 3 && navController.isResume()) {
                    // The order is read again inside the callback, so the JSON reflects the order
                    // as it stands when the option is tapped.
                    val order = if (selectedTab.equals("Even split", ignoreCase = true)) {
                        evenSplitOrder
                    } else if (selectedTab.equals("Custom split", ignoreCase = true)) {
                        customOrder
                    } else {
                        itemOrder
                    }
                    // The order is serialised with kotlinx.serialization, so it can travel as a
                    // string argument of the MotoPayment route.
                    val orderJson = Json.encodeToString(order)
                    // The payer's id is written to this entry's saved state under
                    // "current_person_id" before navigating. It is null for custom-split charges.
                    navController.currentBackStackEntry?.savedStateHandle?.set("current_person_id", selectedPerson)
                    // Even tab: the even order's total minus the paid total, e.g. 120 - 40 = 80.
                    // Other tabs: the custom remainder, e.g. remaining 60 with 25 typed gives 35.
                    val amountRemaining = if (selectedTab.equals("Even split", ignoreCase = true) && persons.isNotEmpty()) {
                        val total = evenSplitOrder.total
                        (if (total != null) total - totalPaidAmount else 0.0).roundTo2Decimals()
                    } else {
                        customRemaining.roundTo2Decimals()
                    }
                    // Starts as the typed amount for the custom tab and is replaced by the
                    // selected person's or customer's split total on the even and item tabs. An
                    // item split that cannot be found charges 0.0.
                    var chargeAmount = enteredAmount
                    if (selectedTab.equals("Even split", ignoreCase = true)) {
                        chargeAmount = (evenSplitOrder.orderSplits
                            .firstOrNull { it.uniqueId == selectedPersonId }?.total ?: 0f).toDouble().roundTo2Decimals()
                    } else if (!selectedTab.equals("Custom split", ignoreCase = true)) {
                        chargeAmount = itemOrder.orderSplits.firstOrNull {
                            it.uniqueId == itemOrder.orderSplits[selectedCustomer].uniqueId
                        }?.total?.toDouble()?.roundTo2Decimals() ?: 0.0
                    }
                    // The same charge goes into both totalPaidAmount and amountDecimal of the
                    // route, alongside the bill's original amount and the serialised order.
                    navController.navigate(
                        MotoPayment(remaining = amountRemaining, totalPaidAmount = chargeAmount, originalAmount = finalAmount,
                            amountDecimal = chargeAmount, orderJson = orderJson)
                    )
                }
            }
        )
    }

    if (showNFCDialog) {
        // Shown when the card-reader dialog reports that NFC must be enabled. Confirming closes
        // the dialog and opens the system NFC settings.
        CommonConfirmationDialog(
            Modifier,
            "NFC is required for Tap to Pay. Would you like to enable it in settings?",
            "Enable NFC Required",
            { showNFCDialog = false },
            {
                showNFCDialog = false
                context.openNfcSettings()
            }
        )
    }

    if (showCardReaderDialog) {
        // This runs during composition while the dialog is open, so the payer id is rewritten on
        // every recomposition of that branch.
        navController.currentBackStackEntry?.savedStateHandle?.set("current_person_id", selectedPerson)
        // Both dismissing and picking a reader close the dialog. The last callback shows or hides
        // the NFC prompt with the value the dialog passes.
        SelectCardReaderDialog(
            paymentMethodState,
            modifier,
            navController,
            false,
            { showCardReaderDialog = false },
            { _: Int -> showCardReaderDialog = false },
            { enabled: Boolean -> showNFCDialog = enabled }
        )
    }

    // Each non-null "paid_amount" value written to this entry's saved state is added to the
    // running total, the custom amount input is cleared and the order the payment screen handed
    // back (with its payments) replaces the split's. The collector runs once per entry into
    // composition, and the total persists through rememberSaveable.
    LaunchedEffect(Unit) {
        // The MutableState objects themselves are passed, not their current values. The collector
        // can therefore read and write live state long after this effect started. The flow starts
        // at null until a payment screen writes a value.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getStateFlow<Double?>("paid_amount", null)
            ?.collect(PaidAmountCollector(navController, viewmodel, totalPaidAmountState, textState, selectedTabState,
                selectedCustomerState, itemOrderState))
    }

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back action opens the exit confirmation instead of leaving directly, so persons
            // are reset and stored split states cleared before the screen pops.
            ActionBarWithBackButton(
                modifier.weight(1f),
                { showExitActionSheet = true },
                true,
                "Split Bill",
                Alignment.Center
            )
            // The running total is shown in the header only once some payment has been recorded.
            if (totalPaidAmount > 0.0) {
                TextComponent(
                    modifier.padding(horizontal = 8.dp),
                    "Total Paid: ${totalPaidAmount.toFloat().formatToTwoDecimalPlaces()}",
                    MaterialTheme.colorScheme.primaryContainer,
                    FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    14.sp
                )
            }
        }

        // The original total is shown with a pound sign and the two-decimal rounded value.
        Text(
            text = "Original amount: £" + finalAmount.roundTo2Decimals(),
            modifier = modifier.fillMaxWidth(),
            color = Color(0xFF6B7280),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Normal)),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = modifier.height(16.dp))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Choosing a tab writes selectedTabState, which drives every tab-dependent value above
            // and the layout below.
            TabComponent(
                Modifier,
                selectedTab,
                { tab: String -> selectedTab = tab },
                splitTypeOptions
            )
        }
        Spacer(modifier = modifier.height(16.dp))

        // The coloured top panel exists only on the even and custom tabs. It takes full weight on
        // the even tab, which has avatars, and a 0.3 share on the custom tab, which only shows the
        // typed amount.
        if (!selectedTab.equals("Item split", ignoreCase = true)) {
            Column(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.inversePrimary)
                    .fillMaxWidth()
                    .weight(if (selectedTab.equals("Even split", ignoreCase = true)) 1f else 0.3f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AnimatedVisibility(visible = selectedTab.equals("Even split", ignoreCase = true)) {
                    LazyRow(
                        state = listState,
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // One avatar per even split. A split counts as paid when the even order's
                        // payments contain its uniqueId, and tapping an unpaid avatar makes it the
                        // selected person in the view model.
                        items(evenSplitOrder.orderSplits) { split ->
                            PersonAvatar(
                                person = split,
                                isSelected = split.uniqueId == selectedPersonId,
                                isPaid = evenSplitOrder.orderPayments.any { it.uniqueId == split.uniqueId },
                                onClick = { viewmodel.updateSelectedPerson(split.uniqueId.toNonNullString()) }
                            )
                        }
                    }
                }
                AnimatedVisibility(visible = selectedTab.equals("Custom split", ignoreCase = true)) {
                    Text(
                        text = "£" + text.ifEmpty { "0" },
                        fontSize = 40.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                    )
                }
            }
        }

        if (selectedTab.equals("Even split", ignoreCase = true)) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Number of payments",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = MaterialTheme.colorScheme.primaryContainer,
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal))
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The new count is the even order's current split count plus delta, never
                    // below 2; for example, 2 - 1 is raised back to 2. splitCount is
                    // force-unwrapped, so the even order must have a count here.
                    fun adjustPayments(delta: Int) {
                        val splitCount = evenSplitOrder.splitCount!!
                        viewmodel.updateNumberOfPayments((splitCount + delta).coerceAtLeast(2))
                    }

                    val buttonShape = RoundedCornerShape(12.dp)
                    // Decreasing is allowed only above two payers and only while nothing has been
                    // paid, so the payer count is frozen once the first payment is recorded.
                    PaymentAdjustButton(
                        "\u2212",
                        modifier.weight(0.2f),
                        evenSplitOrder.splitCount!! > 2 && totalPaidAmount == 0.0,
                        buttonShape
                    ) {
                        adjustPayments(-1)
                        // After the count changes, the avatar row scrolls toward the last person
                        // so a newly added or remaining last payer comes into view.
                        scope.launch {
                            if (persons.isNotEmpty()) {
                                listState.animateScrollToItem(persons.lastIndex)
                            }
                        }
                    }
                    Box(
                        modifier = Modifier
                            .weight(0.6f)
                            .border(1.dp, Grey_e3e3e3, buttonShape)
                            .padding(vertical = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = evenSplitOrder.splitCount.toString(),
                            color = MaterialTheme.colorScheme.primaryContainer,
                            fontSize = 24.sp,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold))
                        )
                    }
                    // Increasing has no upper bound but, like decreasing, is disabled once any
                    // payment has been made.
                    PaymentAdjustButton(
                        "+",
                        modifier.weight(0.2f),
                        totalPaidAmount == 0.0,
                        buttonShape
                    ) {
                        adjustPayments(1)
                        scope.launch {
                            if (persons.isNotEmpty()) {
                                listState.animateScrollToItem(persons.lastIndex)
                            }
                        }
                    }
                }
            }
        } else if (!selectedTab.equals("Custom split", ignoreCase = true)) {
            // Item-split layout: customer chips with an add button, the selected customer's
            // assigned items, and the grid of products still to assign.
            Column(
                modifier = modifier
                    .background(White)
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // fill = false lets the chip row shrink to its content, and horizontalScroll
                    // keeps extra chips reachable without pushing the add button off screen.
                    Row(
                        modifier = modifier
                            .weight(1f, fill = false)
                            .padding(end = 15.dp)
                            .horizontalScroll(rememberScrollState()),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Chips are labelled from 1, so index 0 shows "Customer 1", and tapping
                        // one makes its index the selected customer.
                        for (index in 0 until itemOrder.orderSplits.size) {
                            ValueRow(
                                values = "Customer ${index + 1}",
                                onClick = { selectedCustomer = index },
                                selected = index == selectedCustomer
                            )
                        }
                    }
                    Box(
                        modifier = modifier
                            .size(24.dp)
                            .background(Grey_F5F5F5, RoundedCornerShape(6.dp))
                            .clickable {
                                // A new customer split is appended with the next sequential label,
                                // a zero total and a fresh id from preferences, and the whole
                                // order is replaced in the view model.
                                viewmodel.updateOrder(
                                    itemOrder.copy(
                                        orderSplits = itemOrder.orderSplits + OrderSplit(
                                            groupName = "Customer " + (itemOrder.orderSplits.size + 1),
                                            total = 0f,
                                            uniqueId = sharedPreference.generateUniqueId()
                                        )
                                    )
                                )
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_plus_svg),
                            contentDescription = "Add",
                            modifier = modifier.size(18.dp),
                            tint = Black232323
                        )
                    }
                }

                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    TextComponent(
                        modifier,
                        "Items on bill",
                        MaterialTheme.colorScheme.primaryContainer,
                        FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        14.sp
                    )
                    // Looks up the selected customer's split so its total can be shown; the total
                    // is formatted with toFormat.
                    val currentSplit = itemOrder.orderSplits.firstOrNull {
                        it.uniqueId == itemOrder.orderSplits[selectedCustomer].uniqueId
                    }
                    TextComponent(
                        modifier,
                        "Total: £" + currentSplit?.total.toFormat(),
                        MaterialTheme.colorScheme.primaryContainer,
                        FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        14.sp
                    )
                }

                // This grid takes the remaining weight, while the products grid below uses fill =
                // false. The assigned-items grid therefore grows first and the products grid only
                // takes the space it needs.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = modifier
                        .padding(top = 12.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    // An order item belongs to a customer when its uniqueId equals that customer's
                    // split id; this filter lists the selected customer's items.
                    val customerItems = itemOrder.orderItems.filter {
                        it.uniqueId == itemOrder.orderSplits[selectedCustomer].uniqueId
                    }
                    items(customerItems) { orderItem ->
                        ProductItemRow(item = orderItem, onItemClick = {})
                    }
                }

                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    TextComponent(
                        modifier,
                        "Items remaining",
                        MaterialTheme.colorScheme.primaryContainer,
                        FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        14.sp
                    )
                    TextComponent(
                        modifier,
                        "Remaining: £" + productTotal.toFormat(),
                        MaterialTheme.colorScheme.primaryContainer,
                        FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                        14.sp
                    )
                }

                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = modifier
                        .padding(top = 12.dp)
                        .weight(1f, fill = false),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    items(listOfItemProduct) { product ->
                        ProductItemRow(item = product) {
                            // Tapping a product assigns it to the currently selected customer
                            // through the view model, keyed by that customer's split id.
                            viewmodel.addItemOnCustomerOrder(product, itemOrder.orderSplits[selectedCustomer].uniqueId.toNonNullString())
                        }
                    }
                }
            }
        } else {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both sides are rounded to two decimals before comparing, so an entry equal to
                // the balance after rounding is accepted. A larger entry replaces the remaining
                // label with a red warning.
                if (enteredAmount.roundTo2Decimals() > remaining.roundTo2Decimals()) {
                    Text(
                        text = "Amount cannot exceed " + remaining.roundTo2StringWithCurrency(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Red_C00F0C.copy(alpha = 0.5f))
                            .padding(12.dp),
                        color = MaterialTheme.colorScheme.primaryContainer,
                        fontSize = 16.sp
                    )
                } else {
                    Text(
                        text = "Remaining: " + customRemaining.roundTo2StringWithCurrency(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MaterialTheme.colorScheme.tertiary)
                            .padding(12.dp),
                        color = MaterialTheme.colorScheme.primaryContainer,
                        fontSize = 16.sp
                    )
                }
                // Custom-amount keypad: the callbacks append input, delete one character, clear
                // both fields, and ignore the fourth event. Each change is forwarded to the view
                // model as an amount-change event.
                AmountDialPadMerchantOnly(
                    modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    { expression: String ->
                        if (selectedIndex == -1) {
                            // Input is capped at 7 characters and leading zeros are stripped after
                            // each append. For example, typing "0" on an empty entry leaves "", so
                            // the amount can never begin with zero.
                            if (text.length < 7) {
                                text += expression
                                text = text.trimStart('0')
                                viewmodel.event(MerchantTakePaymentUiState.OnAmountChange(text))
                            }
                        } else if (calculate.length < 7) {
                            calculate += expression
                            calculate = calculate.trimStart('0')
                            viewmodel.event(MerchantTakePaymentUiState.OnCalculatorAmountChange)
                        }
                    },
                    {
                        // Deletes the last character of whichever field is active; deleting from
                        // an empty string leaves it empty.
                        if (selectedIndex != -1) {
                            calculate = calculate.dropLast(1)
                            viewmodel.event(MerchantTakePaymentUiState.OnAmountChange(calculate))
                        } else {
                            text = text.dropLast(1)
                            viewmodel.event(MerchantTakePaymentUiState.OnAmountChange(text))
                        }
                    },
                    {
                        // Clearing empties both the typed amount and the calculator field, but
                        // only the typed text is sent to the view model.
                        calculate = ""
                        text = ""
                        viewmodel.event(MerchantTakePaymentUiState.OnAmountChange(text))
                    },
                    { _: String -> },
                    false,
                    !uiState.amount.isValidateEmpty()
                )
            }
        }

        // Even tab: a person must be selected and must not already appear among the even order's
        // payments. Custom tab: the rounded amount must be between 0.01 and the rounded remaining
        // balance. Item tab: the selected customer must have no payment yet.
        val isButtonEnabled = if (selectedTab.equals("Even split", ignoreCase = true)) {
            val personId = selectedPersonId
            personId != null && evenSplitOrder.orderPayments.none { it.uniqueId == personId }
        } else if (selectedTab.equals("Custom split", ignoreCase = true)) {
            val maxAmount = remaining.roundTo2Decimals()
            val amount = enteredAmount.roundTo2Decimals()
            // For example, with 25.004 remaining the limit rounds to 25.0, so 25 is accepted,
            // 25.01 is rejected, and 0.00 is rejected by the lower bound.
            0.01 <= amount && amount <= maxAmount
        } else {
            itemOrder.orderPayments.none {
                it.uniqueId == itemOrder.orderSplits[selectedCustomer].uniqueId
            }
        }

        // The label reads "Already Paid" for a paid even payer, shows the selected customer's
        // split total on the item tab, and shows "Invalid amount" when a custom entry exceeds the
        // balance.
        val buttonText = if (selectedTab.equals("Even split", ignoreCase = true)) {
            if (evenSplitOrder.orderPayments.any { it.uniqueId == selectedPersonId }) "Already Paid" else "Split Bill"
        } else if (!selectedTab.equals("Custom split", ignoreCase = true)) {
            val split = itemOrder.orderSplits.firstOrNull {
                it.uniqueId == itemOrder.orderSplits[selectedCustomer].uniqueId
            }
            "Charge " + split?.total.toFormat()
        } else {
            if (enteredAmount.roundTo2Decimals() > remaining.roundTo2Decimals()) {
                "Invalid amount"
            } else {
                "Charge " + enteredAmount.roundTo2StringWithCurrency()
            }
        }

        ButtonComponent(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, bottom = 16.dp),
            text = buttonText,
            enabled = isButtonEnabled,
            onClick = {
                if (selectedTab.equals("Even split", ignoreCase = true)) {
                    // The selected id is remembered as the current payer and the payment-method
                    // dialog opens. The person is looked up by id in the persons list.
                    val person = persons.firstOrNull { it.id == selectedPersonId }
                    selectedPerson = selectedPersonId
                    showPaymentMethodDialog = true
                    if (person != null && !person.isPaid) {
                        selectedPerson = selectedPersonId
                        showPaymentMethodDialog = true
                    }
                } else if (!selectedTab.equals("Custom split", ignoreCase = true)) {
                    val split = itemOrder.orderSplits.firstOrNull {
                        it.uniqueId == itemOrder.orderSplits[selectedCustomer].uniqueId
                    }
                    // The item-split payer is identified by the selected customer's split id,
                    // which is later written to the saved state before paying.
                    selectedPerson = split?.uniqueId
                    showPaymentMethodDialog = true
                } else {
                    // The custom-amount range is checked again at click time, and the payer id is
                    // cleared because a custom amount is not tied to any person.
                    val maxAmount = remaining.roundTo2Decimals()
                    val amount = enteredAmount.roundTo2Decimals()
                    if (0.01 <= amount && amount <= maxAmount) {
                        selectedPerson = null
                        showPaymentMethodDialog = true
                    }
                }
            }
        )
    }
}

// ============================ PAYMENT ADJUST BUTTON ============================

@Composable
private fun PaymentAdjustButton(
    label: String,
    modifier: Modifier,
    enabled: Boolean,
    shape: RoundedCornerShape,
    onClick: () -> Unit,
) {
    // clickable receives enabled, so a disabled button ignores taps while keeping its grey
    // background. The vertical padding sits inside the touch area.
    Box(
        modifier = modifier
            .background(Grey_e3e3e3, shape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        // Disabled buttons grey their label. The "+" label is drawn at 35 sp against 32 sp for
        // other labels, such as the minus sign.
        Text(
            text = label,
            color = if (enabled) Black else Grey_B3B3B3,
            fontSize = if (label == "+") 35.sp else 32.sp,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
        )
    }
}
