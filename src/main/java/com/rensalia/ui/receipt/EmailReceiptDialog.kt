/*
 * Shows a bottom sheet where the user types a customer email and sends a sale's receipt, then
 * closes through a confirm callback once sending is reported. Two public entry points adapt a
 * DirectDebitViewmodel or a SharedTransactionViewModel into one private composable. That
 * composable takes the sale state, a flow of email screen intents and a send function. It keeps
 * the typed email locally, enables sending only for an address that passes both checks, and picks
 * the transaction id from the Stripe or cash model. It listens to the intent flow to call
 * onConfirmRequest.
 */
package com.rensalia.ui.receipt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.base.BaseBottomSheetDialog
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HorizontalDividerComponent
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.TextComponent
import com.rensalia.dailog.LoadingDialog
import com.rensalia.model.IncomingPaymentState
import com.rensalia.model.state.EmailScreenIntent
import com.rensalia.ui.debit.DirectDebitViewmodel
import com.rensalia.ui.merchant_home.SharedTransactionViewModel
import com.rensalia.utils.isValidEmail
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Forwards the direct debit view model's saleState, emailScreenIntent flow and sendReceipt
 * unchanged to the private dialog.
 */
@Composable
fun EmailReceiptDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    viewmodel: DirectDebitViewmodel,
) {
    EmailReceiptDialog(modifier, onDismissRequest, onConfirmRequest,
        viewmodel.saleState,
        viewmodel.emailScreenIntent, viewmodel::sendReceipt)
}

/** The merchant screens' sale: their shared transaction view model holds it and sends the receipt. */
@Composable
fun EmailReceiptDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    model: SharedTransactionViewModel,
    transactionId: String = "",
) {
    // Every emission of the shared model's intent flow is mapped to OnEmailSent, so any intent it
    // sends closes the dialog through onConfirmRequest. Keying remember on model keeps one mapped
    // flow per model rather than a new one per recomposition. For example, with transactionId
    // empty and a sale id of "42" the receipt goes to "42"; with "T9" it goes to "T9" whatever the
    // sale holds.
    val sent = remember(model) { model.emailScreenIntent.map { EmailScreenIntent.OnEmailSent } }
    // A caller that knows the sale's id (the sale status screen) sends it; else the sale's own id
    EmailReceiptDialog(modifier, onDismissRequest, onConfirmRequest, model.uiState.collectAsState().value, sent) { type, email, id ->
        model.sendReceipt(type, email, transactionId.ifEmpty { id })
    }
}

/**
 * Holds the typed email and the Stripe-or-cash choice as local state, and reads state on each
 * recomposition for the ids and the loading flag.
 */
@Composable
private fun EmailReceiptDialog(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    state: IncomingPaymentState,
    emailScreenIntent: Flow<EmailScreenIntent>,
    sendReceipt: (Int, String, String) -> Unit,
) {
    // Starts empty each time the sheet enters composition; nothing here writes it back to a view
    // model.
    var email by remember { mutableStateOf("") }

    // Fixed at first composition because remember has no key, so if stripeTransactionModel appears
    // or disappears later, the id still comes from the model chosen here.
    var isStripeTransaction by remember { mutableStateOf(state.stripeTransactionModel != null) }

    // The constant key starts one collector when the sheet enters composition and cancels it when
    // it leaves. The running collector keeps the emailScreenIntent and onConfirmRequest it first
    // captured, even if later recompositions pass new ones.
    LaunchedEffect(true) {
        // collectLatest cancels an unfinished handler when a newer intent arrives;
        // onConfirmRequest is a plain call, so each handler finishes at once.
        emailScreenIntent.collectLatest {
            when (it) {
                EmailScreenIntent.OnEmailSent -> {
                    onConfirmRequest()
                }
            }
        }
    }

    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest
    ) {
        // The caller's modifier is the base for this column and also for the divider, header row,
        // title, scroll area, field and button, so anything it carries is applied at each of those
        // places.
        Column(
            modifier = modifier
                .padding(24.dp)
                .fillMaxWidth(),
        ) {
            // A 50 by 6 dp divider, clipped to a circle and centred, draws a short rounded bar
            // above the header.
            HorizontalDividerComponent(
                modifier = modifier
                    .width(50.dp)
                    .clip(CircleShape)
                    .align(alignment = Alignment.CenterHorizontally),
                thickness = 6.dp
            )

            Row(
                modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow and the close icon both call onDismissRequest, so they act the
                // same; neither has a content description.
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(4.dp)
                )
                TextComponent(
                    modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    text = "Email Receipt",
                    textStyle = TextStyle(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        fontSize = 22.sp,
                        fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.W600)),
                        textAlign = TextAlign.Center
                    ),
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.inversePrimary,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .size(24.dp)
                        .padding(7.dp)
                )

            }

            // Weight with fill set to false lets this scrolling area take only the height its
            // content needs, capped by the space left under the header.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .padding(bottom = 80.dp)
                    .verticalScroll(rememberScrollState())
            ) {

                LabelWithTextField(
                    modifier = modifier.padding(top = 30.dp, bottom = 20.dp),
                    label = "Enter customer email to send receipt",
                    placeholder = "Enter Email",
                    value = email,
                    onValueChange = { email = it },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                )
                // Recomputed on each recomposition as the email changes: true only when
                // isValidateEmpty reports false and isValidEmail reports true.
                val buttonEnabled = !isValidateEmpty(email) && email.isValidEmail()

                // The first sendReceipt argument is always 0 from this dialog, and the email sent
                // is the typed text as it stands at the tap.
                ButtonComponent(
                    modifier = modifier.padding(top = 30.dp),
                    text = "Send Receipt",
                    enabled = buttonEnabled,
                    onClick = {
                        val id = if (isStripeTransaction) {
                            // The id is turned into text and passed through toNonNullString, so a
                            // missing model or id still yields a String for sendReceipt.
                            state.stripeTransactionModel?.id?.toString().toNonNullString()
                        } else {
                            state.cashTransactionModel?.id?.toString().toNonNullString()
                        }
                        sendReceipt(0, email, id)
                    }
                )
            }
        }

        // LoadingDialog is drawn over the sheet content while state.isLoading is true; in the
        // shared-model entry the state is collected, so this follows the model's updates.
        if (state.isLoading) {
            LoadingDialog()
        }
    }
}
