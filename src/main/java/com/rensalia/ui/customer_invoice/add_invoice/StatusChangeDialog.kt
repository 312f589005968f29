/*
 * Shows a modal dialog that records a payment against an invoice. The user picks a payment method
 * from the view model's list and enters an amount no higher than the invoice total. Depending on
 * the method, they also fill in a mobile number, card details, remarks or a switch. Submit checks
 * these inputs locally and passes them to viewmodel.updatePaymentStatus. The view model answers
 * through two flows: `state` can emit NavigateToNextScreen, which closes the dialog, and `events`
 * can emit ConfirmPayment, which is handed to the Stripe payment launcher; when that payment
 * completes, the dialog asks the view model to mark the invoice paid.
 */
package com.rensalia.ui.customer_invoice.add_invoice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher
import com.stripe.android.view.CardInputWidget
import com.rensalia.R
import com.rensalia.base.BaseApplication
import com.rensalia.component.TextComponent
import com.rensalia.model.state.CheckoutEvent
import com.rensalia.model.state.MobileNumberIntent
import com.rensalia.model.state.StatusChangeUiState
import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.Grey_F9F9F9
import com.rensalia.ui.theme.White
import com.rensalia.utils.showToast
import com.rensalia.utils.toFormat
import com.rensalia.utils.toFormatFloat
import com.rensalia.utils.toSafeFloat
import java.text.DecimalFormat
import java.util.UUID
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatusChangeDialog(
    modifier: Modifier = Modifier,
    invoiceId: String,
    activity: FragmentActivity,
    status: String,
    totalAmount: String,
    currency: String,
    onDismissRequest: () -> Unit
) {

    // The random key is remembered, so it stays fixed across recompositions but is new each time
    // the dialog enters composition; hiltViewModel therefore gives each showing of the dialog its
    // own StatusChangeViewmodel instead of one shared under the default key.
    val uuid = remember { UUID.randomUUID().toString() }

    val viewmodel: StatusChangeViewmodel = hiltViewModel(key = uuid)
    // Holds the invoice total and is never reassigned here; the submit checks use it as the upper
    // limit for the entered amount.
    var amount by remember { mutableStateOf(totalAmount) }
    var paymentMethodParams by remember { mutableStateOf<PaymentMethodCreateParams?>(null) }
    // Set only by the switch shown for "Merchant Account", but it is passed to updatePaymentStatus
    // whatever method is selected, so a value set earlier survives a change of method.
    var isPartialPaid by remember { mutableStateOf(false) }

    val context = LocalContext.current
    var mobileNumber by remember { mutableStateOf("") }
    var remarks by remember { mutableStateOf("") }

    var expanded by remember { mutableStateOf(false) }

    // Filled in by the AndroidView factory when the card widget is created; nothing here sets it
    // back to null.
    var cardWidget by remember { mutableStateOf<CardInputWidget?>(null) }
    // Snapshot of the view model's UI state for this composition; its selectedPaymentStatus
    // decides which inputs are shown, listOfPaymentStatus fills the menu and isLoading swaps the
    // button label for a spinner.
    val state = viewmodel.uiEvent.value
    // This pattern groups thousands and always prints two decimals, so 1234.5 formats as
    // "1,234.50".
    val decimalFormat = remember { DecimalFormat("###,###,##0.00") }
    // totalAmount must parse with String.toFloat, which throws NumberFormatException for text such
    // as "1,234.00".
    var amountTextField by remember { mutableStateOf(TextFieldValue(totalAmount.toFloat().toFormat())) }

    // Keyed on a constant, so it starts once per entry into composition and keeps collecting until
    // the dialog leaves; collectLatest cancels handling of an older intent when a newer one
    // arrives.
    LaunchedEffect(true) {
        viewmodel.state.collectLatest { intent ->
            when (intent) {
                is MobileNumberIntent.NavigateToNextScreen -> onDismissRequest()
            }
        }
    }


    // Initialize the payment launcher once
    val stripeKey =
        viewmodel.preferences.selectedBusiness?.let {
            // getStripePaymentKey is called only when a business is selected; otherwise stripeKey
            // is null and the `!!` below fails before the launcher is built.
            BaseApplication().getStripePaymentKey(
                it, viewmodel.preferences
            )
        }
    // The second element of the key pair is the key the launcher is created with. Canceled and
    // Failed results are ignored, so the dialog stays open; only Completed triggers the
    // paid-status call.
    val launcher = rememberPaymentLauncher(stripeKey?.second!!) { result ->
        when (result) {
            PaymentResult.Canceled -> {}

            PaymentResult.Completed -> {
               // invoiceId must parse as an Int here and again at submit time.
               viewmodel.statusChangePaidApiCall(invoiceId.toInt())
            }

            is PaymentResult.Failed -> {}
        }
    }

    // Runs once, passing the pre-filled amount through allowOnlyDigits and storing whatever value
    // it hands back to the callback.
    LaunchedEffect(Unit) {
        allowOnlyDigits(decimalFormat, amountTextField) { amountTextField = it }
    }

    // Listen for checkout events (confirm payment)
    LaunchedEffect(true) {
        // Second half of card payments: after submit, the view model emits ConfirmPayment carrying
        // a payment method id and a client secret, and the result comes back in the launcher
        // callback above.
        viewmodel.events.collectLatest { event ->
            when (event) {
                is CheckoutEvent.ConfirmPayment -> {
                    val paymentIntentParams =
                        ConfirmPaymentIntentParams.createWithPaymentMethodId(
                            paymentMethodId = event.paymentMethodId,
                            clientSecret = event.clientSecret,
                        )

                    // The launcher confirms the PaymentIntent with the payment method attached,
                    // and its result goes to the callback passed to rememberPaymentLauncher.
                    launcher.confirm(paymentIntentParams)
                }
            }
        }
    }

    // Turning off the platform default width lets the card span the screen apart from its 8dp
    // padding.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

        Card(
            modifier = modifier
                .padding(8.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Grey_F9F9F9),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            ) {

                // The title is centred in the full width, and the close button is pinned to the
                // end of the same box so it does not push the title off centre.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "Status Change",
                        modifier = Modifier.align(Alignment.Center),
                        style = TextStyle(color = Black, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    )
                    IconButton(
                        onClick = onDismissRequest,
                        modifier = Modifier.align(Alignment.CenterEnd)
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }

                // The payment mode picker is hidden for cancelled and disputed invoices
                if (!status.contains("Cancel") && !status.contains("Dispute")) {
                    Text(
                        stringResource(R.string.payment_mode),
                        modifier = Modifier.padding(start = 20.dp, top = 12.dp),
                        color = Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // Modifier order matters: background and clickable come before the inner 12dp
                    // padding, so the grey fill and the tap area cover the padded space too.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 20.dp, vertical = 8.dp)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp))
                            .fillMaxWidth()
                            .clickable { expanded = true }
                            .padding(12.dp)
                    ) {
                        Text(state.selectedPaymentStatus, color = Color.Black)

                        DropdownMenu(
                            expanded = expanded,
                            onDismissRequest = { expanded = false }
                        ) {
                            // Choosing an item only sends OnPaymentStatusChange; the label above
                            // and the method-specific fields below change when the view model
                            // updates selectedPaymentStatus.
                            state.listOfPaymentStatus.forEach { method ->

                                DropdownMenuItem(
                                    text = {
                                        TextComponent(
                                            text = method,
                                            color = Black,
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Bold
                                        )
                                    },
                                    onClick = {
                                        viewmodel.onEvent(StatusChangeUiState.OnPaymentStatusChange(method))
                                        expanded = false
                                    }
                                )
                            }
                        }
                    }
                }

                // The raw input is stored first, then offered to allowOnlyDigits, which can
                // replace it through the callback; if the callback never runs, the raw input
                // stays.
                TextField(
                    value = amountTextField,
                    onValueChange = {
                        amountTextField = it
                        allowOnlyDigits(decimalFormat, amountTextField) { textField ->
                            val text = textField.text
                            amountTextField = textField
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 15.dp)
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp)),
                    textStyle = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.secondary,
                        fontSize = 16.sp
                    ),
                    placeholder = { Text("Enter amount") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent
                    )
                )

                // Methods are matched by exact string, so these labels must equal the entries the
                // view model puts in listOfPaymentStatus.
                if (state.selectedPaymentStatus == "Merchant Account") {
                    Row(
                        modifier = Modifier.padding(start = 15.dp, top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Switch(
                            checked = isPartialPaid,
                            onCheckedChange = { isPartialPaid = it },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = MaterialTheme.colorScheme.primary,
                                checkedTrackColor = Color.Gray,
                                uncheckedThumbColor = White
                            )
                        )
                        Text(stringResource(R.string.archive))
                    }
                }

                // Shown only for "Pay By Link", yet mobileNumber is kept when the method changes
                // and is passed on every submit.
                if (state.selectedPaymentStatus == "Pay By Link") {
                    TextField(
                        value = mobileNumber,
                        onValueChange = { mobileNumber = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 15.dp)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp)),
                        textStyle = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 16.sp
                        ),
                        placeholder = { Text("Enter mobile number") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent
                        )
                    )
                }

                if (state.selectedPaymentStatus == "Card") {

                    // The factory runs when the view is first created, which stores the widget so
                    // the submit handler can read its card details.
                    AndroidView(
                        factory = { ctx ->
                            val widget = CardInputWidget(ctx)
                            cardWidget = widget
                            widget
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Both of these methods share the same remarks field, and the submit checks
                // require it to be non-empty for either.
                if (state.selectedPaymentStatus == "Bank Transfer" || state.selectedPaymentStatus == "Cash") {
                    TextField(
                        value = remarks,
                        onValueChange = { remarks = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 15.dp)
                            .background(Color(0xFFF5F5F5), RoundedCornerShape(12.dp)),
                        textStyle = MaterialTheme.typography.bodySmall.copy(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 16.sp
                        ),
                        placeholder = { Text("Enter remarks") },
                        maxLines = 3,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent
                        )
                    )
                }

                Button(
                    onClick = {
                        when {
                            // The checks run top to bottom and the first match shows its toast and
                            // stops the submit. For example, with an invoice total of 100 and an
                            // entered 150, the first two checks pass and the third shows "Amount
                            // cannot be greater than invoice amount", provided toSafeFloat reads
                            // those texts as 150 and 100.
                            amountTextField.text.isEmpty() -> context.showToast("Please enter amount")
                            amountTextField.text.toSafeFloat() <= 0.0 -> context.showToast("Amount must be greater than 0")
                            amountTextField.text.toSafeFloat() > amount.toSafeFloat() -> context.showToast("Amount cannot be greater than invoice amount")
                            state.selectedPaymentStatus == "Pay By Link" && mobileNumber.isEmpty() -> context.showToast("Please enter mobile number")
                            // `&&` binds tighter than `||`, so this reads as (Bank Transfer and no
                            // remarks) or (Cash and no remarks).
                            state.selectedPaymentStatus == "Bank Transfer" && remarks.isEmpty() ||
                                state.selectedPaymentStatus == "Cash" && remarks.isEmpty() -> context.showToast("Please enter remarks")
                            else -> {

                                // Null until the Card method has shown its card widget; only
                                // the Card method reads it.
                                val cardParams = cardWidget?.paymentMethodCreateParams

                                // The view model receives every input whatever the method,
                                // including an empty mobile number, empty remarks or null card
                                // params. For card payments, this call leads to the ConfirmPayment
                                // event handled above.
                                viewmodel.updatePaymentStatus(
                                    invoiceId.toInt(),
                                    state.selectedPaymentStatus,
                                    status,
                                    amountTextField.text.toSafeFloat(),
                                    isPartialPaid,
                                    mobileNumber,
                                    remarks,
                                    cardParams,
                                    activity,
                                    currency
                                )
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp, vertical = 20.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF009688))
                ) {
                    // While the view model reports loading, a 20dp spinner replaces the submit
                    // label.
                    if (state.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(20.dp)
                                .align(Alignment.CenterVertically),
                            color = Color.White
                        )
                    } else {
                        Text(
                            stringResource(R.string.submit),
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
