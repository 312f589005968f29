/*
 * Shows a modal dialog that asks for an e-mail address and enables its Ok button only while the
 * typed text passes isValidEmail(). Each edit reaches the view model as two events, the new text
 * and the validity flag. The composable then reads both values back from viewModel.uiEvent.value
 * when it recomposes. Ok calls dismissEvent and then onComplete, and neither callback receives the
 * typed address, which stays inside the view model.
 */
package com.rensalia.ui.forgot_password

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.TextComponent
import com.rensalia.component.TextFieldComponent
import com.rensalia.model.state.ForgotPasswordUiState
import com.rensalia.utils.isValidEmail
import java.util.UUID

/**
 * The e-mail dialog from Login: Ok is enabled once the address is a valid e-mail; it closes the
 * dialog and then reports completion. Each opening gets a fresh view model (random key).
 */
@Composable
fun ForgotPasswordDialog(
    modifier: Modifier = Modifier,
    dismissEvent: () -> Unit,
    onComplete: () -> Unit
) {
    // remember keeps this key the same across recompositions, so viewModel(key) returns the same
    // instance while the dialog stays composed. Without remember, every recomposition would create
    // a new key and a new view model, and the typed text would be lost on each keystroke.
    val key = remember { UUID.randomUUID().toString() }
    val viewModel: ForgotPasswordViewModel = viewModel(key = key)
    // The whole UI state is read here on each recomposition. The text field and the Ok button
    // below both take their values from this one snapshot.
    val state = viewModel.uiEvent.value
    // With indication set to null, tapping the close icon shows no ripple.
    val interaction = remember { MutableInteractionSource() }
    // Tapping outside the dialog or pressing back calls the same dismissEvent as the close icon
    // and the Ok button.
    Dialog(onDismissRequest = dismissEvent) {
        Surface(modifier = Modifier.fillMaxWidth().padding(16.dp), shape = RoundedCornerShape(16.dp)) {
            // The caller's modifier is applied to this inner column, not to the Dialog or the
            // Surface.
            Column(modifier = modifier.background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close Button",
                    modifier = Modifier.align(Alignment.End).padding(top = 10.dp, end = 10.dp).clip(CircleShape)
                        .clickable(interaction, null, onClick = dismissEvent).size(20.dp).padding(4.dp)
                )
                Column(modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 32.dp)) {
                    TextComponent(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = "Forgot Password?",
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontFamily = FontFamily(Font(R.font.inter_bold, FontWeight.Normal)),
                        fontSize = 24.sp
                    )
                    TextComponent(
                        text = "Enter your email to reset your password.",
                        color = MaterialTheme.colorScheme.onSecondary,
                        fontFamily = FontFamily(Font(R.font.inter_regular, FontWeight.Normal)),
                        fontSize = 16.sp
                    )
                    // Each keystroke sends OnEmailChange and then ButtonEnable, computed from the
                    // new text rather than the stored one. So the character that completes a valid
                    // address enables Ok in the same pass.
                    TextFieldComponent(
                        modifier = Modifier.padding(vertical = 24.dp),
                        value = state.emailText,
                        placeholder = "Enter Your Email",
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                        onValueChange = {
                            viewModel.onEvent(ForgotPasswordUiState.OnEmailChange(it))
                            viewModel.onEvent(ForgotPasswordUiState.ButtonEnable(it.isValidEmail()))
                        }
                    )
                    // dismissEvent runs before onComplete, so the caller hides the dialog before
                    // its follow-up action runs.
                    ButtonComponent(
                        text = "Ok",
                        enabled = state.isEnableButton,
                        onClick = {
                            dismissEvent()
                            onComplete()
                        }
                    )
                }
            }
        }
    }
}
