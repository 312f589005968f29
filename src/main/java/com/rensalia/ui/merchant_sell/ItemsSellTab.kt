/*
 * Renders the sell-items tab, where a merchant picks catalogue products into a cart and then
 * chooses how to take payment. ItemsSellTab reads the view model's UI state and its total-quantity
 * and item-total flows. It switches between a browse mode (search, category row, product grid,
 * payment action row) and a manage mode (add or delete categories and items), driven by the local
 * isNewItemAdd flag. Every dialog is shown by its own remembered boolean, and its callbacks clear
 * that boolean. Payment choices either open the card reader dialog (after the Bluetooth permission
 * flow when started from the action row) or navigate to payment link, split or MOTO screens with
 * the total and a serialized order.
 */
package com.rensalia.ui.merchant_sell

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.compose.rememberAsyncImagePainter
import com.google.gson.Gson
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.CommonConfirmationDialog
import com.rensalia.component.PaymentActionRow
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.SellItemCategory
import com.rensalia.model.SellProductModel
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.navigation.AddItem
import com.rensalia.navigation.MotoPayment
import com.rensalia.navigation.PaymentLinkScreen
import com.rensalia.navigation.SplitScreen
import com.rensalia.ui.cart_item.CartItemDialog
import com.rensalia.ui.confirmation_bottomsheet.ConfirmationBottomSheet
import com.rensalia.ui.items_sell.AddVariantItemDialog
import com.rensalia.ui.items_sell.NewCategoryDialog
import com.rensalia.ui.theme.black
import com.rensalia.ui.theme.blue316AFF
import com.rensalia.ui.theme.grey_757575
import com.rensalia.ui.theme.grey_D9D9D9
import com.rensalia.ui.theme.grey_F5F5F5
import com.rensalia.ui.theme.red_EE0005
import com.rensalia.ui.theme.transparent
import com.rensalia.ui.theme.white
import com.rensalia.utils.Preferences
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.openAppSettings
import com.rensalia.utils.roundTo2Decimals
import com.rensalia.utils.toColor
import com.rensalia.utils.toFormat
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Tab composable that holds all dialog flags locally and sends data work to viewmodel. The UI
 * state is re-read from viewmodel.uiEvent.value on every recomposition, so each branch below sees
 * the latest lists, loading flag and reference. The screen draws nothing while uiState.isLoading
 * is true. Totals come from two flows collected as state, so they stay at 0 and 0f until the first
 * emission.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ItemsSellTab(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewmodel: MerchantTakePaymentViewModel
) {
    // Manage (edit) mode of categories and items
    var isNewItemAdd by remember { mutableStateOf(false) }
    var showNewCategoryDialog by remember { mutableStateOf(false) }
    var showCartItemDialog by remember { mutableStateOf(false) }
    // Only used in browse mode, where it filters the product grid by name; the trailing close icon
    // resets it to an empty string.
    var searchText by remember { mutableStateOf("") }
    val uiState = viewmodel.uiEvent.value
    var showPaymentMethodDialog by remember { mutableStateOf(false) }
    var showVariantDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Built again on every recomposition. It supplies the business id and device id for cash
    // payments and the split-payment flags set before navigating to the split screen.
    val preferences = Preferences(context)
    var showBluetoothSettingsDialog by remember { mutableStateOf(false) }
    // Remembered once per composition, so the SDK check runs only on first use. On API 30 the
    // array holds two entries; on 31 and above it holds four, with BLUETOOTH_CONNECT and
    // BLUETOOTH_SCAN appended after the first two.
    val requiredPermissions = remember {
        mutableListOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.BLUETOOTH_ADMIN"
        ).apply {
            if (Build.VERSION.SDK_INT >= 31) {
                add("android.permission.BLUETOOTH_CONNECT")
                add("android.permission.BLUETOOTH_SCAN")
            }
        }
    }
    var showSelectCardReaderDialog by remember { mutableStateOf(false) }
    // Set to the tapped product just before showVariantDialog becomes true; the variant dialog
    // dereferences it with !!, so the flag must never be raised while this is still null.
    var selectedProduct by remember { mutableStateOf<SellProductModel?>(null) }
    val totalQuantity by viewmodel.totalQuantity.collectAsState(initial = 0)
    val itemTotal by viewmodel.itemTotal.collectAsState(initial = 0f)

    // Delete confirmation
    var showDeleteConfirmation by remember { mutableStateOf(false) }
    // Holds the prompt text and also selects what gets deleted: the confirm handler checks whether
    // it contains "category" or "item".
    var deleteMessage by remember { mutableStateOf("") }
    // Id of the category or product awaiting deletion, stored as a string and reset to empty after
    // a confirmed delete.
    var deleteId by remember { mutableStateOf("") }

    // Saved across configuration changes, so the category fetch in the first LaunchedEffect runs
    // once even though that effect restarts.
    var hasLoaded by rememberSaveable { mutableStateOf(false) }

    // Callback receives a map of permission to granted flag. The card reader dialog opens only
    // when every entry is true and the map is non-empty; any denial opens the Bluetooth settings
    // dialog. Because all() returns true for an empty map, an empty result also falls through to
    // the settings dialog.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            if (permissions.isNotEmpty()) {
                showSelectCardReaderDialog = true
            } else {
                showBluetoothSettingsDialog = true
            }
        } else {
            showBluetoothSettingsDialog = true
        }
    }

    if (showBluetoothSettingsDialog) {
        // Confirm sends the user to this app's system settings page but leaves the flag set; only
        // dismiss hides the dialog.
        CommonConfirmationDialog(
            message = "You\u2019ve permanently denied Bluetooth access.Please enable it manually from App Settings to continue.",
            title = "Bluetooth Permission Required",
            onDismiss = { showBluetoothSettingsDialog = false },
            onConfirm = { openAppSettings(context) }
        )
    }

    if (showVariantDialog) {
        // Arguments are passed by position: dismiss closes, and picking a variant item adds it to
        // the cart through the view model before closing.
        AddVariantItemDialog(
            modifier,
            { showVariantDialog = false },
            { item: SellProductModel ->
                viewmodel.addProductToCart(item)
                Json.encodeToString(item)
                showVariantDialog = false
            },
            selectedProduct!!
        )
    }

    // Bluetooth enable request, followed by the permission request when accepted
    val enableBluetoothLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == -1) {
            // Reached only when the enable-Bluetooth activity returns -1 (Activity.RESULT_OK). A
            // cancelled request starts no permission prompt and opens no dialog.
            permissionLauncher.launch(requiredPermissions.toTypedArray())
        }
    }

    // Null when isValidateEmpty reports the search text as empty, so the field shows no trailing
    // icon. Otherwise a close icon clears the search when tapped.
    val suffixSearchIcon: (@Composable () -> Unit)? = if (searchText.isValidateEmpty()) {
        null
    } else {
        {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = modifier
                    .size(20.dp)
                    .clickable { searchText = "" }
            )
        }
    }

    if (showNewCategoryDialog) {
        // Both the dismiss and the confirm callback only hide the dialog; the view model is handed
        // over so the dialog can act on it directly.
        NewCategoryDialog(
            modifier,
            viewmodel,
            { showNewCategoryDialog = false },
            { showNewCategoryDialog = false }
        )
    }

    if (showCartItemDialog) {
        // Both callbacks only close the dialog; navController is passed through so the dialog can
        // navigate itself.
        CartItemDialog(
            onDismissRequest = { showCartItemDialog = false },
            onConfirmation = { showCartItemDialog = false },
            navController = navController
        )
    }

    if (showDeleteConfirmation) {
        // On confirm, "category" is checked before "item". With the two prompts set in manage
        // mode, the category prompt routes to deleteCategoryItem and the item prompt to
        // deleteProduct. A message containing neither word deletes nothing but still clears
        // deleteId and closes the sheet.
        ConfirmationBottomSheet(
            text = deleteMessage,
            confirmText = "Delete",
            cancelText = "Cancel",
            onDismissRequest = { showDeleteConfirmation = false },
            onConfirmation = {
                if (deleteMessage.contains("category")) {
                    viewmodel.deleteCategoryItem(deleteId)
                } else if (deleteMessage.contains("item")) {
                    viewmodel.deleteProduct(deleteId)
                }
                deleteId = ""
                showDeleteConfirmation = false
            }
        )
    }

    if (showSelectCardReaderDialog) {
        // Built while the dialog is shown, from the current total. Commas are stripped before
        // parsing, so a formatted total of "1,234.50" becomes "1234.50" and 1234.5f for the order
        // parameters.
        val readerState = MerchantTakePaymentState(
            amountDecimal = itemTotal.toFormat().replace(",", ""),
            order = viewmodel.generateOrderParams(
                uiState.listOfItems,
                itemTotal.toFormat().replace(",", "").toFloat()
            )
        )
        // Positional arguments: the state, modifier, navController, a false flag, a dismiss
        // callback, a confirm callback that ignores its Int and closes, and a callback that copies
        // the requested NFC-dialog visibility into viewmodel.showEnableNfcDialog.
        SelectCardReaderDialog(
            readerState,
            modifier,
            navController,
            false,
            { showSelectCardReaderDialog = false },
            { _: Int -> showSelectCardReaderDialog = false },
            { show: Boolean -> viewmodel.showEnableNfcDialog.value = show }
        )
    }

    if (showPaymentMethodDialog) {
        // Copy of the current UI state whose amount is the comma-free formatted total, so the
        // payment method dialog shows the cart total.
        val paymentState = uiState.copy(amount = itemTotal.toFormat().replace(",", ""))
        PaymentMethodDialog(
            paymentState,
            modifier,
            onDismissRequest = { showPaymentMethodDialog = false },
            onConfirmation = { method: Int ->
                showPaymentMethodDialog = false
                when (method) {
                    // Method 0 is the payment link. The total is parsed as Double, rounded to two
                    // decimals and passed with a kotlinx-serialized order. Navigation happens only
                    // while navController.isResume() is true. Method values other than 0 to 3 just
                    // close the dialog.
                    0 -> if (navController.isResume()) {
                        val roundTo2Decimals =
                            itemTotal.toFormat().replace(",", "").toDouble().roundTo2Decimals()
                        val order = viewmodel.generateOrderParams(
                            uiState.listOfItems,
                            itemTotal.toFormat().replace(",", "").toDouble().roundTo2Decimals().toFloat()
                        )
                        val orderJson = Json.encodeToString(order)
                        navController.navigate(PaymentLinkScreen(roundTo2Decimals, orderJson))
                    }

                    // Method 1 is the split flow. Earlier split states are cleared and
                    // fromItemPayment is set before leaving. The Gson JSON is Uri-encoded because
                    // it becomes a path segment of the route string, where characters such as
                    // slashes or braces would otherwise break the route.
                    1 -> if (navController.isResume()) {
                        preferences.clearSplitPaymentStates()
                        preferences.fromItemPayment = true
                        // The split reads the bill in pounds from amountDecimal.
                        val splitState = uiState.copy(amount = itemTotal.toFormat(), amountDecimal = itemTotal.toFormat())
                        val encodedState = Uri.encode(Gson().toJson(splitState))
                        navController.navigate("$SplitScreen/$encodedState")
                    }

                    // Method 2 opens the card reader dialog directly, without the permission
                    // launcher used by the action row's card button.
                    2 -> showSelectCardReaderDialog = true

                    // Method 3 is MOTO: amountDecimal and originalAmount carry the same
                    // two-decimal total, and the order is built from the item list with that total
                    // as a Float.
                    3 -> if (navController.isResume()) {
                        val roundTo2Decimals =
                            itemTotal.toFormat().replace(",", "").toDouble().roundTo2Decimals()
                        val roundTo2Decimals1 =
                            itemTotal.toFormat().replace(",", "").toDouble().roundTo2Decimals()
                        val order = viewmodel.generateOrderParams(
                            uiState.listOfItems,
                            itemTotal.toFormat().replace(",", "").toDouble().roundTo2Decimals().toFloat()
                        )
                        val orderJson = Json.encodeToString(order)
                        navController.navigate(
                            MotoPayment(
                                amountDecimal = roundTo2Decimals1,
                                originalAmount = roundTo2Decimals,
                                orderJson = orderJson
                            )
                        )
                    }
                }
            }
        )
    }

    // Runs each time the tab enters composition. Categories load only on the first run thanks to
    // the saveable hasLoaded flag, while the total quantity is refreshed on every run.
    LaunchedEffect(Unit) {
        if (!hasLoaded) {
            hasLoaded = true
            viewmodel.getCategoryItem()
        }
        viewmodel.getTotalQuantity()
    }

    // Restarts whenever manage mode toggles. Products are fetched with an empty string only when
    // manage mode turns on; turning it off triggers no fetch.
    LaunchedEffect(isNewItemAdd) {
        if (isNewItemAdd) {
            viewmodel.getProductItem("")
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(10.dp)
    ) {
        // While loading, the column stays empty, so no search, grid or payment row can be used
        // mid-fetch.
        if (!uiState.isLoading) {
            // The manage layout is shown when the catalogue has neither categories nor products,
            // or when manage mode is on. For example, an empty catalogue with manage mode off
            // shows the Manage link and the empty-state artwork. Inside this branch, isNewItemAdd
            // picks the editor over the empty state.
            if ((uiState.listOfItemsCategory.isEmpty() && uiState.listOfProducts.isEmpty()) || isNewItemAdd) {
                if (isNewItemAdd) {
                    // Leaves manage mode, which returns to browse mode if the catalogue now has
                    // categories or products, or else to the empty state.
                    TextComponent(
                        modifier = modifier
                            .align(Alignment.End)
                            .clickable { isNewItemAdd = false },
                        text = "Done",
                        color = blue316AFF,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        fontSize = 16.sp
                    )
                    Spacer(modifier = modifier.height(30.dp))
                    // isEmpty adds extra bottom spacing to the card when there are no categories
                    // yet.
                    NewItemRow(
                        modifier = modifier,
                        icon = R.drawable.ic_folder_file,
                        text = "New category",
                        isEmpty = uiState.listOfItemsCategory.isEmpty(),
                        onClick = { showNewCategoryDialog = true }
                    )
                    Row(
                        modifier = modifier
                            .padding(top = 10.dp)
                            .horizontalScroll(rememberScrollState())
                    ) {
                        // Index loop: the remove callback reads the list again at index i when
                        // tapped, taking that category's id as the pending delete target.
                        for (i in 0 until uiState.listOfItemsCategory.size) {
                            val category = uiState.listOfItemsCategory[i]
                            CategoryItem(
                                item = category,
                                isEditMode = true,
                                onRemove = {
                                    deleteId = uiState.listOfItemsCategory[i].id.toString()
                                    deleteMessage = "Are you sure you want to delete this category?"
                                    showDeleteConfirmation = true
                                }
                            )
                            Spacer(modifier = modifier.width(5.dp))
                        }
                    }
                    Spacer(modifier = modifier.height(20.dp))
                    NewItemRow(
                        modifier = modifier,
                        icon = R.drawable.ic_discount,
                        text = "Add item",
                        isEmpty = uiState.listOfProducts.isEmpty(),
                        onClick = {
                            if (navController.isResume()) {
                                // Guarded by isResume so a tap during a screen transition doesn't
                                // push AddItem.
                                navController.navigate(AddItem)
                            }
                        }
                    )
                    // Starts from a fresh Modifier rather than the caller's modifier. weight(1f)
                    // gives the grid the column's remaining height, and verticalScroll then
                    // scrolls within that height.
                    FlowRow(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .weight(1f)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Manage mode lists every product unfiltered; each tile's remove badge
                        // queues that product's id and opens the delete confirmation.
                        uiState.listOfProducts.forEach { product ->
                            ProductItem(
                                item = product,
                                isEditMode = true,
                                onRemove = {
                                    deleteId = product.id.toString()
                                    deleteMessage = "Are you sure you want to delete this item?"
                                    showDeleteConfirmation = true
                                }
                            )
                        }
                    }
                } else {
                    // Both this link and the empty-state button turn on manage mode, which also
                    // triggers the product fetch in the second LaunchedEffect.
                    TextComponent(
                        modifier = modifier
                            .align(Alignment.End)
                            .clickable { isNewItemAdd = true },
                        text = "Manage",
                        color = blue316AFF,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        fontSize = 16.sp
                    )
                    EmptyItem(modifier, onClick = { isNewItemAdd = true })
                }
            } else {
                // The search field takes all the width left over by the Manage link through
                // weight(1f) on its box.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = modifier.weight(1f)) {
                        TextFieldComponent(
                            modifier = modifier,
                            value = searchText,
                            placeholder = "Search items",
                            trailingIcon = suffixSearchIcon,
                            singleLine = true,
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_search),
                                    contentDescription = null,
                                    modifier = modifier.size(20.dp),
                                    tint = MaterialTheme.colorScheme.secondary
                                )
                            },
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                            onValueChange = { text: String -> searchText = text }
                        )
                    }
                    TextComponent(
                        modifier = modifier
                            .padding(start = 24.dp)
                            .clickable { isNewItemAdd = true },
                        text = "Manage",
                        color = blue316AFF,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        fontSize = 16.sp
                    )
                }
                TextComponent(
                    modifier = modifier.padding(top = 20.dp),
                    text = "Categories",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                    fontSize = 16.sp
                )
                // Category chips scroll horizontally. Their selected state comes from each
                // category's isSelected, and tapping a chip reports its id to onCategoryItemClick.
                Row(
                    modifier = modifier
                        .padding(top = 24.dp)
                        .horizontalScroll(rememberScrollState())
                ) {
                    for (i in 0 until uiState.listOfItemsCategory.size) {
                        val category = uiState.listOfItemsCategory[i]
                        val selected = uiState.listOfItemsCategory[i].isSelected
                        CategoryItem(
                            item = category,
                            isEditMode = false,
                            isSelected = selected,
                            onRemove = {
                                viewmodel.deleteCategoryItem(uiState.listOfItemsCategory[i].id.toString())
                            },
                            onClick = {
                                viewmodel.onCategoryItemClick(uiState.listOfItemsCategory[i].id)
                            }
                        )
                        Spacer(modifier = modifier.width(5.dp))
                    }
                }
                TextComponent(
                    modifier = modifier.padding(top = 24.dp),
                    text = "Items",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W600)),
                    fontSize = 16.sp
                )
                // Shares the weighted, vertically scrolling layout of the manage grid, so the
                // payment row below stays visible.
                FlowRow(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .weight(1f)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A blank search shows all products. Otherwise the trimmed text is matched as
                    // a case-insensitive substring, and products with a null name are left out.
                    // For example, "  tea " matches "Green Tea".
                    uiState.listOfProducts.filter { p ->
                        searchText.isBlank() || p.name?.contains(searchText.trim(), ignoreCase = true) == true
                    }.forEach { product ->
                        ProductItem(
                            modifier = modifier,
                            item = product,
                            onClick = {
                                if (!product.variants.isNullOrEmpty()) {
                                    // Products with at least one variant go through the variant
                                    // picker; those with a null or empty variants list go straight
                                    // to the cart.
                                    selectedProduct = product
                                    showVariantDialog = true
                                } else {
                                    viewmodel.addProductToCart(product)
                                }
                            }
                        )
                    }
                }
                // Positional arguments: the total with every "." removed (a formatted "12.50"
                // becomes "1250"), the formatted total, a false flag, the cart quantity, zero
                // padding, a true flag, then the callbacks for cash, card reader, other payment
                // methods and the cart dialog, in that order.
                PaymentActionRow(
                    itemTotal.toFormat().replace(".", ""),
                    itemTotal.toFormat(),
                    false,
                    totalQuantity,
                    0.dp,
                    true,
                    {
                        // The cash call sends the selected business id, the point-free amount
                        // string, the device id and the UI state's reference.
                        viewmodel.callPayByCash(
                            preferences.selectedBusinessId,
                            itemTotal.toFormat().replace(".", ""),
                            preferences.androidDeviceId,
                            uiState.reference
                        )
                    },
                    {
                        // On API 31 and above the permission prompt opens straight away. Below
                        // that, the system is first asked to enable Bluetooth, and the permission
                        // prompt follows only if that request succeeds.
                        if (Build.VERSION.SDK_INT >= 31) {
                            permissionLauncher.launch(requiredPermissions.toTypedArray())
                        } else {
                            enableBluetoothLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
                        }
                    },
                    { showPaymentMethodDialog = true },
                    { showCartItemDialog = true }
                )
                Spacer(modifier = modifier.height(20.dp))
            }
        }
    }
}

/**
 * Empty-catalogue view: an illustration, a heading, a description and an "Add an item" button that
 * calls onClick. As a ColumnScope extension it can centre each child with
 * align(CenterHorizontally).
 */
@Composable
fun ColumnScope.EmptyItem(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Image(
        painter = painterResource(R.drawable.img_cart_items),
        contentDescription = "",
        modifier = modifier
            .padding(top = 50.dp)
            .align(Alignment.CenterHorizontally)
            .width(250.dp)
    )
    TextComponent(
        modifier = modifier
            .padding(top = 20.dp)
            .align(Alignment.CenterHorizontally),
        text = "Add your first item",
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
        fontSize = 18.sp
    )
    TextComponent(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .align(Alignment.CenterHorizontally),
        text = "Build a catalogue of your items or services and enjoy faster checkout on any device.",
        style = TextStyle(
            color = MaterialTheme.colorScheme.scrim,
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
            textAlign = TextAlign.Center
        )
    )
    // Padding placed after width(150.dp) sits inside that width, so the button's own content gets
    // 12 dp of inset on every side.
    ButtonComponent(
        modifier = modifier
            .padding(top = 40.dp)
            .width(150.dp)
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        text = "Add an item",
        shape = RoundedCornerShape(50.dp),
        onClick = onClick
    )
}

/**
 * Tappable card with a centred icon and label, used for the "New category" and "Add item" actions.
 * When isEmpty is true, a 10 dp spacer lengthens the card.
 */
@Composable
fun NewItemRow(
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_folder_file,
    text: String? = "New category",
    isEmpty: Boolean = false,
    onClick: () -> Unit = {}
) {
    // The background is drawn before clickable and padding, so the whole rounded card is the touch
    // target and the 10 dp padding only insets the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.onSurfaceVariant, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(10.dp)
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = modifier
                .size(30.dp)
                .align(Alignment.CenterHorizontally),
            tint = MaterialTheme.colorScheme.onSecondaryContainer
        )
        TextComponent(
            modifier = modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
            text = text,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
            fontSize = 16.sp
        )
        if (isEmpty) {
            Spacer(modifier = modifier.height(10.dp))
        }
    }
}

/**
 * Product tile, either an image with a tinted overlay and white text or a grey card with a
 * coloured strip on the right. In edit mode a red minus badge at the top start calls onRemove.
 * Otherwise a red count badge at the top end appears when count is above zero.
 */
@Composable
fun ProductItem(
    modifier: Modifier = Modifier,
    item: SellProductModel,
    count: Int = 0,
    isEditMode: Boolean = false,
    onRemove: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // A tile counts as having an image if either URL is non-empty. thumbUrl is preferred and
    // imageUrl is used only when thumbUrl is null or empty.
    val hasImage = !item.imageUrl.isNullOrEmpty() || !item.thumbUrl.isNullOrEmpty()
    val thumbUrl = item.thumbUrl.takeUnless { it.isNullOrEmpty() } ?: item.imageUrl

    Box {
        // Padding comes before clickable and size, so the tap area is the 100 by 70 dp card only.
        // In edit mode the 10 dp start inset leaves room for the minus badge at the top start.
        Box(
            modifier = modifier
                .padding(
                    start = if (isEditMode) 10.dp else 0.dp,
                    top = 10.dp,
                    end = if (isEditMode) 0.dp else 4.dp
                )
                .clickable(onClick = onClick)
                .size(100.dp, 70.dp)
                .clip(RoundedCornerShape(5.dp))
        ) {
            // Names longer than 34 characters are cut to 34 and given "...", so a 40-character
            // name shows as 37 characters; a null name passes null to the text component.
            val name = if (item.name != null) {
                if (item.name.length > 34) {
                    "${item.name.take(34)}..."
                } else {
                    item.name
                }
            } else {
                null
            }
            // Chosen when either URL is non-empty; the painter loads thumbUrl, which falls back to
            // imageUrl.
            if (hasImage) {
                Image(
                    painter = rememberAsyncImagePainter(thumbUrl),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Darkening overlay so the text stays readable on the image
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            MaterialTheme.colorScheme.inversePrimary.copy(alpha = 0.35f),
                            RectangleShape
                        )
                )
                Column(modifier = Modifier.padding(start = 8.dp, top = 8.dp, bottom = 8.dp)) {
                    TextComponent(
                        text = name,
                        color = white,
                        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                        fontSize = 14.sp,
                        style = TextStyle(
                            lineHeight = 14.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                    // Weighted spacer that pushes the price line towards the bottom of the tile.
                    Spacer(modifier = modifier.weight(1f))
                    // A null variants list gives no price text at all. An empty list shows the
                    // pound price, or "£0" when price is null. A non-empty list shows its size
                    // instead, for example "3 variants".
                    val priceText = if (item.variants != null) {
                        if (item.variants.size > 0) {
                            "${item.variants?.size ?: 0} variants"
                        } else {
                            "\u00a3${item.price?.toFormat() ?: 0}"
                        }
                    } else {
                        null
                    }
                    TextComponent(
                        text = priceText,
                        color = white,
                        fontSize = 12.sp,
                        style = TextStyle(
                            lineHeight = 12.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
            } else {
                // Image-less layout: a text column takes the remaining width through weight(1f),
                // and a 10 dp strip in the item's backgroundColor sits on the right.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(grey_F5F5F5, RectangleShape)
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                    ) {
                        TextComponent(
                            text = name,
                            color = black,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                            fontSize = 14.sp,
                            style = TextStyle(
                                lineHeight = 14.sp,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                        Spacer(modifier = modifier.weight(1f))
                        val priceText = if (item.variants != null) {
                            if (item.variants.size > 0) {
                                "${item.variants?.size ?: 0} variants"
                            } else {
                                "\u00a3${item.price?.toFormat() ?: 0}"
                            }
                        } else {
                            null
                        }
                        TextComponent(
                            text = priceText,
                            color = grey_757575,
                            fontSize = 12.sp,
                            style = TextStyle(
                                lineHeight = 12.sp,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    }
                    // Colour strip of the item
                    Box(
                        modifier = Modifier
                            .width(10.dp)
                            .fillMaxHeight()
                            .background(item.backgroundColor.toColor(), RectangleShape)
                    )
                }
            }
        }
        // The edit-mode minus badge takes precedence, so the count badge is never drawn in edit
        // mode, whatever the count.
        if (isEditMode) {
            Icon(
                painter = painterResource(R.drawable.ic_minus_svg),
                contentDescription = null,
                modifier = modifier
                    .clip(CircleShape)
                    .clickable(onClick = onRemove)
                    .background(red_EE0005, CircleShape)
                    .size(20.dp)
                    .padding(5.dp)
                    .align(Alignment.TopStart),
                tint = white
            )
        } else if (count > 0) {
            // Quantity badge
            Box(
                modifier = modifier
                    .clip(CircleShape)
                    .border(1.dp, MaterialTheme.colorScheme.surfaceBright, CircleShape)
                    .background(red_EE0005, CircleShape)
                    .size(20.dp)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                // Shows the raw count in a 20 dp circle, so larger numbers have to fit that fixed
                // size.
                TextComponent(
                    modifier = modifier.align(Alignment.Center),
                    text = count.toString(),
                    color = white,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                    fontSize = 12.sp
                )
            }
        }
    }
}

/**
 * Category chip with a name, a product count and a coloured strip, plus a red minus badge in edit
 * mode. The border is 2 dp in inversePrimary when selected; otherwise it is 1 dp, transparent in
 * edit mode and grey in browse mode. Edit mode also fills the chip grey.
 */
@Composable
fun CategoryItem(
    modifier: Modifier = Modifier,
    item: SellItemCategory,
    isEditMode: Boolean = false,
    isSelected: Boolean = false,
    onRemove: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    Box {
        // clip comes before clickable, so the press ripple stays inside the rounded 90 by 50 dp
        // shape, while the padding outside it is not clickable.
        Box(
            modifier = modifier
                .padding(
                    start = if (isEditMode) 10.dp else 0.dp,
                    top = 10.dp,
                    end = if (isEditMode) 0.dp else 10.dp
                )
                .size(90.dp, 50.dp)
                .clip(RoundedCornerShape(5.dp))
                .clickable(onClick = onClick)
                .border(
                    if (isSelected) 2.dp else 1.dp,
                    if (isSelected) {
                        MaterialTheme.colorScheme.inversePrimary
                    } else if (isEditMode) {
                        transparent
                    } else {
                        grey_D9D9D9
                    },
                    RoundedCornerShape(5.dp)
                )
                .background(
                    if (isEditMode) grey_F5F5F5 else transparent,
                    RoundedCornerShape(5.dp)
                )
        ) {
            Row {
                Column(
                    modifier = modifier
                        .weight(1f)
                        .padding(start = 8.dp, top = 4.dp, bottom = 6.dp)
                ) {
                    // The name is drawn only when non-null. Names over 18 characters are cut to 18
                    // plus "...", so "Seasonal Specials Menu" (22 characters) shows as "Seasonal
                    // Specials ...".
                    if (item.name?.length != null) {
                        TextComponent(
                            modifier = modifier,
                            text = if (item.name.length > 18) {
                                "${item.name.take(18)}..."
                            } else {
                                item.name
                            },
                            color = black,
                            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500)),
                            fontSize = 14.sp,
                            style = TextStyle(
                                lineHeight = 14.sp,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    }
                    Spacer(modifier = modifier.weight(1f))
                    // A null productCount shows as "0 item"; the word is singular for every count.
                    TextComponent(
                        modifier = modifier,
                        text = "${item.productCount ?: 0} item",
                        color = grey_757575,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.W400)),
                        fontSize = 10.sp,
                        style = TextStyle(
                            lineHeight = 10.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
                // Colour strip of the category
                Box(
                    modifier = modifier
                        .width(10.dp)
                        .fillMaxHeight()
                        .background(item.backgroundColor.toColor(), RectangleShape)
                )
            }
        }
        // Drawn over the chip's top-start corner, inside the 10 dp start padding that edit mode
        // adds, and tapping it calls onRemove.
        if (isEditMode) {
            Icon(
                painter = painterResource(R.drawable.ic_minus_svg),
                contentDescription = null,
                modifier = modifier
                    .clip(CircleShape)
                    .clickable(onClick = onRemove)
                    .background(red_EE0005, CircleShape)
                    .size(20.dp)
                    .padding(5.dp)
                    .align(Alignment.TopStart),
                tint = white
            )
        }
    }
}
