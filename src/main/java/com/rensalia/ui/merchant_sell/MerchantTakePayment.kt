/*
 * Shows the merchant's take-payment screen: an amount keypad, the charge the view model derives
 * from it, optional adjustments, and a choice of payment route (payment link, split, card reader
 * or MOTO). Local remembered flags decide which dialog is shown. Each dialog's callbacks either
 * clear its flag or send an event to the view model, whose uiEvent state then recomposes the
 * screen. A lock tied to isLocked silences notifications, mutes the music stream and recolours the
 * status bar, and restores all three when released. Other screens report back through flows on
 * back-stack saved state, and TabComponent draws the tab row with an underline measured from the
 * tab text.
 */
package com.rensalia.ui.merchant_sell

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.google.gson.Gson
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.rensalia.component.AmountDialPad
import com.rensalia.component.PaymentActionRow
import com.rensalia.R
import com.rensalia.component.CommonConfirmationDialog
import com.rensalia.component.TextComponent
import com.rensalia.dailog.SnackBarPopup
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.ui.incoming_payment.IncomingPaymentDialog
import com.rensalia.utils.isValidateEmpty
import com.rensalia.model.state.MerchantTakePaymentUiState
import com.rensalia.navigation.MotoPayment
import com.rensalia.navigation.PaymentLinkScreen
import com.rensalia.navigation.SplitScreen
import com.rensalia.ui.cart_item.CartItemDialog
import com.rensalia.ui.pin.AuthenticationDialog
import com.rensalia.ui.refund_bottomsheet.MerchantRefundBottomSheet
import com.rensalia.utils.Preferences
import com.rensalia.utils.SERVICE_CHARGE
import com.rensalia.utils.TIP
import com.rensalia.utils.isInKioskMode
import com.rensalia.utils.isResume
import com.rensalia.utils.openAppSettings
import com.rensalia.utils.openNfcSettings
import java.text.DecimalFormat

@Composable
fun MerchantTakePayment(
    modifier: Modifier = Modifier,
    viewmodel: MerchantTakePaymentViewModel = hiltViewModel(),
    navController: NavHostController,
    onEnter: (Boolean) -> Unit = {},
    onExit: (Boolean) -> Unit = {},
) {

    var selectedIndex by remember { mutableIntStateOf(-1) }

    // Both flags live in the view model as writable state, and the dialogs below write them
    // directly; dismissing the NFC dialog reopens card selection instead of closing everything.
    val showCardSelectionDialog by viewmodel.showCardSelectionDialog.collectAsState()
    val showEnableNfcDialog by viewmodel.showEnableNfcDialog.collectAsState()

    // Each flag shows one dialog further down and is cleared by that dialog's callbacks;
    // showDiscount only takes effect once the PIN dialog has also set isAuthenticated.
    var showDiscount by remember { mutableStateOf(false) }
    var showRefundSheet by remember { mutableStateOf(false) }
    var showAuthenticationDialog by remember { mutableStateOf(false) }
    var isAuthenticated by remember { mutableStateOf(false) }
    var showServiceCharge by remember { mutableStateOf(false) }
    var showTip by remember { mutableStateOf(false) }
    var showTaxRate by remember { mutableStateOf(false) }

    // setInterruptionFilter needs notification-policy access, so this is checked when the user
    // comes back from the settings screen.
    fun isDndPermissionGranted(notificationManager: NotificationManager): Boolean =
        notificationManager.isNotificationPolicyAccessGranted

    // Opens the system notification-policy access screen only when access is missing; the user's
    // choice is not returned to this call, so it is read again later by the ON_RESUME observer.
    fun requestDoNotDisturbPermission(
        notificationManager: NotificationManager,
        context: Context
    ) {
        if (!notificationManager.isNotificationPolicyAccessGranted) {
            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            context.startActivity(intent)
        }
    }

    // Saveable, so the chosen tab survives recreation, unlike the plain remember flags; the values
    // match the labels passed to TabComponent, and any value other than "Items" or "Links" shows
    // the amount view.
    var selectedTab by rememberSaveable { mutableStateOf("Amount") }
    val context = LocalContext.current
    // Read from the view model on every recomposition, so each value derived from it below is
    // computed again whenever the view model publishes a new state.
    val uiState = viewmodel.uiEvent.value

    var showCartItem by remember { mutableStateOf(false) }

    // Keyed on the matching uiState fields, so these local copies reset each time the view model
    // changes them; a local write lasts only until the next change.
    var amount by remember(uiState.amount) { mutableStateOf(uiState.amount) }
    var calculateAmount by remember(uiState.calculateAmount) { mutableStateOf(uiState.calculateAmount) }

    var showPaymentMethod by remember { mutableStateOf(false) }
    // Saveable, so the "permanently denied" dialog stays open across recreation after a refused
    // permission request.
    var showPermissionDialog by rememberSaveable { mutableStateOf(false) }
    var showOptionMenu by remember { mutableStateOf(false) }

    // Read for the four adjustment toggles, and written before each payment route is taken.
    val preferences = Preferences(LocalContext.current)

    // Permission handling
    val permissionList = remember {
        // Fine location and Bluetooth admin are requested on every version; from Android 12 (S)
        // the runtime Bluetooth connect and scan permissions are added, so the request holds 2 or
        // 4 entries.
        mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_ADMIN
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_CONNECT)
                add(Manifest.permission.BLUETOOTH_SCAN)
            }
        }
    }

    val view = LocalView.current

    // The cast requires the view's context to be an Activity; its window is what the lock
    // recolours and whose status bar it shows again.
    val activity = view.context as Activity
    val window = activity.window

    val audioManager = remember {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Captured once, when the screen first composes, so releasing the lock puts the music volume
    // back to what it was before any mute.
    val originalVolume = remember {
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    }

    // Captured once, like the volume, so a release always returns the bar to the colour it had
    // before the lock first applied its own.
    val originalStatusBarColor = remember {
        window.statusBarColor
    }

    // Calculated charge in major units, formatted for display and payment
    val formattedCharge = remember(uiState.calculatedCharge) {
        // The charge string is in pence and is divided by 100: "12500" gives "125.00", "123456789"
        // gives "1,234,567.89", and an empty or non-numeric string becomes 0 and shows "0.00".
        DecimalFormat("###,###,##0.00").format((uiState.calculatedCharge.toFloatOrNull() ?: 0f) / 100.0)
    }

    // Drives the lock effect below; it is set to true from the resume observer once policy access
    // has been granted.
    var isLocked by remember { mutableStateOf(false) }

    // True only while the lock has set the interruption filter, so the release branch leaves the
    // user's own filter alone when no lock was applied.
    var lockSetInterruptionFilter by remember { mutableStateOf(false) }

    val inKioskMode = context.isInKioskMode()

    // Marks a trip to the policy settings screen, so the resume observer acts only when the user
    // returns from that trip.
    var isRequestingDndPermission by remember { mutableStateOf(false) }

    // observe lifecycle for permission denial and do not disturb permission
    DisposableEffect(Unit) {
        // Attached to the host activity's lifecycle and removed in onDispose so it does not
        // outlive the screen; when the context is not a ComponentActivity, nothing is observed.
        val lifecycle = (context as? ComponentActivity)?.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // On a return with access granted, the lock turns on and both callbacks receive
                // true; without access, only the request flag is cleared, so later resumes are
                // ignored.
                if (isRequestingDndPermission && isDndPermissionGranted(notificationManager)) {
                    isLocked = true
                    isRequestingDndPermission = false
                    onEnter(true)
                    onExit(true)
                } else if (isRequestingDndPermission) {
                    isRequestingDndPermission = false
                }
            }
        }
        lifecycle?.addObserver(observer)

        onDispose {
            lifecycle?.removeObserver(observer)
        }
    }

    // Runs on every recomposition, so the view model always holds the controller currently passed
    // in.
    viewmodel.setNavController(navController)

    // Started once per entry into composition; it collects the current entry's "payment_success"
    // value, including the initial null, and hands each value to PaymentSuccessCollector along
    // with the view model and controller.
    LaunchedEffect(Unit) {
        val savedState = navController.currentBackStackEntry?.savedStateHandle
        savedState?.getStateFlow<Boolean?>("payment_success", null)
            ?.collect(PaymentSuccessCollector(viewmodel, navController))
    }

    if (showCartItem){
        CartItemDialog(
            onConfirmation = {
                showCartItem = false
            },
            onDismissRequest = { showCartItem = false },
            navController = navController
        )
    }

    // A cash sale's result, as the direct-debit screen shows it: the sale's sheet, or the error.
    if (!isValidateEmpty(uiState.snackMessage)) {
        SnackBarPopup(message = uiState.snackMessage, onDismiss = {
            viewmodel.event(MerchantTakePaymentUiState.OnSnackBar(""))
        })
    }
    // Shows both the card and cash transaction models from the state; events coming from the
    // dialog are ignored, and dismissal goes to the view model.
    if (uiState.showPaymentDialog) {
        IncomingPaymentDialog(onDismissRequest = {
            viewmodel.event(MerchantTakePaymentUiState.OnPaymentDialogChange(false))
        }, state = IncomingPaymentState(stripeTransactionModel = uiState.stripeTransactionModel,
            cashTransactionModel = uiState.cashTransactionModel), onEvent = {})
    }

    // Held as state so the effect below restarts each time a different entry comes to the top of
    // the back stack.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()

    // Collects "payment_link_success" from the entry now on top; its default false is emitted
    // first and ignored, while true switches back to the Amount tab and resets the payment state
    // in the view model.
    LaunchedEffect(currentBackStackEntry) {
        val savedState = navController.currentBackStackEntry?.savedStateHandle
        val flow = savedState?.getStateFlow("payment_link_success", false)
        flow?.collect { sent ->
            if (sent) {
                selectedTab = "Amount"
                viewmodel.resetPaymentState()
            }
        }
    }

    // Apply or release the lock whenever it changes
    LaunchedEffect(isLocked) {

        // Applying the lock needs policy access; without it, the settings screen is opened and
        // isLocked goes back to false, which restarts this effect into the release branch.
        if (isLocked) {

            if (!notificationManager.isNotificationPolicyAccessGranted) {
                requestDoNotDisturbPermission(notificationManager, context)
                isLocked = false
                return@LaunchedEffect
            }

            // Blocks all interruptions, and the next line records that this lock did so, so that
            // only a lock-made filter is later reset.
            notificationManager.setInterruptionFilter(
                NotificationManager.INTERRUPTION_FILTER_NONE
            )
            lockSetInterruptionFilter = true

            // Mutes the music stream with no UI flags; a SecurityException here is swallowed so
            // the status-bar step still runs.
            try {
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    0,
                    0
                )
            } catch (_: SecurityException) {}

            // Parses the hex colour string into an ARGB int for the window's status bar while
            // locked.
            window.statusBarColor = Color.parseColor("#316AFF")

        } else {

            // setInterruptionFilter needs policy access, so the filter is only restored when
            // access is still held and the lock had set it.
            if (lockSetInterruptionFilter && notificationManager.isNotificationPolicyAccessGranted) {
                notificationManager.setInterruptionFilter(
                    NotificationManager.INTERRUPTION_FILTER_ALL
                )
            }
            // Cleared on every release, so a second release with no lock in between leaves the
            // user's filter untouched.
            lockSetInterruptionFilter = false

            try {
                // Because isLocked starts false, this branch also runs on first composition, where
                // it writes back the volume and colour that were just captured.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    originalVolume,
                    0
                )
            } catch (_: SecurityException) {}

            // From Android 11 (R) the status bars are shown through the window's insets
            // controller; older versions clear the fullscreen flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            window.statusBarColor = originalStatusBarColor
        }
    }


    if (showRefundSheet) {
        MerchantRefundBottomSheet(
            navController = navController,
            onDismiss = {
                showRefundSheet = false
            },
        )
    }

    // Reached when a permission request comes back without every permission granted; confirming
    // opens the app's settings page.
    if (showPermissionDialog) {
        CommonConfirmationDialog(
            message = "You’ve permanently denied Bluetooth access." +
                    "Please enable it manually from App Settings to continue.",
            title = "Bluetooth Permission Required",
            onDismiss = { showPermissionDialog = false },
            onConfirm = { context.openAppSettings() })

    }

    // Confirming closes both this dialog and card selection, then opens the NFC settings screen;
    // dismissing goes back to card selection.
    if (showEnableNfcDialog) {
        CommonConfirmationDialog(
            message = "NFC is required for Tap to Pay. Would you like to enable it in settings?",
            title = "Enable NFC Required",
            onDismiss = {
                viewmodel.showEnableNfcDialog.value = false
                viewmodel.showCardSelectionDialog.value = true
            },
            onConfirm = {
                viewmodel.showEnableNfcDialog.value = false
                viewmodel.showCardSelectionDialog.value = false
                context.openNfcSettings()
            },
        )
    }

    // Requests the whole permission list at once; mPOS setup with the formatted charge runs only
    // when the result map is non-empty and every entry is granted, and an empty map counts as
    // denied.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        val granted = isGranted.values.all { it }

        if (granted && isGranted.isNotEmpty()) {
            // Setup mPOS after permission grant
            viewmodel.setUpMpos(formattedCharge!!)
        } else {
            // Permission denied
            showPermissionDialog = true
        }
    }


    // Settings launcher
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            launcher.launch(permissionList.toTypedArray())
        }
    }

    // Confirming the PIN marks the user as authenticated and opens the discount dialog; dismissing
    // clears authentication, so the discount stays closed.
    if (showAuthenticationDialog) {
        AuthenticationDialog(
            onDismissRequest = {
                isAuthenticated = false
                showAuthenticationDialog = false
            },
            onConfirmRequest = {
                showAuthenticationDialog = false
                isAuthenticated = true
                showDiscount = true
            }
        )
    }

    // Closes itself before telling the view model, so the menu is already gone when the view model
    // acts.
    if (showOptionMenu) {
        OptionMenuSelectionDialog(
            onConfirmRequest = {
                showOptionMenu = false
                viewmodel.onOptionMenuConfirmed()
            },
            onDismissRequest = {
                showOptionMenu = false
            },
        )
    }

    // Needs both flags, so the Discount button alone only opens the PIN dialog; a non-empty
    // discount string tells the dialog a discount is already applied and can be removed.
    if (showDiscount && isAuthenticated) {
        var amount = uiState.amount
        if (amount.isEmpty()) {
            amount = uiState.amount
        }

        val buttonActive = uiState.discount.isNotEmpty()

        DiscountDialog(
            modifier = modifier,
            originalAmount = amount,
            isDiscountApplied = buttonActive,
            onDismissRequest = { showDiscount = false },
            onConfirmation = { type, value ->
                viewmodel.event(MerchantTakePaymentUiState.OnDiscountApplied(type, value))
                showDiscount = false
            },
            onRemoveDiscount = {
                viewmodel.event(MerchantTakePaymentUiState.OnDiscountRemoved)
            }
        )
    }

    // Uses the same dialog as the tip below, set apart only by the SERVICE_CHARGE screen type and
    // the events it sends; an applied charge is shown by a non-empty serviceCharge string.
    if (showServiceCharge) {
        val serviceCharges = SERVICE_CHARGE
        var amount = uiState.amount
        if (amount.isEmpty()) {
            amount = uiState.amount
        }
        val buttonActive = uiState.serviceCharge.isNotEmpty()
        ServiceChargeDialog(
            modifier = modifier,
            originalAmount = amount,
            isChargeApplied = buttonActive,
            screenType = serviceCharges,
            onDismissRequest = { showServiceCharge = false },
            onConfirmation = { type, value ->
                viewmodel.event(
                    MerchantTakePaymentUiState.OnServiceChargeApplied(
                        type,
                        value
                    )
                )
                showServiceCharge = false
            },
            onRemoveCharge = {
                viewmodel.event(MerchantTakePaymentUiState.OnServiceChargeRemoved)
            }
        )
    }

    // Uses ServiceChargeDialog with the TIP screen type; apply and remove send the tip events, and
    // tipAmount being non-empty marks a tip as applied.
    if (showTip) {
        val tip = TIP
        var amount = uiState.amount
        if (amount.isEmpty()) {
            amount = uiState.amount
        }
        val buttonActive = uiState.tipAmount.isNotEmpty()
        ServiceChargeDialog(
            modifier = modifier,
            originalAmount = amount,
            isChargeApplied = buttonActive,
            screenType = tip,
            onDismissRequest = { showTip = false },
            onConfirmation = { type, value ->
                viewmodel.event(
                    MerchantTakePaymentUiState.OnTipApplied(
                        type,
                        value
                    )
                )
                showTip = false
            },
            onRemoveCharge = {
                viewmodel.event(MerchantTakePaymentUiState.OnTipRemoved)
            }
        )
    }

    // Only the selected type is sent to the view model; the dialog's second argument is not passed
    // on.
    if (showTaxRate) {
        TaxRateDialog(modifier = modifier, onDismissRequest = {
            showTaxRate = false
        }, onConfirmation = { type,value ->
            viewmodel.event(
                MerchantTakePaymentUiState.OnTaxRateSelection(
                    type
                )
            )
            showTaxRate = false
        })
    }

    // Index 0 opens a payment link, 1 a split payment, 2 card-reader selection and 3 MOTO; each
    // route clears the from-item-payment preference before going ahead.
    if (showPaymentMethod) {
        PaymentMethodDialog(
            paymentState = uiState,
            modifier = modifier,
            onDismissRequest = {
                showPaymentMethod = false
            },
            onConfirmation = { index ->
                showPaymentMethod = false
                when (index) {
                    // The amount is passed as a number, so grouping commas are stripped first:
                    // "1,234.50" becomes 1234.5.
                    0 -> if (navController.isResume()) {
                        preferences.setFromItemPayment(false)
                        navController.navigate(PaymentLinkScreen(amount = formattedCharge!!.replace(",", "").toDouble()))
                    }

                    1 -> if (navController.isResume()) {
                        // Earlier split states are cleared first, so the split screen starts only
                        // from the state sent in the route.
                        preferences.clearSplitPaymentStates()
                        preferences.setFromItemPayment(false)
                        // The state travels as a route path segment, so the JSON is URI-encoded to
                        // keep characters such as '/' from breaking the route.
                        // The split reads the bill in pounds from amountDecimal.
                        val state = Uri.encode(Gson().toJson(uiState.copy(amountDecimal = formattedCharge.replace(",", ""))))
                        navController.navigate("$SplitScreen/$state")
                    }

                    // No navigation happens here; opening the card selection flag hands the choice
                    // of reader to SelectCardReaderDialog below.
                    2 -> {
                        preferences.setFromItemPayment(false)
                        viewmodel.showCardSelectionDialog.value = true
                    }

                    // Unlike routes 0 and 1, the preference is written before the isResume check,
                    // so it changes even when no navigation happens.
                    3 -> {
                        preferences.setFromItemPayment(false)
                        if (navController.isResume()) {
                            navController.navigate(MotoPayment(amountDecimal = formattedCharge!!.replace(",", "").toDouble()))
                        }
                    }
                }
            }
        )
    }


    // Gets a fresh state holding only the amount without grouping commas; its NFC callback writes
    // the view model flag that shows the enable-NFC dialog above.
    if (showCardSelectionDialog){
        SelectCardReaderDialog(
            paymentState = MerchantTakePaymentState(amountDecimal = formattedCharge!!.replace(",", "")),
            modifier = modifier,
            navController = navController,
            openCardReaderDialog = false,
            onDismissRequest = {
                viewmodel.showCardSelectionDialog.value = false
            },
            onConfirmation = {
                viewmodel.showCardSelectionDialog.value = false
            },
            showEnableNfcDialog = {
                viewmodel.showEnableNfcDialog.value = it
            })
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
        ) {
            Row(

                ) {
                TabComponent(
                    modifier = modifier,
                    selectedTab = selectedTab,
                    onTabSelected = {
                        selectedTab = it
                    },
                    tabs = listOf("Amount", "Items", "Links")
                )
            }
            // The selected tab decides the body below the tab row; both the Items and Links tabs
            // share this screen's view model.
            when (selectedTab) {
                "Items" -> ItemsSellTab(navController = navController, viewmodel = viewmodel)
                "Links" -> PaymentLinkListTab(viewmodel = viewmodel)
                else -> {
                    // The keyed amount in pounds, then the adjustments applied to it.
                    TextComponent(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
                        text = "£$formattedCharge",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.inversePrimary,
                            fontSize = 40.sp,
                            fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.W700)),
                            textAlign = TextAlign.Center
                        )
                    )
                    // Only the non-empty final adjustment strings are shown, one per line, in the
                    // order discount, service charge, tip.
                    listOf(uiState.finalDiscount, uiState.finalServiceCharge, uiState.finalTipAmount)
                        .filter { it.isNotEmpty() }
                        .forEach { TextComponent(modifier = Modifier.fillMaxWidth(), text = it, textAlign = TextAlign.Center) }
                    // The adjustments the payment settings allow; the discount asks for the PIN first.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each button is shown only when its preference is on, and the weight in
                        // AdjustmentButton shares the row's width equally among whichever buttons
                        // are present.
                        if (preferences.isDiscountEnabled) AdjustmentButton("Discount") { showAuthenticationDialog = true }
                        if (preferences.isServiceChargeEnabled) AdjustmentButton("Service charge") { showServiceCharge = true }
                        if (preferences.isTipEnabled) AdjustmentButton("Tip") { showTip = true }
                        if (preferences.isVatEnabled) AdjustmentButton("VAT") { showTaxRate = true }
                    }
                    // The keypad types pence: "1", "2", "5" give £1.25.
                    AmountDialPad(
                        onValueChange = { digit ->
                            viewmodel.event(MerchantTakePaymentUiState.OnAmountChange((uiState.amount + digit).trimStart('0')))
                        },
                        onRemove = { viewmodel.event(MerchantTakePaymentUiState.OnAmountChange(uiState.amount.dropLast(1))) },
                        onClear = { viewmodel.event(MerchantTakePaymentUiState.OnAmountChange("")) }
                    )
                    // Receives both the raw pence string and its formatted pounds text; Charge
                    // opens the payment-method dialog, and the items control opens the cart
                    // dialog.
                    PaymentActionRow(
                        amount = uiState.calculatedCharge,
                        formattedAmount = formattedCharge,
                        isLoading = uiState.isLoading,
                        itemCount = uiState.cartItemCount,
                        topPadding = 16.dp,
                        onKeypadClick = { selectedTab = "Amount" },
                        onChargeClick = { showPaymentMethod = true },
                        onMoreClick = { showOptionMenu = true },
                        onItemsClick = { showCartItem = true }
                    )
                }
            }
        }
    }
}

/** One adjustment of the keyed amount (discount, service charge, tip, VAT). */
@Composable
private fun RowScope.AdjustmentButton(text: String, onClick: () -> Unit) {
    // weight needs the RowScope receiver; clickable comes before padding, so the whole bordered
    // box, padding included, responds to taps.
    Box(
        modifier = Modifier
            .weight(1f)
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        TextComponent(text = text, color = MaterialTheme.colorScheme.inversePrimary, fontSize = 13.sp)
    }
}

/**
 * Shows or hides an empty Text using AnimatedVisibility's default enter and exit animations.
 */
@Composable
fun EmptyText(visible: Boolean = false) {
    AnimatedVisibility(visible = visible, modifier = Modifier) {
        Text(
            text = ""
        )
    }
}

/**
 * Tab item use to show tab
 */
@Composable
fun TabComponent(
    modifier: Modifier = Modifier,
    selectedTab: String = "",
    onTabSelected: (String) -> Unit = {},
    tabs: List<String> = emptyList()
) {
    // Tabs are laid out left to right in list order, each followed by 20 dp of end padding, and
    // tapping one reports its label, not its index.
    Row(modifier = modifier.padding(top = 12.dp, bottom = 12.dp)) {
        tabs.forEach { tab ->
            var width by remember { mutableStateOf(0.dp) }
            val density = LocalDensity.current
            Column(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .clickable { onTabSelected(tab) }
            ) {
                // A tab counts as selected by exact string match with selectedTab, so the labels
                // passed in must match the values the caller stores.
                val textColor = if (selectedTab == tab) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
                // The measured text width starts at 0 dp and is set after layout, so the underline
                // takes the text's width only from the next frame.
                TextComponent(
                    Modifier.onGloballyPositioned { coordinates ->
                        width = with(density) { coordinates.size.width.toDp() }
                    },
                    tab,
                    textColor,
                    FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
                    18.sp
                )
                // Only the selected tab draws the 5 dp pill-shaped underline, so unselected tabs
                // are shorter by the spacer and underline height.
                if (selectedTab == tab) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Box(
                        modifier = Modifier
                            .width(width)
                            .height(5.dp)
                            .background(MaterialTheme.colorScheme.primary, CircleShape)
                    )
                }
            }
        }
    }
}
