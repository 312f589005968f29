/*
 * Lays out a tab for sending a payment link by SMS. It has a read-only phone number field fed by
 * an on-screen dial pad, a customer name field and a send button. Each edit goes to the view model
 * as a PaymentLinkUiState event. Both fields show the values read back from the view model's
 * state, not local copies. The button checks the number, then the name, and flags the first
 * problem it finds; it asks for the link only when both pass.
 */
package com.rensalia.ui.payment_link

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.rensalia.R
import com.rensalia.component.AmountDialPadMerchantOnly
import com.rensalia.component.ButtonComponent
import com.rensalia.component.ErrorTextComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.state.PaymentLinkUiState
import com.rensalia.ui.theme.black2C2C2C
import com.rensalia.ui.theme.grey_F5F5F5
import com.rensalia.utils.isValidPhoneNumber

/**
 * Declared on ColumnScope so the dial pad box below can use weight(1f) to fill the height left
 * between the fields and the button.
 */
@Composable
fun ColumnScope.TextLinkTab(
    modifier: Modifier = Modifier,
    viewmodel: PaymentLinkViewmodel
) {

    // Read again on every recomposition. Field values, the loading flag and the button checks all
    // use this snapshot.
    val state = viewmodel.uiEvent.value


    // Local buffer that the dial pad appends to. The whole buffer is sent to the view model on
    // every key. It starts from state.mobileNumber and is afterwards only brought back in line with
    // it when that value becomes empty.
    var mobileNumberState by remember { mutableStateOf(state.mobileNumber) }
    // Error flags exist only in this composable. The button sets them, and the next edit of the
    // matching field clears them.
    var isMobileNumberError by remember { mutableStateOf(false) }
    var isCustomerNameError by remember { mutableStateOf(false) }


    // Clear the locally typed digits once the number in the state has been reset
    LaunchedEffect(state.mobileNumber) {
        if (state.mobileNumber.isEmpty()) {
           mobileNumberState = ""
        }
    }

    // Read-only, so digits reach it through the dial pad below. The +44 prefix is drawn beside the
    // value and is never part of the number sent to the view model.
    TextFieldComponent(
        modifier = Modifier.padding(
            horizontal = 8.dp,
        ),
        value = state.mobileNumber,
        hint = "826483424",
        readOnly = true,
        showBorder = false,
        textStyle = MaterialTheme.typography.bodySmall.copy(
            color = black2C2C2C,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
        ),
        prefix = {
            TextComponent(
                modifier = modifier,
                text = "+44",
                color = black2C2C2C,
                fontSize = 16.sp,
                fontFamily =  FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
            )
        },
        backgroundColor = grey_F5F5F5,
        onValueChange = {
              viewmodel.event(PaymentLinkUiState.OnMobileNumberChange(it))
        },
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )

    )

    if (isMobileNumberError) {
        ErrorTextComponent(
            modifier = modifier.padding(
                horizontal = 8.dp,
            ),
            text = "Enter a valid phone number",
            color = MaterialTheme.colorScheme.error
        )
    }
    Spacer(modifier = modifier.height(16.dp))


    // Each keystroke clears the name error before passing on the new text, so the message goes
    // away as soon as the user types.
    TextFieldComponent(
        modifier = Modifier.padding(
            horizontal = 8.dp,
        ),
        value = state.customerName,
        hint = "Customer name (optional)",
        showBorder = false,
        textStyle = MaterialTheme.typography.bodySmall.copy(
            color = black2C2C2C,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium))
        ),
        backgroundColor = grey_F5F5F5,
        onValueChange = {
            isCustomerNameError = false
            viewmodel.event(PaymentLinkUiState.OnCustomerNameChange(it))
        },
        keyboardOptions =  KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
    )

    if (isCustomerNameError) {
        ErrorTextComponent(
            modifier = modifier.padding(
                horizontal = 8.dp,
            ),
            text = "Enter customer name",
            color = MaterialTheme.colorScheme.error
        )
    }

    Box(
        modifier = modifier.weight(1f)
    ) {

        // showDecimal is false, so only digits arrive, and onEmptyAction does nothing. A backspace
        // on an empty buffer leaves it empty but still sends an empty number and clears the number
        // error.
        AmountDialPadMerchantOnly(
            modifier = modifier,
            onDigitInput = { digit ->
                if (mobileNumberState.length < 13) {
                    // The length is checked before appending, so a 12-character buffer still takes
                    // one more digit and reaches 13. At 13 the key is dropped and no event is
                    // sent.
                    mobileNumberState += digit
                    // The whole buffer is sent, not the single digit, so after each key the view
                    // model's number matches this buffer.
                    viewmodel.event(PaymentLinkUiState.OnMobileNumberChange(mobileNumberState))
                    isMobileNumberError = false
                }
            },
            onBackspace = {
                mobileNumberState = mobileNumberState.dropLast(1)
                viewmodel.event(PaymentLinkUiState.OnMobileNumberChange(mobileNumberState))
                isMobileNumberError = false
            },
            onEmptyAction = {},
            showDecimal = false
        )
    }

    // Only one error is raised per press. The number is checked first, and the name is checked
    // only once the number is non-empty and passes isValidPhoneNumber.
    ButtonComponent(
        text = "Send SMS Link",
        isLoading = state.isLoading,
        onClick = {
            if (state.mobileNumber.isEmpty() || !state.mobileNumber.isValidPhoneNumber()) {
                isMobileNumberError = true
            } else if (state.customerName.isEmpty()) {
                isCustomerNameError = true
            } else {
                // Reached only with a valid number and a non-empty name.
                viewmodel.getPaymentLink()
            }
        }
    )
    // Built on the caller's modifier, like the other spacers and error texts, so anything passed
    // in applies here too.
    Spacer(modifier = modifier.height(20.dp))
}
