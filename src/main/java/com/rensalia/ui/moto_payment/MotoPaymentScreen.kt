/*
 * Collects card details for a charge the merchant keys in, sends the form to the viewmodel, and
 * confirms the resulting payment intent through Stripe's payment launcher. The viewmodel's state
 * fills the fields and the loading flag, and its event stream delivers the payment method id,
 * client secret and transaction id. The screen stores the transaction id, then passes the other
 * two to the launcher. When the launcher reports completion, the screen writes the paid amount and
 * person id back to the previous back stack entry. It then builds a status record with a masked
 * card and an order updated with this charge, saves it in Preferences and moves to the status
 * screen with the record as JSON.
 */
package com.rensalia.ui.moto_payment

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher
import com.rensalia.R
import com.rensalia.base.BaseApplication
import com.rensalia.component.ActionBarWithBackButton
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.Order
import com.rensalia.model.OrderPayment
import com.rensalia.model.OrderSplit
import com.rensalia.model.SelectedBusiness
import com.rensalia.model.state.CheckoutEvent
import com.rensalia.model.state.MerchantTakePaymentState
import com.rensalia.model.state.MotoPaymentEvent
import com.rensalia.navigation.SellPaymentStatus
import com.rensalia.ui.incoming_payment.AmountTextComponent
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.ui.theme.Red_C00F0C
import com.rensalia.ui.theme.White
import com.rensalia.utils.CardNumberVisualTransformation
import com.rensalia.utils.ExpiryDateVisualTransformation
import com.rensalia.utils.getCardIcon
import com.rensalia.utils.getCardType
import com.rensalia.utils.isResume
import com.rensalia.utils.toNonNullString
import com.rensalia.utils.Preferences
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The amount parameters default to 0.0 and are copied into the status record on success, while
 * amountDecimal is also shown, sent to the viewmodel and used as this charge's value.
 */
@Composable
fun MotoPaymentScreen(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    viewmodel: MotoPaymentViewmodel = hiltViewModel(),
    totalPaidAmount: Double? = 0.0,
    remainingAmount: Double? = 0.0,
    originalAmount: Double? = 0.0,
    amountDecimal: Double? = 0.0,
    order: Order? = null
) {
    // The form fields, icon and button below all read from this state snapshot of the current
    // composition.
    val state = viewmodel.uiEvent.value
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Built from the context on each recomposition; this instance creates split ids and saves the
    // status record, while the key lookup below goes through viewmodel.preferences.
    val preferences = Preferences(context)
    // Remembered across recompositions and empty until a ConfirmPayment event sets it, just before
    // confirm, so the launcher callback can use it as the transaction id.
    var paymentIntentId: String by remember { mutableStateOf("") }

    val cardNumber = state.cardNumber

    // Recomputed only when cardNumber changes; it picks the leading icon and its content
    // description.
    val currentCardType = remember(cardNumber) {
        getCardType(state.cardNumber)
    }
    val focusManager = LocalFocusManager.current
    val cardNumberFocus = FocusRequester()
    val cardExpiryFocus = FocusRequester()
    val cardCVCFocus = FocusRequester()
    val cardHolderNameFocus = FocusRequester()


    // Pass the amount on to the viewmodel whenever it changes
    androidx.compose.runtime.LaunchedEffect(amountDecimal) {
        // The effect reruns only when amountDecimal changes, and a null amount sends nothing to
        // the viewmodel.
        amountDecimal?.let {
            viewmodel.setAmount(it)
        }
    }

    var second: String? = null
    val selectedBusiness: SelectedBusiness? = viewmodel.preferences.getSelectedBusiness()
    if (selectedBusiness != null) {
        // The publishable key is the second element of the pair getStripePaymentKey returns for
        // the selected business.
        val stripePaymentKey =
            BaseApplication.instance?.getStripePaymentKey(selectedBusiness,viewmodel.preferences)

        second = stripePaymentKey?.second
    }
    val stripePublishableKey = second!!

    // Loading is cleared for every result; Canceled and Failed do nothing more, so only Completed
    // records the payment and navigates.
    val paymentLauncher = rememberPaymentLauncher(stripePublishableKey) { result ->
        viewmodel.event(MotoPaymentEvent.OnLoadingChange(false))
        when (result) {
            PaymentResult.Canceled -> {
            }

            PaymentResult.Completed -> {
                // The work runs in the composition's scope and stops before saving or navigating
                // when navController.isResume() is false.
                scope.launch {
                    if (!navController.isResume()) return@launch

                    // Extract and save the current person ID before saving payment
                    val currentPersonId = navController.previousBackStackEntry?.savedStateHandle?.get<String>("current_person_id")

                    // Both values go into the previous entry's savedStateHandle so the screen
                    // below can read them; the person id was read from that same handle just
                    // above, and a null previous entry skips both writes.
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("paid_amount", amountDecimal)

                    // Also save the current person ID for proper payment tracking
                    navController.previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("paid_person_id", currentPersonId)

                    // The asserted values go into the status record, and this line also lets
                    // totalPaidAmount be used as non-null in the custom split branch below.
                    val safeTotalPaidAmount = totalPaidAmount!!
                    val safeRemainingAmount = remainingAmount!!
                    val safeOriginalAmount = originalAmount!!

                    // Two decimals in the default locale, for example 12.5 becomes "12.50".
                    val payedAmount = String.format("%.2f", amountDecimal)
                    val cardType = getCardType(state.cardNumber).name
                    val fullCardNumber = state.cardNumber.toNonNullString()
                    // Every digit but the last four becomes a star, so "4242424242424242" gives
                    // twelve stars then "4242"; a number of four digits or fewer stays as it is.
                    val cardNumber = "*".repeat(maxOf(fullCardNumber.length - 4, 0)) + fullCardNumber.takeLast(4)
                    // Seconds since the epoch, not milliseconds.
                    val date = System.currentTimeMillis() / 1000
                    // The flag depends only on originalAmount, for example 20.0 gives true and 0.0
                    // gives false, since this code runs only after Completed.
                    val completedStatus = originalAmount != 0.0 // Only completed if original amount is not 0
                    val merchantTakePaymentState = MerchantTakePaymentState(
                        amountDecimal = payedAmount,
                        cardName = cardType,
                        cardNumber = cardNumber,
                        isPaymentSuccess = completedStatus,
                        transactionId = paymentIntentId.toNonNullString(),
                        message = "Payment Approved",
                        remainingAmount = safeRemainingAmount,
                        originalAmount = safeOriginalAmount,
                        totalPaidAmount = safeTotalPaidAmount,
                        createdAt = date,
                        // a split's orders carry their split type; a cart's order has none
                        fromSplit = order?.splitType != null,
                        order = order?.let { order ->
                            val updatedPaidAmount =
                                (order.totalPaid ?: 0f).plus(amountDecimal?.toFloat() ?: 0f)
                            // The copy adds this charge to totalPaid, for example 10.0 plus 2.5
                            // gives 12.5. A null totalPaid (a cart's order) counts as 0.
                            order.copy(
                                totalPaid = updatedPaidAmount,
                            )
                        }
                    )

                    // Add the order payment for the individual person
                    if (order != null) {
                        // A custom split gets a new split and a payment of totalPaidAmount under a
                        // fresh id; any other split type adds a payment of amountDecimal under
                        // currentPersonId. Both branches change merchantTakePaymentState.order,
                        // the copy, not the order parameter.
                        if(order.splitType == "custom") {
                            // For custom splits, we need to create a new split for this person
                            val updatedSplits = order.orderSplits.toMutableList()
                            // This one id links the new split to its payment below.
                            val uniqueId = preferences.generateUniqueId()

                            // Create new split for this person
                            val newSplit = OrderSplit(
                                uniqueId = uniqueId,
                                groupName = "custom group ${updatedSplits.size + 1}",
                                total = safeTotalPaidAmount.toFloat(),
                            )
                            // The group name counts existing splits, so with two splits already
                            // there the new one is "custom group 3".
                            updatedSplits.add(newSplit)

                            // Add payment to this person's split
                            val updatedOrderPayments = merchantTakePaymentState.order?.orderPayments?.toMutableList().apply {
                                this?.add(
                                    OrderPayment(
                                        paymentMethod = "CARD",
                                        amount = totalPaidAmount.toFloat(),
                                        txnId = paymentIntentId.toNonNullString(),
                                        mode = "online",
                                        uniqueId = uniqueId,
                                    )
                                )
                            }
                            // Replaces the payments only when a list was built above.
                            if(updatedOrderPayments != null)
                                merchantTakePaymentState.order?.orderPayments = updatedOrderPayments

                            // splitCount follows the new list size, for example two existing
                            // splits become three.
                            merchantTakePaymentState.order?.splitCount = updatedSplits.size
                            merchantTakePaymentState.order?.orderSplits = updatedSplits

                        }  else{
                            // For non-custom splits, use the current person ID
                            val updatedOrderPayments = merchantTakePaymentState.order?.orderPayments?.toMutableList().apply {
                                // The payment is this charge, tagged with currentPersonId, which is
                                // null when the previous entry held no "current_person_id".
                                this?.add(
                                    OrderPayment(
                                        paymentMethod = "CARD",
                                        amount = amountDecimal?.toFloat() ?: 0f,
                                        txnId = paymentIntentId.toNonNullString(),
                                        mode = "online",
                                        uniqueId = currentPersonId,
                                    )
                                )
                            }
                            // As in the custom branch, the payments are replaced only when the
                            // copied order had a list to extend.
                            if(updatedOrderPayments != null)
                                merchantTakePaymentState.order?.orderPayments = updatedOrderPayments
                        }
                    }

                    // The record is stored in preferences before it is encoded, so it is kept even
                    // though the status screen receives only the JSON string.
                    preferences.addSplitPaymentState(merchantTakePaymentState)
                    val json = Json.encodeToString(merchantTakePaymentState)

                    // popUpTo the current route with inclusive removes this card form, so going
                    // back from the status screen skips it.
                    navController.navigate(SellPaymentStatus(json)) {
                        popUpTo(navController.currentDestination?.route ?: "") {
                            inclusive = true
                        }
                    }
                }
            }

            is PaymentResult.Failed -> {
            }
        }
    }


    // Keyed on a constant, so collection starts once per entry into composition; collectLatest
    // cancels an unfinished handler when a newer event arrives, and events other than
    // ConfirmPayment are ignored.
    LaunchedEffect(true) {
        viewmodel.events.collectLatest { event ->
            when (event) {
                is CheckoutEvent.ConfirmPayment -> {
                    // Set before confirm so the Completed branch of the launcher callback can read
                    // the transaction id.
                    paymentIntentId = event.txnId
                    paymentLauncher.confirm(
                        ConfirmPaymentIntentParams.createWithPaymentMethodId(
                            paymentMethodId = event.paymentMethodId,
                            clientSecret = event.clientSecret
                        )
                    )
                }
            }
        }
    }

    // The padded column holds the header, amount, card form, charge button and close icon, in
    // order.
    Column(modifier = modifier.padding(horizontal = 24.dp)) {
        // Pops the back stack only while navController.isResume() holds, the same guard the close
        // icon uses.
        ActionBarWithBackButton(
            backBtnClick = {
                if (navController.isResume())
                    navController.popBackStack()
            },
            title = "Enter card details"
        )

        // Heading above the amount, centred in the column.
        TextComponent(
            modifier = modifier.padding(top = 24.dp).align(Alignment.CenterHorizontally),
            text = "Charge amount",
            style = TextStyle(
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                textAlign = TextAlign.Center
            ),
        )
        // The amount shows a pound sign and two decimals, for example 12.5 shows as £12.50,
        // formatted the same way as the charge button text.
        AmountTextComponent(
            modifier = modifier.padding(top = 5.dp).align(Alignment.CenterHorizontally),
            text = "£${String.format("%.2f", amountDecimal)}",
        )
        // Gap between the amount and the card form.
        Spacer(Modifier.height(40.dp))


        // Only digits are kept, at most 16, so pasting "4242 4242" stores "42424242"; the spacing
        // seen on screen comes from CardNumberVisualTransformation, not the stored value.
        TextFieldComponent(
            value = state.cardNumber,
            onValueChange = { newText ->
                val newCardNumber = newText.filter { it.isDigit() }.take(16)
                viewmodel.event(MotoPaymentEvent.OnCardNumberChange(newCardNumber))
                if (newCardNumber.length == 16) {
                    // Focus moves to the next field as soon as the 16th digit arrives.
                    focusManager.moveFocus(FocusDirection.Next)
                }
            },
            label = "16 Digit Card Number",
            focusRequester = cardNumberFocus,
            leadingIcon = {
                if (state.cardNumber.isNotEmpty()) {
                    // The brand icon appears once any digit is entered and follows
                    // currentCardType.
                    Image(
                        painter = painterResource(getCardIcon(currentCardType)),
                        contentDescription = "$currentCardType Card",
                        modifier = Modifier.size(24.dp)
                    )
                }
            },
            visualTransformation = CardNumberVisualTransformation(),
            backgroundColor = Grey_F5F5F5,
            textStyle = MaterialTheme.typography.bodySmall.copy(
                color = Black2C2C2C,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
        )

        // Space between the card number and the expiry and CVC row.
        Spacer(Modifier.height(20.dp))

        // The expiry field is given twice the width of the CVC field through their weights.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Expiry is stored as up to four digits, so typing "12/27" stores "1227"; the slash is
            // added only for display by ExpiryDateVisualTransformation.
            TextFieldComponent(
                value = state.cardExpiry,
                onValueChange = { newText ->
                    val newExpiry = newText.filter { it.isDigit() }.take(4)
                    viewmodel.event(MotoPaymentEvent.OnCardExpiryChange(newExpiry))
                    if (newExpiry.length == 4) {
                        // Moves focus on once all four expiry digits are in.
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                },
                label = "Expiry (MM/YY)",
                focusRequester = cardExpiryFocus,
                visualTransformation = ExpiryDateVisualTransformation(),
                backgroundColor = Grey_F5F5F5,
                textStyle = MaterialTheme.typography.bodySmall.copy(
                    color = Black2C2C2C,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                modifier = modifier.weight(1f)
            )

            // CVC keeps up to four digits and moves focus on once it has at least three.
            TextFieldComponent(
                value = state.cardCvc,
                onValueChange = { newText ->
                    val newCvc = newText.filter { it.isDigit() }.take(4)
                    viewmodel.event(MotoPaymentEvent.OnCardCvcChange(newCvc))
                    if (newCvc.length >= 3)
                        focusManager.moveFocus(FocusDirection.Next)
                },
                label = "CVC",
                focusRequester = cardCVCFocus,
                backgroundColor = Grey_F5F5F5,
                textStyle = MaterialTheme.typography.bodySmall.copy(
                    color = Black2C2C2C,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                modifier = modifier.weight(0.5f)
            )
        }
        // Space between the expiry and CVC row and the name field.
        Spacer(Modifier.height(20.dp))
        // The name is passed on as typed, with no filtering or length limit.
        TextFieldComponent(
            value = state.cardHolderName,
            onValueChange = {
                viewmodel.event(MotoPaymentEvent.OnCardHolderNameChange(it))
            },
            label = "Card Holders Name",
            focusRequester = cardHolderNameFocus,
            backgroundColor = Grey_F5F5F5,
            textStyle = MaterialTheme.typography.bodySmall.copy(
                color = Black2C2C2C,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done)
        )
        // Space between the name field and the charge button.
        Spacer(Modifier.height(40.dp))
        // The viewmodel's loading flag drives the button's spinner, and every launcher result sets
        // it back to false.
        val isLoading = state.isLoading
        // Enabled once all four fields are non-empty; lengths are not checked here. Submission is
        // handled by the viewmodel, and this screen reacts only when its events stream delivers
        // ConfirmPayment.
        ButtonComponent(
            isLoading = isLoading,
            text = "Charge £${String.format("%.2f", amountDecimal)}",
            onClick = {
                viewmodel.event(MotoPaymentEvent.OnSubmit)
            },
            enable = state.cardNumber.isNotEmpty() && state.cardExpiry.isNotEmpty()
                    && state.cardCvc.isNotEmpty() && state.cardHolderName.isNotEmpty()
        )
        // Space between the charge button and the close icon.
        Spacer(Modifier.height(40.dp))
        // The red round close icon acts like the back button and pops only while
        // navController.isResume() holds.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Close Button",
            modifier = modifier
                .size(50.dp)
                .align(Alignment.CenterHorizontally)
                .clip(CircleShape)
                .background(Red_C00F0C, CircleShape)
                .padding(14.dp)
                .clickable {
                    if (navController.isResume())
                        navController.popBackStack()
                },
            tint = White,
        )
    }
}
