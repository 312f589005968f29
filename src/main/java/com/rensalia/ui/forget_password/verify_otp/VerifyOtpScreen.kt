/*
 * Renders a verification-code screen for the number held in the passed RegisterModel and moves on
 * once a correct six-digit code is entered. The countdown starts once on entry, and the resend
 * link restarts it only after it stops. Each change to the code updates local error state, then
 * sends a button-enable event to the viewmodel. The timer text, the resend guard and the Next
 * button read the viewmodel's uiEvent value. Next tags the same model with a target type and
 * navigates with it.
 */
package com.rensalia.ui.forget_password.verify_otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.rensalia.R
import com.rensalia.component.ButtonComponent
import com.rensalia.component.OTPTextField
import com.rensalia.component.TextComponent
import com.rensalia.component.keyboardController
import com.rensalia.model.RegisterModel
import com.rensalia.model.state.VerifyMobileUiState
import com.rensalia.ui.register.verify_mobile.VerifyMobileViewmodel
import com.rensalia.ui.theme.Blue316AFF
import com.rensalia.ui.theme.Grey_757575
import com.rensalia.ui.theme.Red_900B09
import com.rensalia.utils.isResume

@Composable
fun VerifyOtpScreen(modifier: Modifier = Modifier, navController: NavHostController, viewmodel: VerifyMobileViewmodel = hiltViewModel(), model: RegisterModel) {
    // Read once per composition, so the resend click handler works with the timer state from the
    // latest recomposition.
    val value = viewmodel.uiEvent.value
    val interactionSource = remember { MutableInteractionSource() }
    // Local remembered state, kept only while this screen's composition lives.
    val otpCode = remember { mutableStateOf("") }
    val showError = remember { mutableStateOf(false) }
    val keyboardController = keyboardController()
    // Keyed on Unit, so the timer start runs on first composition only, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        viewmodel.onEvent(VerifyMobileUiState.OnTimerStart)
    }
    Column(modifier = modifier.fillMaxSize().padding(24.dp)) {
        Column(modifier = modifier.weight(1f)) {
            // Back navigation and Next both check isResume before acting, and hide the keyboard
            // before leaving.
            Icon(painter = painterResource(id = R.drawable.ic_back_arrow), contentDescription = null, modifier = modifier.padding(top = 12.dp).size(18.dp).clickable {
                if (navController.isResume()) {
                    keyboardController?.hide()
                    navController.popBackStack()
                }
            }, tint = MaterialTheme.colorScheme.inversePrimary)
            TextComponent(modifier.padding(top = 26.dp), stringResource(id = R.string.verification_code), MaterialTheme.colorScheme.onSecondary, FontFamily(Font(R.font.inter_semi_bold, FontWeight.SemiBold)), 24.sp)
            // The string resource is joined with the country code, a space and the number, with no
            // separator after the resource text.
            TextComponent(modifier.padding(top = 8.dp), stringResource(R.string.enter_code_we_sent)+model.countryCode+" "+model.mobileNo, MaterialTheme.colorScheme.inverseOnSurface, FontFamily(Font(R.font.inter_regular, FontWeight.Normal)), 14.sp)
            OTPTextField(isError = showError.value, otpCount = 6, onValueChange = {
                otpCode.value = it
                // Once all six digits are in, only "111111" counts as a correct code
                if (it.length == 6) {
                    // The error flag changes only at full length, so after deleting a digit the
                    // previous result and its message stay until six digits are entered again.
                    showError.value = otpCode.value != "111111"
                }
                viewmodel.onEvent(VerifyMobileUiState.OnButtonEnable(it.length == 6 && !showError.value))
            })
            Row(modifier = modifier.padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
                // The error message replaces the prompt in the same slot, and its colour changes
                // with it.
                TextComponent(modifier.weight(1f).padding(end = 5.dp), if (showError.value) "Incorrect Code" else "Didn’t receive an OTP?", if (showError.value) Red_900B09 else Grey_757575, FontFamily(Font(R.font.inter_medium, FontWeight.Medium)), 14.sp)
                TextComponent(modifier = modifier.weight(1f).clickable(interactionSource = interactionSource, indication = null) {
                    // While the timer runs, the click does nothing, and the link shows the
                    // remaining time instead.
                    if (!value.isTimerRunning) {
                        viewmodel.onEvent(VerifyMobileUiState.OnTimerStart)
                    }
                }.padding(start = 5.dp), text = if (value.isTimerRunning) "Resend in: ${value.timer}" else "Resend Code", style = TextStyle(color = Blue316AFF, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.inter_medium, FontWeight.SemiBold)), textAlign = TextAlign.End))
            }
        }
        // Enablement comes only from the viewmodel's state, fed by the OTP field's events.
        ButtonComponent(text = "Next", enabled = value.isEnableButton, onClick = {
            if (navController.isResume()) {
                keyboardController?.hide()
                // The type is set on the same model object that is passed as the navigation
                // argument, so the destination receives it.
                model.type="set_new_password_screen"
                navController.navigate(model)
            }
        })
    }
}
