/*
 * Shows a modal dialog where the user types a one-off payment amount, checks it locally and hands
 * it to the direct debit view model. The amount and any error message live in remembered state.
 * MoneyInputField edits the amount, and the Confirm handler reads it. Confirm either sets an
 * error, which then shows under the field, or calls the view model's payment method and then the
 * caller's onConfirm. While the view model's uiEvent reports loading, a small spinner replaces the
 * Confirm label.
 */
@file:JvmName("OneOffPaymentDialogKt")

package com.rensalia.ui.direct_debit.one_off_payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.rensalia.component.MoneyInputField
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import com.rensalia.ui.theme.White

@Composable
fun OneOffPaymentDialog(
    viewModel: DirectDebitViewModel,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Read during composition, so isLoading from this snapshot decides whether the Confirm button
    // shows its label or the spinner.
    val uiState = viewModel.uiEvent.value
    var amountText by remember { mutableStateOf(TextFieldValue("0.00")) }
    // An empty string means no error, and the red error Text is composed only when this is
    // non-empty.
    var errorMessage by remember { mutableStateOf("") }

    // Dismiss requests from the dialog window go to onDismiss, kept separate from onCancel so the
    // caller can handle the two paths differently.
    Dialog(onDismissRequest = { onDismiss() }) {
        Card(
            modifier = Modifier.padding(0.dp).fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
                Text(
                    text = "Add One-Off Payment",
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                HorizontalDivider(
                    modifier = Modifier.padding(top = 4.dp),
                    thickness = 0.5.dp,
                    color = Color.LightGray,
                )
                Spacer(modifier = Modifier.padding(top = 20.dp))
                Text(
                    text = "Amount",
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                // Only the plain text goes to the field, and each change is wrapped in a new
                // TextFieldValue, so the remembered state always matches what the Confirm handler
                // validates.
                MoneyInputField(amountText.text, { amountText = TextFieldValue(it) })
                if (errorMessage.isNotEmpty()) {
                    Text(
                        text = errorMessage,
                        modifier = Modifier.padding(top = 4.dp),
                        color = Color.Red,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W700,
                    )
                }
                Spacer(modifier = Modifier.padding(top = 25.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Cancel forwards straight to the caller without validating and without
                    // resetting the amount or error state.
                    Button(
                        onClick = onCancel,
                        modifier = Modifier.weight(1f).padding(end = 8.dp, bottom = 5.dp),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF797878)),
                    ) {
                        Text(
                            text = "Cancel",
                            fontSize = 16.sp,
                            style = TextStyle(color = White),
                        )
                    }
                    Button(
                        onClick = {
                            errorMessage = ""
                            // Validate the entered amount before calling the API
                            if (amountText.text.length == 0) {
                                errorMessage = "Amount cannot be empty"
                            } else if (amountText.text.toDouble() <= 0.0) {
                                // Values such as "0" or "0.00" land here, because they parse to
                                // 0.0 and the comparison uses <=.
                                errorMessage = "Amount must be greater than 0"
                            } else {
                                // The view model receives the text as entered, not the parsed
                                // Double. onConfirm then runs in the same click, right after this
                                // call returns.
                                viewModel.callOneOffPaymentAPi(amountText.text)
                                onConfirm()
                            }
                        },
                        modifier = Modifier.weight(1f).padding(start = 8.dp, bottom = 5.dp),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF3C3C3C)),
                    ) {
                        // Only the button's content changes while loading. Its onClick stays the
                        // same handler.
                        if (uiState.isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(10.dp).alignByBaseline(),
                                color = Color.White,
                            )
                        } else {
                            Text(
                                text = "Confirm",
                                fontSize = 16.sp,
                                style = TextStyle(color = White),
                            )
                        }
                    }
                }
            }
        }
    }
}
