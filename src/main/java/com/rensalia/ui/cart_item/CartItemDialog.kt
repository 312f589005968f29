/*
 * Shows the cart as a bottom sheet that lists items with quantity steppers and swipe actions,
 * shows the subtotal, and starts checkout. A CartItemViewmodel from Hilt supplies listOfItems,
 * cartItemTotal and cartItemCount, and receives every quantity change, clear and order build.
 * Boolean flags held in composition decide which nested dialog is composed: clear confirmation,
 * permission denied, payment method picker or card reader picker. Charge runs a Bluetooth enable
 * and permission sequence before the reader picker can open. The payment method picker either
 * navigates to the payment link, split or MOTO screens or opens the reader picker. CartItemRow
 * draws one item from its parameters.
 */
package com.rensalia.ui.cart_item

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.gson.Gson
import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.AnimatedCartButton
import com.rensalia.component.CommonConfirmationDialog
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.PaymentActionRow
import com.rensalia.component.TextComponent
import com.rensalia.local.entity.CartItemEntity
import com.rensalia.model.Order
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.navigation.MotoPayment
import com.rensalia.navigation.PaymentLinkScreen
import com.rensalia.navigation.SplitScreen
import com.rensalia.ui.merchant_sell.PaymentMethodDialog
import com.rensalia.ui.merchant_sell.SelectCardReaderDialog
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.utils.DismissBackground
import com.rensalia.utils.DragAnchors
import com.rensalia.utils.DraggableItem
import com.rensalia.utils.Preferences
import com.rensalia.utils.isResume
import com.rensalia.utils.openAppSettings
import com.rensalia.utils.roundTo2Decimals
import com.rensalia.utils.toFormat
import com.rensalia.utils.toNonNullString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.UUID

/**
 * onDismissRequest closes the sheet from several places: the close icon, the clear confirmation,
 * the list becoming empty after it has loaded, every payment method choice and the reader picker's
 * confirmation.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CartItemDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    navController: NavController,
) {
    val context = LocalContext.current
    // A fresh key per dialog instance so every opening gets its own view model
    val key = remember { UUID.randomUUID().toString() }
    // Every read of cart state and every change below goes through this view model instance,
    // scoped by the remembered key.
    val viewmodel: CartItemViewmodel = hiltViewModel(key = key)
    val state = viewmodel.uiEvent.value
    // When one of these four flags is true, its nested dialog is composed on the next
    // recomposition, and each dialog's onDismiss sets its own flag back to false.
    var showConfirmation by remember { mutableStateOf(false) }
    var showPermissionDeniedDialog by remember { mutableStateOf(false) }
    var showSelectCardReader by remember { mutableStateOf(false) }
    var showPaymentDialog by remember { mutableStateOf(false) }
    // Stays false until the item list has been non-empty once, so an empty list seen before the
    // items load does not close the sheet.
    var initialLoadDone by remember { mutableStateOf(false) }
    val preferences = Preferences(context)
    // The result maps each permission name to whether it was granted. all{} returns true for an
    // empty map, so the isNotEmpty check sends an empty result down the denied path.
    val bluetoothPermissionLauncher =
        androidx.activity.compose.rememberLauncherForActivityResult(
            contract = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                val allGranted = permissions.values.all { it }
                if (allGranted && permissions.isNotEmpty()) {
                    // All permissions granted → proceed with card reader flow
                    showSelectCardReader = true
                } else {
                    // Permission denied
                    showPermissionDeniedDialog = true
                }
            }
        )
    // Built once and used both by the direct request and by the request that follows enabling
    // Bluetooth. On SDK S and above the list holds four permissions (location, admin, connect,
    // scan); below S it holds only the first two.
    val cardReaderPermissions = remember {
        val adminPermissions = mutableListOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.BLUETOOTH_ADMIN
        )

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            adminPermissions.add(android.Manifest.permission.BLUETOOTH_CONNECT)
            adminPermissions.add(android.Manifest.permission.BLUETOOTH_SCAN)
        }
        adminPermissions
    }
    if (showPermissionDeniedDialog) {
        CommonConfirmationDialog(
            title = "Bluetooth Permission Required",
            message = "You’ve permanently denied Bluetooth access.Please enable it manually from App Settings to continue.",
            onDismiss = {
                showPermissionDeniedDialog = false
            },
            onConfirm = {
                context.openAppSettings()
            }
        )
    }
    // Only the pre-S path uses this launcher. When the system enable-Bluetooth screen returns
    // RESULT_OK, the permission request starts; any other result code ends the flow without
    // showing a dialog.
    val bluetoothEnableLauncher =
        androidx.activity.compose.rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                bluetoothPermissionLauncher.launch(cardReaderPermissions.toTypedArray())
            }
        }
    // Confirm clears the cart, hides this dialog, and then requests dismissal of the sheet, in
    // that order.
    if (showConfirmation) {
        CommonConfirmationDialog(
            title = "Clear Cart",
            message = "Are you sure you want to clear the cart?",
            onDismiss = {
                showConfirmation = false
            },
            onConfirm = {
                viewmodel.clearCart()
                showConfirmation = false
                onDismissRequest()
            }
        )
    }
    if (showPaymentDialog) {
        // The picker gets the total with commas removed, so if toFormat yields "1,234.50" the
        // amount passed is "1234.50".
        val uiModel =
            MerchantTakePaymentState(
                amount = state.cartItemTotal.toFormat().replace(",", ""),
            )
        // Options arrive as Ints 0 to 3, as labelled below, and any other value matches no branch.
        // After the when block, onDismissRequest runs for whichever option was chosen.
        PaymentMethodDialog(
            paymentState = uiModel,
            modifier = modifier,
            onDismissRequest = {
                showPaymentDialog = false
            },
            onConfirmation = { option ->
                showPaymentDialog = false
                val amount = state.cartItemTotal.toFormat().replace(",", "")
                when (option) {
                    // Payment link
                    0 -> {
                        // The route is pushed only when isResume() returns true. Otherwise the
                        // option just closes the picker and requests dismissal.
                        if (navController.isResume()) {
                            // The comma-free amount is parsed to Double and rounded with
                            // roundTo2Decimals. The same value as a Float is used to build the
                            // Order from the current items, and that Order is serialized with
                            // kotlinx Json into the route.
                            navController.navigate(
                                PaymentLinkScreen(
                                    amount.toDouble().roundTo2Decimals(),
                                    Json.encodeToString<Order>(
                                        viewmodel.generateOrderParams(
                                            state.listOfItems,
                                            amount
                                                .toDouble()
                                                .roundTo2Decimals()
                                                .toFloat()
                                        )
                                    )
                                )
                            )
                        }
                    }
                    // Split payment
                    1 -> {
                        if (navController.isResume()) {
                            // These Preferences writes happen before navigation: stored split
                            // state is cleared first, then the item-payment flag is set.
                            preferences.clearSplitPaymentStates()
                            preferences.setFromItemPayment(true)

                            // The split reads the bill in pounds from amountDecimal.
                            val merchantState = MerchantTakePaymentState(amount = state.cartItemTotal.toFormat(),
                                amountDecimal = state.cartItemTotal.toFormat())

                            // Serialize the state as JSON
                            val json = Gson().toJson(merchantState)

                            // Encode JSON for URL navigation
                            val encodedJson = Uri.encode(json)

                            // Navigate with encoded string as argument
                            navController.navigate(
                                SplitScreen.toString() + "/" + encodedJson
                            )
                        }
                    }
                    // Contactless card reader
                    2 -> {
                        // Opens the reader picker directly, without the Bluetooth enable and
                        // permission launchers that the Charge button goes through.
                        showSelectCardReader = true
                    }
                    // MOTO payment
                    3 -> {
                        if (navController.isResume()) {
                            val totalAmount = amount.toDouble().roundTo2Decimals()
                            val subtotal = amount.toDouble().roundTo2Decimals()
                            // amountDecimal and originalAmount both receive the same rounded
                            // total. The order is built exactly as in the payment link branch.
                            navController.navigate(
                                MotoPayment(
                                    amountDecimal = subtotal,
                                    originalAmount = totalAmount,
                                    orderJson = Json.encodeToString<Order>(
                                        viewmodel.generateOrderParams(
                                            state.listOfItems,
                                            amount
                                                .toDouble()
                                                .roundTo2Decimals()
                                                .toFloat()
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                onDismissRequest.invoke()
            })
    }
    if (showSelectCardReader) {
        // The order is generated from the list as it is at this composition, with the comma-free
        // total parsed to Float.
        val uiModel =
            MerchantTakePaymentState(
                amountDecimal = state.cartItemTotal.toFormat().replace(",", ""),
                order = viewmodel.generateOrderParams(
                    state.listOfItems,
                    state.cartItemTotal.toFormat().replace(",", "").toFloat()
                )
            )
        // Dismissing hides only the reader picker. Confirming hides it and also requests dismissal
        // of the cart sheet.
        SelectCardReaderDialog(
            uiModel,
            modifier,
            navController,
            false,
            onDismissRequest = {
                showSelectCardReader = false
            },
            onConfirmation = {
                showSelectCardReader = false
                onDismissRequest()
            },
            showEnableNfcDialog = {
            }
        )
    }

    val listOfItems = state.listOfItems
    // Because the effect is keyed on the list, it reruns whenever an unequal list arrives. The
    // dismiss check runs before the flag is set, so a single emission cannot both mark the load
    // and close the sheet. Trace: [] does nothing, [a, b] sets the flag, then [] calls
    // onDismissRequest. A cart that is empty from the start never closes this way.
    LaunchedEffect(listOfItems) {
        if (initialLoadDone && state.listOfItems.isEmpty()) {
            onDismissRequest()
        }
        if (!initialLoadDone && state.listOfItems.isNotEmpty()) {
            initialLoadDone = true
        }
    }
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
    ) {
        // The sheet body has rounded top corners and 24dp padding, and its children stack from top
        // to bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.background,
                    RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                )
                .padding(24.dp)
        ) {
            // A 50dp-wide, 6dp bar, clipped to a pill shape and centred, sits at the top of the
            // sheet.
            HorizontalDividerComponent(
                modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(Alignment.CenterHorizontally),
                6.dp
            )
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the close icon calls onDismissRequest directly, with no confirmation.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp),
                    tint = MaterialTheme.colorScheme.inversePrimary
                )
                // weight(1f) makes the title fill the space between the close icon and "Clear
                // cart", which pushes the latter to the end of the row.
                TextComponent(
                    modifier = modifier
                        .weight(1f)
                        .padding(start = 15.dp),
                    text = "Cart",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceContainer,
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                        textAlign = TextAlign.Start
                    )
                )
                TextComponent(
                    modifier = modifier.clickable {
                        // This only opens the confirmation. The cart is cleared from that dialog's
                        // onConfirm.
                        showConfirmation = true
                    },
                    text = "Clear cart",
                    style = TextStyle(
                        color = Blue316AFF,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)),
                        textAlign = TextAlign.Start
                    )
                )
            }

            // weight(1f, fill = false) lets the list be no taller than its content and no taller
            // than the remaining space, which keeps the subtotal and payment rows on screen below
            // a long list.
            LazyColumn(
                modifier = modifier
                    .padding(top = 30.dp)
                    .weight(1f, fill = false)
            ) {
                // Keying rows by localId keeps each row's remembered quantity flow and drag state
                // with its own item when other items are removed.
                items(
                    state.listOfItems,
                    key = { it.localId }) { item ->
                    val qty = remember(item.localId) {
                        // Remembered per localId, so the quantity source is fetched once per item
                        // instead of on every recomposition. collectAsState with no initial value
                        // reads it as a StateFlow, and the row recomposes on each new quantity.
                        viewmodel.getProductQuantity(item.localId)
                    }.collectAsState().value
                    val density = LocalDensity.current
                    // Converts 80dp to pixels for the Start anchor. At density 2.0 this is 160px,
                    // so Start sits at -160px.
                    val startActionSizePx = with(density) { 80.dp.toPx() }
                    val dismissState = remember {
                        // This state is remembered without keys and relies on the item key above
                        // for its identity. positionalThreshold is half the anchor distance: in
                        // the 160px example, releasing more than 80px to the left settles at
                        // Start, and releasing less returns to Center. A release faster than 100dp
                        // per second also decides the target.
                        AnchoredDraggableState(
                            initialValue = DragAnchors.Center,
                            anchors = DraggableAnchors {
                                DragAnchors.Start at -startActionSizePx
                                DragAnchors.Center at 0f
                            },
                            positionalThreshold = { distance -> distance * 0.5f },
                            velocityThreshold = { with(density) { 100.dp.toPx() } },
                            snapAnimationSpec = tween(),
                            decayAnimationSpec = exponentialDecay()
                        )
                    }
                    // The + and − handlers compute the new quantity from the qty collected in this
                    // composition, so each tap sends the last emitted value plus or minus one.
                    DraggableItem(
                        state = dismissState,
                        content = {
                            CartItemRow(
                                item = item,
                                count = qty,
                                onAddToCart = { viewmodel.updateQuantity(item, qty + 1) },
                                onRemoveFromCart = { viewmodel.updateQuantity(item, qty - 1) }
                            )
                        },
                        contentOpt = {
                            DismissBackground(modifier.align(Alignment.CenterEnd)) {
                                // This callback sends quantity 0 for the item. If that empties the
                                // list, the LaunchedEffect above closes the sheet.
                                viewmodel.updateQuantity(item, 0)
                            }
                        }
                    )
                }
            }

            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextComponent(
                    text = "Subtotal",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.inversePrimary,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                        textAlign = TextAlign.Start
                    )
                )
                // The subtotal uses toFormat's output unchanged, commas included, after a "£"
                // prefix.
                TextComponent(
                    text = "£" + state.cartItemTotal.toFormat(),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.inversePrimary,
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Medium)),
                        textAlign = TextAlign.Start
                    )
                )
            }

            // The first argument is the formatted total with its decimal point removed, so if
            // toFormat gives "12.50" this passes "1250". The keypad and items callbacks do nothing
            // here. onChargeClick starts the Bluetooth flow and onMoreClick opens the payment
            // method picker.
            PaymentActionRow(
                state.cartItemTotal.toFormat().replace(".", ""),
                state.cartItemTotal.toFormat(),
                false,
                state.cartItemCount,
                isCartPayment = true,
                onKeypadClick = {},
                onChargeClick = {
                    // Android 12+ asks for the Bluetooth permissions, older versions ask to enable Bluetooth first
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        // The permission result then decides between the reader picker and the
                        // denied dialog.
                        bluetoothPermissionLauncher.launch(cardReaderPermissions.toTypedArray())
                    } else {
                        // On this path permissions are requested only after the enable screen
                        // returns RESULT_OK, through bluetoothEnableLauncher.
                        bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                },
                onMoreClick = {
                    showPaymentDialog = true
                },
                onItemsClick = {}
            )
        }
    }
}

/**
 * Holds no state of its own: the count and item come in as parameters, and the stepper buttons
 * only call back to the caller.
 */
@Composable
fun CartItemRow(
    modifier: Modifier = Modifier,
    item: CartItemEntity,
    count : Int,
    onAddToCart: () -> Unit,
    onRemoveFromCart: () -> Unit
) {
    // animateContentSize animates changes in the row's size. The 20dp bottom padding comes before
    // background, so the gap lies outside the tinted box with 8-percent corners, while the 10dp
    // padding lies inside it.
    Row(
        modifier = modifier
            .animateContentSize()
            .fillMaxWidth()
            .padding(bottom = 20.dp)
            .background(
                MaterialTheme.colorScheme.onSurfaceVariant,
                RoundedCornerShape(8)
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AnimatedCartButton(
            onAdd = {
                onAddToCart()
            },
            onRemove = {
                onRemoveFromCart()
            },
            count = count
        )
        TextComponent(
            modifier = modifier,
            text = buildString {
                append(item.name)
                // The description is appended in parentheses only when it is not blank, with no
                // space: name "Latte" and description "Large" give "Latte(Large)". A blank
                // description becomes null and passes through toNonNullString before it is
                // appended.
                val desc = item.description
                    .takeIf { it.isNotBlank() }
                    ?.let { desc -> "($desc)" }
                    .toNonNullString()
                append(desc)
            },
            style = TextStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                textAlign = TextAlign.Start
            )
        )
        // Shows the item's stored price, not multiplied by count. If toFormat gives "3.50", the
        // text is "£3.50".
        val price = item.price
        val formattedPrice = buildString {
            append("£")
            append(price.toFormat())
        }
        TextComponent(
            modifier = modifier,
            text = formattedPrice,
            style = TextStyle(
                color = MaterialTheme.colorScheme.inversePrimary,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                textAlign = TextAlign.Start
            )
        )
    }
}
