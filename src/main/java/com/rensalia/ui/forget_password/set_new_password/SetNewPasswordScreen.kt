/*
 * Collects a new password twice and sends the user on once the view model allows it. The screen
 * keeps no state of its own: values, visibility flags and the button's enabled flag all come from
 * VerifyMobileViewmodel, and each keystroke or eye tap goes back to it as a VerifyMobileUiState
 * event. PasswordField draws both inputs from the values and lambdas it is given. The
 * registerModel passed in decides whether the step header is shown and which destination Next
 * opens.
 */
package com.rensalia.ui.forget_password.set_new_password

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.HeaderProgress
import com.rensalia.component.LabelWithTextField
import com.rensalia.component.PasswordRulesChecklist
import com.rensalia.component.TextComponent
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.VerifyMobileUiState
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel
import com.rensalia.utils.isResume

/**
 * New password and its confirmation (each with a show/hide eye) and the password rules; Next is
 * enabled while both match. From registration it goes on to the PIN set-up, from forgot password
 * to the reset success screen.
 */
@Composable
fun SetNewPasswordScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    verifyMobileViewmodel: VerifyMobileViewmodel = hiltViewModel(),
    registerModel: RegisterModel
) {
    val viewmodel = verifyMobileViewmodel
    // Both fields, the checklist and the button read this one state value during a composition.
    val state = viewmodel.uiEvent.value
    Column(modifier = modifier.padding(24.dp)) {
        Column(modifier = modifier.weight(1f)) {
            // Only the registration flow shows the progress header, at step 10. The
            // forgot-password flow starts straight with the logo.
            if (registerModel.isFromRegister) {
                HeaderProgress(currentStep = 10)
            }
            Icon(
                painter = painterResource(R.drawable.img_app_logo),
                contentDescription = null,
                modifier = modifier.padding(top = 10.dp).size(52.dp).clickable {
                    // The logo also acts as the back control, popping one entry when isResume
                    // holds.
                    if (navController.isResume()) navController.popBackStack()
                },
                tint = MaterialTheme.colorScheme.primary
            )
            TextComponent(
                modifier = modifier.padding(top = 20.dp),
                text = stringResource(R.string.please_set_password),
                color = MaterialTheme.colorScheme.onSecondary,
                fontFamily = FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)),
                fontSize = 24.sp
            )
            // PasswordField adds 32 dp of top padding of its own, so the gap above this field is
            // 16 + 32 = 48 dp.
            Spacer(Modifier.height(16.dp))
            // The eye tap sends an event with no value, so flipping isVisiblePassword is the view
            // model's job.
            PasswordField(
                modifier, "Enter Password", state.password, state.isVisiblePassword,
                onVisibilityChange = { viewmodel.onEvent(VerifyMobileUiState.OnPasswordVisibilityChange) },
                onValueChange = { viewmodel.onEvent(VerifyMobileUiState.OnPasswordChange(it)) }
            )
            // In the same way, the gap between the two fields is 8 + 32 = 40 dp.
            Spacer(Modifier.height(8.dp))
            PasswordField(
                modifier, "Enter Confirm Password", state.confirmPassword, state.isVisibleConfirmPassword,
                onVisibilityChange = { viewmodel.onEvent(VerifyMobileUiState.OnConfirmPasswordVisibilityChange) },
                onValueChange = { viewmodel.onEvent(VerifyMobileUiState.OnConfirmPasswordChange(it)) }
            )
            // The checklist is given only the first password, not the confirmation.
            PasswordRulesChecklist(state.password)
        }
        // The screen does not compare the fields itself. Whether Next is enabled depends only on
        // isEnableButton from the view model.
        ButtonComponent(
            text = "Next",
            enabled = state.isEnableButton,
            onClick = {
                if (navController.isResume()) {
                    if (registerModel.isFromRegister) {
                        // The type is written into the same RegisterModel the caller passed, and
                        // that object then becomes the navigation destination.
                        registerModel.type = "set_up_pin_screen"
                        navController.navigate(registerModel)
                    } else {
                        // Unlike the Login button on the success screen, this route is pushed
                        // without popping, so this screen stays beneath it.
                        navController.navigate("ResetPasswordSuccessScreen")
                    }
                }
            }
        )
    }
}

/** A password field whose eye shows or hides what is typed. */
@Composable
private fun PasswordField(
    modifier: Modifier,
    placeholder: String,
    value: String,
    isVisible: Boolean,
    onVisibilityChange: () -> Unit,
    onValueChange: (String) -> Unit
) {
    // With an empty label, only the placeholder names the field. Hidden text is masked by
    // PasswordVisualTransformation, and the eye icon swaps between the show and hide drawables.
    LabelWithTextField(
        modifier = modifier.padding(top = 32.dp),
        label = "",
        placeholder = placeholder,
        value = value,
        visualTransformation = if (isVisible) VisualTransformation.None else PasswordVisualTransformation(),
        suffixIcon = {
            Icon(
                painter = painterResource(if (isVisible) R.drawable.ic_show_password else R.drawable.ic_hide_password),
                contentDescription = null,
                modifier = modifier.clickable { onVisibilityChange() },
                tint = MaterialTheme.colorScheme.secondary
            )
        },
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
    )
}
