/*
 * Renders the payment-link e-mail form inside the caller's column: two text fields in a weighted
 * column, then a send button and bottom spacing. Field edits go to the view model as
 * PaymentLinkUiState events, and both fields read their values back from viewModel.uiEvent. A
 * local error flag links the button to the e-mail field: a failed check on send sets it and typing
 * clears it. A passing check navigates to PaymentLinkSuccess, carrying the e-mail and the total.
 */
package com.rensalia.ui.payment_link

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.ErrorTextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.state.PaymentLinkUiState
import com.rensalia.navigation.PaymentLinkSuccess
import com.rensalia.ui.theme.Black2C2C2C
import com.rensalia.ui.theme.Grey_F5F5F5
import com.rensalia.utils.isResume
import com.rensalia.utils.isValidEmail
import com.rensalia.utils.roundTo2Decimals
import com.rensalia.utils.toNonNullString

/**
 * The e-mail tab of the payment link: customer e-mail (checked on send) and an optional name.
 * An invalid address shows an error until the e-mail is edited again.
 */
@Composable
fun ColumnScope.EmailLinkTab(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: PaymentLinkViewmodel,
) {
    // The click handler closes over this value, so it checks the e-mail from the latest
    // composition.
    val state = viewModel.uiEvent.value
    // remember keeps the flag across recompositions, and it starts false so no error appears
    // before the first send.
    val isError = remember { mutableStateOf(false) }
    val fieldStyle = MaterialTheme.typography.bodySmall.copy(
        color = Black2C2C2C,
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.Medium)),
    )

    // weight(1f) gives the fields the remaining height, which keeps the button and spacer below
    // them at the end of the parent column.
    Column(modifier = modifier.weight(1f)) {
        // The field displays state.email, so typed text shows only after the view model updates
        // that state.
        TextFieldComponent(
            value = state.email,
            placeholder = "Enter customer email",
            backgroundColor = Grey_F5F5F5,
            textStyle = fieldStyle,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            onValueChange = {
                isError.value = false
                viewModel.event(PaymentLinkUiState.OnEmailChange(it))
            },
        )
        if (isError.value) {
            ErrorTextComponent(
                modifier = modifier,
                text = "Enter a valid email address",
                color = MaterialTheme.colorScheme.error,
            )
        }
        Spacer(modifier = modifier.height(16.dp))
        // The name is not validated and is not passed on when navigating.
        TextFieldComponent(
            value = state.customerName,
            placeholder = "Customer name (optional)",
            backgroundColor = Grey_F5F5F5,
            textStyle = fieldStyle,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            onValueChange = { viewModel.event(PaymentLinkUiState.OnCustomerNameChange(it)) },
        )
    }
    // An empty e-mail fails the isNotEmpty check and takes the else branch, so it shows the error.
    ButtonComponent(
        text = "Send Email Link",
        onClick = {
            if (state.email.isNotEmpty() && state.email.isValidEmail()) {
                // A valid e-mail moves on only while the screen is resumed.
                if (navController.isResume()) {
                    // Only the e-mail and the total, rounded to two decimals, are passed on; the
                    // customer name is not.
                    navController.navigate(
                        PaymentLinkSuccess(
                            email = state.email.toNonNullString(),
                            amount = state.totalAmount.roundTo2Decimals()
                        )
                    )
                }
            } else {
                // A valid e-mail on a screen that is not resumed leaves the flag unchanged, so
                // that click has no visible effect.
                isError.value = true
            }
        },
    )
    Spacer(modifier = modifier.height(20.dp))
}
