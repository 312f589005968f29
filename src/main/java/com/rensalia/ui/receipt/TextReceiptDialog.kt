/*
 * Shows a bottom sheet where the merchant types a customer phone number and sends a text receipt
 * for the current sale. Both public overloads only adapt a view model to the private one, passing
 * the sale state, a flow of screen intents and a send callback. The private overload keeps the
 * typed number in composition state and enables sending only for a number that passes the
 * validators. It sends type 1, the number and the stripe or cash transaction id, closes through
 * onConfirmRequest when the flow delivers OnEmailSent, and shows a LoadingDialog while the state
 * reports loading.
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
import androidx.compose.material3.Text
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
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
import com.rensalia.ui.theme.grey_B3B3B3
import com.rensalia.utils.isValidPhoneNumber
import com.rensalia.utils.isValidateEmpty
import com.rensalia.utils.toNonNullString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Composable value taking no arguments that draws the text "+44" in Inter medium at 14sp in
 * grey_B3B3B3.
 */
internal val `lambda-2088180228`: @Composable (() -> Unit) = {
    val interFamily = FontFamily(Font(R.font.inter_medium, FontWeight.W500))
    TextComponent(
        text = "+44",
        fontFamily = interFamily,
        fontSize = 14.sp,
        textColor = grey_B3B3B3
    )
}

/**
 * Overload for the direct debit flow: hands saleState, the emailScreenIntent flow and a reference
 * to sendReceipt straight to the private overload, so the transaction id sent is whichever one the
 * private overload picks from saleState.
 */
@Composable
fun TextReceiptDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    viewmodel: DirectDebitViewmodel
) {
    TextReceiptDialog(modifier, onDismissRequest, onConfirmRequest,
        viewmodel.saleState,
        viewmodel.emailScreenIntent, viewmodel::sendReceipt)
}

/** The merchant screens' sale: their shared transaction view model holds it and sends the receipt. */
@Composable
fun TextReceiptDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    model: SharedTransactionViewModel,
    transactionId: String = "",
) {
    // Turns every value the model's emailScreenIntent emits into OnEmailSent, so any emission
    // closes the dialog through onConfirmRequest; remember(model) keeps one mapped Flow per model
    // instance instead of building a new one on each recomposition.
    val sent = remember(model) { model.emailScreenIntent.map { EmailScreenIntent.OnEmailSent } }
    // A caller that knows the sale's id (the sale status screen) sends it; else the sale's own id
    TextReceiptDialog(modifier, onDismissRequest, onConfirmRequest, model.uiState.collectAsState().value, sent) { type, phone, id ->
        model.sendReceipt(type, phone, transactionId.ifEmpty { id })
    }
}

/**
 * Shared body of the overloads. sendReceipt receives the receipt type, the number as typed and a
 * transaction id; the dialog does not close itself after sending but waits for OnEmailSent.
 */
@Composable
private fun TextReceiptDialog(
    modifier: Modifier,
    onDismissRequest: () -> Unit,
    onConfirmRequest: () -> Unit,
    state: IncomingPaymentState,
    emailScreenIntent: Flow<EmailScreenIntent>,
    sendReceipt: (Int, String, String) -> Unit
) {
    // Remembered without a key: it survives recomposition but starts empty each time the dialog
    // enters composition, so the send button starts disabled.
    var phoneNumber by remember {
        mutableStateOf("")
    }

    // Prefix shown in front of the phone number field
    val dialHandle = @Composable {
        // mergeDescendants makes accessibility services read the "+1" and the separator as one
        // element instead of two.
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "+1",
                color = MaterialTheme.colorScheme.surfaceBright,
                fontWeight = FontWeight(500),
                lineHeight = 26.sp,
                fontSize = 14.sp,
                modifier = Modifier.padding(end = 8.dp)
            )
            Text(
                text = "|",
                color = MaterialTheme.colorScheme.surfaceBright,
                fontWeight = FontWeight(500),
                lineHeight = 26.sp,
                fontSize = 14.sp,
                modifier = Modifier.padding(end = 8.dp)
            )
        }
    }

    // The caller reads it again on every recomposition, so the loading flag and the transaction ids
    // come from the latest value, unlike isStripeTransaction.

    var isStripeTransaction by remember { mutableStateOf(state.stripeTransactionModel != null) }

    // Keyed on a constant, so collection starts once on first composition and is cancelled when
    // the dialog leaves composition; the flow and onConfirmRequest captured then stay in use even
    // if a later recomposition passes different ones.
    LaunchedEffect(true) {
        emailScreenIntent.collectLatest { emailUIModel ->
            when (emailUIModel) {
                EmailScreenIntent.OnEmailSent -> {
                    onConfirmRequest.invoke()
                }

            }
        }

    }

    // The sheet's own dismissal and both header icons call the same onDismissRequest, so every way
    // of closing except a successful send reaches the caller in one place.
    BaseBottomSheetDialog(
        onDismissRequest = onDismissRequest,
        content = {

            Column(
                modifier = modifier
                    .padding(24.dp)
                    .fillMaxWidth()
            ) {
                HorizontalDividerComponent(
                    modifier
                        .width(50.dp)
                        .clip(CircleShape)
                        .align(Alignment.CenterHorizontally),
                    thickness = 6.dp
                )
                // The title's weight(1f) takes all width left between the two 24dp icons, so its
                // centred text sits in the middle of the sheet.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Clipped to a circle before clickable so the ripple is round; padding after
                    // size shrinks the drawn arrow inside the 24dp touch target (4dp here, 7dp on
                    // the close icon).
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back_arrow),
                        null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable {
                                onDismissRequest.invoke()
                            }
                            .size(24.dp)
                            .padding(4.dp),
                        tint = MaterialTheme.colorScheme.inversePrimary
                    )

                    TextComponent(
                        modifier = modifier
                            .weight(1f)
                            .padding(horizontal = 12.dp),
                        text = "Text Receipt",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.surfaceDim,
                            fontSize = 22.sp,
                            fontFamily = FontFamily(Font(R.font.inter_semi_bold, weight = FontWeight(600))),
                            textAlign = TextAlign.Center,
                        )
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_close),
                        null,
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
                // weight(1f, fill = false) lets this column be only as tall as its content but
                // never taller than the space left under the header, so long content scrolls
                // instead of pushing the sheet off screen.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                        .padding(bottom = 80.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Every keystroke is stored as typed, with no filtering; checking happens only
                    // for the button below.
                    LabelWithTextField(
                        modifier = modifier.padding(top = 30.dp, bottom = 20.dp),
                        label = "Enter customer number to send receipt",
                        value = phoneNumber,
                        prefix = dialHandle,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Done
                        ),
                        onValueChange = {
                            phoneNumber = it
                        }
                    )

                    // Combined with the button: enabled = !isError && !isValidateEmpty(p) reduces
                    // to isValidPhoneNumber(p) && !isValidateEmpty(p), so those two checks alone
                    // decide it; isError is not passed to the field.
                    val isError =
                        isValidateEmpty(phoneNumber).not() && isValidPhoneNumber(phoneNumber).not()

                    // Sends type 1 with the number and the stripe model's id when
                    // isStripeTransaction is set, else the cash model's id, each passed through
                    // toNonNullString.
                    ButtonComponent(
                        modifier = modifier.padding(top = 30.dp),
                        text = "Send Receipt",
                        enabled = !isError && !isValidateEmpty(phoneNumber),
                        onClick = {
                            sendReceipt(
                                1,
                                phoneNumber,
                                if (isStripeTransaction) toNonNullString((state.stripeTransactionModel?.id?.toString())) else toNonNullString(state.cashTransactionModel?.id?.toString())
                            )
                        })
                }
            }
            if (state.isLoading) {
                // Placed after the column inside the sheet content, so it draws over the form
                // while the sale state reports loading.
                LoadingDialog()
            }

        }
    )
}
