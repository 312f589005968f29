/*
 * Shows a modal dialog where the user picks whether to invite a customer by email or by phone
 * number, types the value and submits it. Three remembered values drive the dialog: the chosen
 * type, the typed text and an error message. Switching type clears the other two. Submit validates
 * the text, then calls onSubmit and passes the type string and the text to the view model's
 * inviteCustomerApiCall. The view model's uiEvent loading flag decides whether the button shows a
 * spinner or the Submit label.
 */
package com.rensalia.ui.direct_debit.invite_customer

import android.util.Patterns
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.rensalia.component.TextFieldComponent
import com.rensalia.ui.direct_debit.DirectDebitViewModel
import com.rensalia.ui.theme.Black
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Red_E22D57

@Composable
@Suppress("FunctionName")
fun InviteCustomerDialog(
    directDebitViewModel: DirectDebitViewModel,
    onDismiss: () -> Unit,
    onSubmit: () -> Unit
){

    // Read during composition, so the button content reflects this value as of the latest
    // composition. Only isLoading is used below.
    val uiEvent = directDebitViewModel.uiEvent.value

    // The literal "Email" or "Phone Number" is both the label shown under the radio row and the
    // type string sent to inviteCustomerApiCall. Every branch in this dialog compares against
    // these exact literals, so changing one spelling without the others breaks the checks.
    // Remembered values survive recomposition but reset when the dialog leaves composition.
    var selectedType by remember { mutableStateOf("Email") }
    var inputValue by remember { mutableStateOf("") }
    // An empty string means no error. Any other text marks the field as in error and is shown
    // under it.
    var errorMessage by remember { mutableStateOf("") }

    // A back press or a tap outside the dialog only calls onDismiss. The caller must stop showing
    // the dialog for it to close.
    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(0.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = "Invite Customer",
                        style = MaterialTheme.typography.titleLarge.copy(
                            color = Color.Black,
                            fontWeight = FontWeight.SemiBold
                        ),
                        modifier = Modifier.weight(1f)
                    )

                    // The close button uses the same callback as the dialog's own dismissal.
                    IconButton(onClick = { onDismiss() }) {
                        Text(
                            text = "X",
                            style = MaterialTheme.typography.bodyLarge.copy(
                                color = Color.Black,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each way of choosing a type clears both the input and the error. A value
                    // typed for one type is therefore never validated or submitted as the other.
                    RadioButton(
                        selected = selectedType == "Email",
                        onClick = {
                            selectedType = "Email"
                            inputValue = ""
                            errorMessage = ""
                        }
                    )

                    Text(
                        text = "Email",
                        style = TextStyle(
                            color = if (selectedType == "Email") Blue316AFF else Black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W700
                        ),
                        modifier = Modifier.clickable {
                            // The label repeats the radio button's click handling, so tapping the
                            // text selects the type too.
                            selectedType = "Email"
                            inputValue = ""
                            errorMessage = ""
                        }
                    )

                    Spacer(modifier = Modifier.width(17.dp))

                    RadioButton(
                        selected = selectedType == "Phone Number",
                        onClick = {
                            selectedType = "Phone Number"
                            inputValue = ""
                            errorMessage = ""
                        }
                    )

                    Text(
                        text = "Phone Number",
                        style = TextStyle(
                            color = if (selectedType != "Email") Blue316AFF else Black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W700
                        ),
                        modifier = Modifier.clickable {
                            selectedType = "Phone Number"
                            inputValue = ""
                            errorMessage = ""
                        }
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                // Shows the chosen type string itself as the caption above the field.
                Text(
                    text = selectedType,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = Color.Black,
                        fontSize = 17.sp
                    )
                )

                Spacer(modifier = Modifier.height(8.dp))

                TextFieldComponent(
                    modifier = Modifier.fillMaxWidth(),
                    value = inputValue,
                    placeholderText = if (selectedType == "Email") "Email" else "Phone Number",
                    singleLine = true,
                    isError = errorMessage.isNotEmpty(),
                    keyboardOptions = if (selectedType == "Email") {
                        KeyboardOptions(keyboardType = KeyboardType.Email)
                    } else {
                        KeyboardOptions(keyboardType = KeyboardType.Number)
                    },
                    onValueChange = { inputValue = it }
                )

                // Shown only after a failed Submit. It stays while the user edits, until the next
                // Submit or a type switch.
                if (errorMessage.isNotEmpty()) {
                    Text(
                        text = errorMessage,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = Red_E22D57,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.W700
                        ),
                        modifier = Modifier.padding(top = 10.dp)
                    )
                }

                Spacer(modifier = Modifier.height(32.dp))

                Button(
                    onClick = {
                        when {
                            // Checks run in order, and the first match wins. An empty field fails
                            // for both types. Only email values are then matched against the
                            // platform email pattern, so a phone value just has to be non-empty.
                            // For example, "abc" with Email selected gets "Please enter a valid
                            // email address.". The same "abc" with Phone Number selected reaches
                            // the else branch and is submitted.
                            inputValue.isEmpty() -> {
                                errorMessage = if (selectedType == "Email") "Please enter email." else "Please enter phone number."
                            }
                            selectedType == "Email" && !Patterns.EMAIL_ADDRESS.matcher(inputValue).matches() -> {
                                errorMessage = "Please enter a valid email address."
                            }
                            else -> {
                                // On success the error is cleared, and onSubmit runs before the
                                // API call starts. Nothing here closes the dialog; that is left to
                                // the caller.
                                errorMessage = ""
                                onSubmit()
                                directDebitViewModel.inviteCustomerApiCall(
                                    selectedType,
                                    inputValue
                                )
                            }
                        }
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp),
                ) {
                    when {
                        // While loading, the label is swapped for a 20dp white spinner inside the
                        // fixed 45dp button, so the layout does not shift.
                        uiEvent.isLoading -> {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .padding(2.dp)
                                    .height(20.dp)
                                    .width(20.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                        }
                        else -> {
                            val buttonText = "Submit"
                            Text(
                                text = buttonText,
                                color = Color.White,
                                style = TextStyle(fontSize = 17.sp)
                            )
                        }
                    }
                }
            }
        }
    }
}
